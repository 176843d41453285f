/*
 * Inflates the nexg2_tuner_land_set_view_layout layout, or wraps a view tree that holds it, and
 * keeps typed references to an image view and three text views under a LinearLayout root. Both
 * inflate overloads hand the root to bind, which looks each child up in a fixed order and calls
 * the private constructor only when none is missing.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

public final class TunerLandSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeTunerSetBtn;

  @NonNull
  public final TextView tvTuner1;

  @NonNull
  public final TextView tvTuner2;

  @NonNull
  public final TextView tvTuner3;

  private TunerLandSetBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeTunerSetBtn,
      @NonNull TextView tvTuner1, @NonNull TextView tvTuner2, @NonNull TextView tvTuner3) {
    this.rootView = rootView;
    this.closeTunerSetBtn = closeTunerSetBtn;
    this.tvTuner1 = tvTuner1;
    this.tvTuner2 = tvTuner2;
    this.tvTuner3 = tvTuner3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TunerLandSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TunerLandSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params here; attachment happens through addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.nexg2_tuner_land_set_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TunerLandSetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookup order is closeTunerSetBtn, then tvTuner1 to tvTuner3; if tvTuner2 is absent, id
    // is left at R.id.tvTuner2, tvTuner3 is never checked, and the exception names the tvTuner2
    // resource.
    missingId: {
      id = R.id.closeTunerSetBtn;
      ImageView closeTunerSetBtn = rootView.findViewById(id);
      if (closeTunerSetBtn == null) {
        break missingId;
      }

      id = R.id.tvTuner1;
      TextView tvTuner1 = rootView.findViewById(id);
      if (tvTuner1 == null) {
        break missingId;
      }

      id = R.id.tvTuner2;
      TextView tvTuner2 = rootView.findViewById(id);
      if (tvTuner2 == null) {
        break missingId;
      }

      id = R.id.tvTuner3;
      TextView tvTuner3 = rootView.findViewById(id);
      if (tvTuner3 == null) {
        break missingId;
      }

      // Any root that is not a LinearLayout fails this cast with ClassCastException.
      return new TunerLandSetBinding((LinearLayout) rootView, closeTunerSetBtn, tvTuner1, tvTuner2,
          tvTuner3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
