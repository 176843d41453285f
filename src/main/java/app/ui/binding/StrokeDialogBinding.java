/*
 * Binds the stroke dialog layout to typed fields. The fields are a direction label and spinner, a
 * RadioGroup, and five RadioButtons for the durations 4, 8, 16, 32 and 64. inflate loads
 * R.layout.view_stroke_dialog, optionally adds the root to a parent, then calls bind. bind checks
 * every child by id and only returns once all eight exist under a ScrollView root. Otherwise it
 * throws naming the first missing id. Callers read the radio buttons and group directly from the
 * public fields.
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

public final class StrokeDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  @NonNull
  public final TextView strokeDlgDirectionLabel;

  @NonNull
  public final Spinner strokeDlgDirectionValue;

  @NonNull
  public final RadioButton strokeDlgDuration16;

  @NonNull
  public final RadioButton strokeDlgDuration32;

  @NonNull
  public final RadioButton strokeDlgDuration4;

  @NonNull
  public final RadioButton strokeDlgDuration64;

  @NonNull
  public final RadioButton strokeDlgDuration8;

  @NonNull
  public final RadioGroup strokeDlgDurationGroup;

  /**
   * Private, so a binding can only come from bind, which has already confirmed each argument is
   * non-null.
   */
  private StrokeDialogBinding(@NonNull ScrollView rootView,
      @NonNull TextView strokeDlgDirectionLabel, @NonNull Spinner strokeDlgDirectionValue,
      @NonNull RadioButton strokeDlgDuration16, @NonNull RadioButton strokeDlgDuration32,
      @NonNull RadioButton strokeDlgDuration4, @NonNull RadioButton strokeDlgDuration64,
      @NonNull RadioButton strokeDlgDuration8, @NonNull RadioGroup strokeDlgDurationGroup) {
    this.root = rootView;
    this.strokeDlgDirectionLabel = strokeDlgDirectionLabel;
    this.strokeDlgDirectionValue = strokeDlgDirectionValue;
    this.strokeDlgDuration16 = strokeDlgDuration16;
    this.strokeDlgDuration32 = strokeDlgDuration32;
    this.strokeDlgDuration4 = strokeDlgDuration4;
    this.strokeDlgDuration64 = strokeDlgDuration64;
    this.strokeDlgDuration8 = strokeDlgDuration8;
    this.strokeDlgDurationGroup = strokeDlgDurationGroup;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static StrokeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StrokeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root joins it solely through the addView that
    // follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_stroke_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StrokeDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, and id then names that view in the message.
    missingId: {
      id = R.id.stroke_dlg_direction_label;
      TextView strokeDlgDirectionLabel = rootView.findViewById(id);
      if (strokeDlgDirectionLabel == null) {
        break missingId;
      }

      id = R.id.stroke_dlg_direction_value;
      Spinner strokeDlgDirectionValue = rootView.findViewById(id);
      if (strokeDlgDirectionValue == null) {
        break missingId;
      }

      // The duration buttons are checked in name order, not numeric order: 16, 32, 4, 64, 8. If
      // both duration_4 and duration_16 were missing, the message would name duration_16, because
      // it is checked first.
      id = R.id.stroke_dlg_duration_16;
      RadioButton strokeDlgDuration16 = rootView.findViewById(id);
      if (strokeDlgDuration16 == null) {
        break missingId;
      }

      id = R.id.stroke_dlg_duration_32;
      RadioButton strokeDlgDuration32 = rootView.findViewById(id);
      if (strokeDlgDuration32 == null) {
        break missingId;
      }

      id = R.id.stroke_dlg_duration_4;
      RadioButton strokeDlgDuration4 = rootView.findViewById(id);
      if (strokeDlgDuration4 == null) {
        break missingId;
      }

      id = R.id.stroke_dlg_duration_64;
      RadioButton strokeDlgDuration64 = rootView.findViewById(id);
      if (strokeDlgDuration64 == null) {
        break missingId;
      }

      id = R.id.stroke_dlg_duration_8;
      RadioButton strokeDlgDuration8 = rootView.findViewById(id);
      if (strokeDlgDuration8 == null) {
        break missingId;
      }

      // The group is looked up separately from its buttons. Each button is found through rootView,
      // so bind requires each id to exist somewhere under the root, not necessarily inside the
      // group.
      id = R.id.stroke_dlg_duration_group;
      RadioGroup strokeDlgDurationGroup = rootView.findViewById(id);
      if (strokeDlgDurationGroup == null) {
        break missingId;
      }

      // The root must be a ScrollView; another type throws ClassCastException here, after every
      // child has been found.
      return new StrokeDialogBinding((ScrollView) rootView, strokeDlgDirectionLabel,
          strokeDlgDirectionValue, strokeDlgDuration16, strokeDlgDuration32, strokeDlgDuration4,
          strokeDlgDuration64, strokeDlgDuration8, strokeDlgDurationGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
