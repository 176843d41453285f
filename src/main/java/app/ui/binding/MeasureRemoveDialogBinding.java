/*
 * Binds the measure-remove dialog layout, a ScrollView root holding a from label and Spinner and a
 * to label and Spinner. inflate builds the tree from R.layout.view_measure_remove_dialog and hands
 * it to bind. bind finds the four children by id and builds the binding only when all are present.
 * Reading the two Spinner selections is not done here.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;

public final class MeasureRemoveDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView measureRemoveDlgFromLabel;

  @NonNull
  public final Spinner measureRemoveDlgFromValue;

  @NonNull
  public final TextView measureRemoveDlgToLabel;

  @NonNull
  public final Spinner measureRemoveDlgToValue;

  private MeasureRemoveDialogBinding(@NonNull ScrollView rootView,
      @NonNull TextView measureRemoveDlgFromLabel, @NonNull Spinner measureRemoveDlgFromValue,
      @NonNull TextView measureRemoveDlgToLabel, @NonNull Spinner measureRemoveDlgToValue) {
    this.rootView = rootView;
    this.measureRemoveDlgFromLabel = measureRemoveDlgFromLabel;
    this.measureRemoveDlgFromValue = measureRemoveDlgFromValue;
    this.measureRemoveDlgToLabel = measureRemoveDlgToLabel;
    this.measureRemoveDlgToValue = measureRemoveDlgToValue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MeasureRemoveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeasureRemoveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call; when attachToParent is true, the addView call
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_measure_remove_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeasureRemoveDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed check breaks to the throw below with id set to that lookup; if the from Spinner is
    // missing, the message names measure_remove_dlg_from_value even when later views are missing
    // too.
    missingId: {
      id = R.id.measure_remove_dlg_from_label;
      TextView measureRemoveDlgFromLabel = rootView.findViewById(id);
      if (measureRemoveDlgFromLabel == null) {
        break missingId;
      }

      id = R.id.measure_remove_dlg_from_value;
      Spinner measureRemoveDlgFromValue = rootView.findViewById(id);
      if (measureRemoveDlgFromValue == null) {
        break missingId;
      }

      id = R.id.measure_remove_dlg_to_label;
      TextView measureRemoveDlgToLabel = rootView.findViewById(id);
      if (measureRemoveDlgToLabel == null) {
        break missingId;
      }

      id = R.id.measure_remove_dlg_to_value;
      Spinner measureRemoveDlgToValue = rootView.findViewById(id);
      if (measureRemoveDlgToValue == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast to ScrollView is the last check and
      // throws ClassCastException for any other root type.
      return new MeasureRemoveDialogBinding((ScrollView) rootView, measureRemoveDlgFromLabel,
          measureRemoveDlgFromValue, measureRemoveDlgToLabel, measureRemoveDlgToValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name turns the numeric id into readable text for the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
