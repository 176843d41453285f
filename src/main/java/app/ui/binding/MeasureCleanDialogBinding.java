/*
 * Binds the measure-clean dialog layout: a ScrollView root with a from label and Spinner and a to
 * label and Spinner. inflate builds it from R.layout.view_measure_clean_dialog, and bind resolves
 * the four children, throwing on the first missing id. Nothing here reads the two Spinner
 * selections or checks them against each other.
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

public final class MeasureCleanDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView measureCleanDlgFromLabel;

  @NonNull
  public final Spinner measureCleanDlgFromValue;

  @NonNull
  public final TextView measureCleanDlgToLabel;

  @NonNull
  public final Spinner measureCleanDlgToValue;

  private MeasureCleanDialogBinding(@NonNull ScrollView rootView,
      @NonNull TextView measureCleanDlgFromLabel, @NonNull Spinner measureCleanDlgFromValue,
      @NonNull TextView measureCleanDlgToLabel, @NonNull Spinner measureCleanDlgToValue) {
    this.rootView = rootView;
    this.measureCleanDlgFromLabel = measureCleanDlgFromLabel;
    this.measureCleanDlgFromValue = measureCleanDlgFromValue;
    this.measureCleanDlgToLabel = measureCleanDlgToLabel;
    this.measureCleanDlgToValue = measureCleanDlgToValue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MeasureCleanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeasureCleanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit addView does, so a null parent with attachToParent
    // true fails there.
    View root = inflater.inflate(R.layout.view_measure_clean_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters only for the error message: lookups run from label, from Spinner, to label, then
   * to Spinner.
   */
  @NonNull
  public static MeasureCleanDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // If only the to Spinner is missing, three lookups pass and id holds
    // measure_clean_dlg_to_value when the block exits.
    missingId: {
      id = R.id.measure_clean_dlg_from_label;
      TextView measureCleanDlgFromLabel = rootView.findViewById(id);
      if (measureCleanDlgFromLabel == null) {
        break missingId;
      }

      id = R.id.measure_clean_dlg_from_value;
      Spinner measureCleanDlgFromValue = rootView.findViewById(id);
      if (measureCleanDlgFromValue == null) {
        break missingId;
      }

      id = R.id.measure_clean_dlg_to_label;
      TextView measureCleanDlgToLabel = rootView.findViewById(id);
      if (measureCleanDlgToLabel == null) {
        break missingId;
      }

      id = R.id.measure_clean_dlg_to_value;
      Spinner measureCleanDlgToValue = rootView.findViewById(id);
      if (measureCleanDlgToValue == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of the wrong type surfaces as
      // ClassCastException, not as the missing-view exception.
      return new MeasureCleanDialogBinding((ScrollView) rootView, measureCleanDlgFromLabel,
          measureCleanDlgFromValue, measureCleanDlgToLabel, measureCleanDlgToValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
