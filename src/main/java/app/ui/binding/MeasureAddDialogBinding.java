/*
 * Binds the add-measure dialog layout, whose ScrollView root holds a count label and a Spinner,
 * plus a RadioGroup and three RadioButtons the names tie to inserting after a position, before it,
 * or at the end. inflate builds the tree from R.layout.view_measure_add_dialog and passes it to
 * bind. bind checks all six children by id before it calls the private constructor. No public
 * field refers to the root, so the ScrollView is reachable only through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;

public final class MeasureAddDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView measureAddDlgCountLabel;

  @NonNull
  public final Spinner measureAddDlgCountValue;

  @NonNull
  public final RadioButton measureAddDlgOptionsAfterPosition;

  @NonNull
  public final RadioButton measureAddDlgOptionsAtEnd;

  @NonNull
  public final RadioButton measureAddDlgOptionsBeforePosition;

  @NonNull
  public final RadioGroup measureAddDlgOptionsGroup;

  private MeasureAddDialogBinding(@NonNull ScrollView rootView,
      @NonNull TextView measureAddDlgCountLabel, @NonNull Spinner measureAddDlgCountValue,
      @NonNull RadioButton measureAddDlgOptionsAfterPosition,
      @NonNull RadioButton measureAddDlgOptionsAtEnd,
      @NonNull RadioButton measureAddDlgOptionsBeforePosition,
      @NonNull RadioGroup measureAddDlgOptionsGroup) {
    this.rootView = rootView;
    this.measureAddDlgCountLabel = measureAddDlgCountLabel;
    this.measureAddDlgCountValue = measureAddDlgCountValue;
    this.measureAddDlgOptionsAfterPosition = measureAddDlgOptionsAfterPosition;
    this.measureAddDlgOptionsAtEnd = measureAddDlgOptionsAtEnd;
    this.measureAddDlgOptionsBeforePosition = measureAddDlgOptionsBeforePosition;
    this.measureAddDlgOptionsGroup = measureAddDlgOptionsGroup;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MeasureAddDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeasureAddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches through addView only when asked, so parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.view_measure_add_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run label, spinner, the three buttons, then the group, and the message names the
   * earliest missing one; with both the spinner and the group absent, it names
   * measure_add_dlg_count_value.
   */
  @NonNull
  public static MeasureAddDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.measure_add_dlg_count_label;
      TextView measureAddDlgCountLabel = rootView.findViewById(id);
      if (measureAddDlgCountLabel == null) {
        break missingId;
      }

      id = R.id.measure_add_dlg_count_value;
      Spinner measureAddDlgCountValue = rootView.findViewById(id);
      if (measureAddDlgCountValue == null) {
        break missingId;
      }

      // Each button is found from the root rather than from the group, so bind does not depend on
      // where the buttons sit in the tree.
      id = R.id.measure_add_dlg_options_after_position;
      RadioButton measureAddDlgOptionsAfterPosition = rootView.findViewById(id);
      if (measureAddDlgOptionsAfterPosition == null) {
        break missingId;
      }

      id = R.id.measure_add_dlg_options_at_end;
      RadioButton measureAddDlgOptionsAtEnd = rootView.findViewById(id);
      if (measureAddDlgOptionsAtEnd == null) {
        break missingId;
      }

      id = R.id.measure_add_dlg_options_before_position;
      RadioButton measureAddDlgOptionsBeforePosition = rootView.findViewById(id);
      if (measureAddDlgOptionsBeforePosition == null) {
        break missingId;
      }

      id = R.id.measure_add_dlg_options_group;
      RadioGroup measureAddDlgOptionsGroup = rootView.findViewById(id);
      if (measureAddDlgOptionsGroup == null) {
        break missingId;
      }

      // The cast happens only here, after all six lookups, so a root of another type gets past
      // every check and then fails with ClassCastException.
      return new MeasureAddDialogBinding((ScrollView) rootView, measureAddDlgCountLabel,
          measureAddDlgCountValue, measureAddDlgOptionsAfterPosition, measureAddDlgOptionsAtEnd,
          measureAddDlgOptionsBeforePosition, measureAddDlgOptionsGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
