/*
 * Holds the Nexg2LampLandView and NEXG2TabLandView children of nexg2_land_lamp_activity_layout,
 * whose root must be a LinearLayout. Both inflate overloads lead into bind. bind finds each child
 * by ID in a fixed order, then either builds the holder or throws a NullPointerException naming
 * the first missing ID.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;
import com.elterio.enyamusic.device.view.NEXG2TabLandView;
import com.elterio.enyamusic.device.view.Nexg2LampLandView;

public final class LandLampActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Nexg2LampLandView nexg2LampLandView;

  @NonNull
  public final NEXG2TabLandView tabView;

  private LandLampActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Nexg2LampLandView nexg2LampLandView, @NonNull NEXG2TabLandView tabView) {
    this.rootView = rootView;
    this.nexg2LampLandView = nexg2LampLandView;
    this.tabView = tabView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandLampActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout params are not applied
    // and the caller places the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandLampActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // being added to it. Adding is left to the next step, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.nexg2_land_lamp_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandLampActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nexg2LampLandView;
      Nexg2LampLandView nexg2LampLandView = (Nexg2LampLandView) rootView.findViewById(id);
      if (nexg2LampLandView == null) {
        break missingId;
      }

      id = R.id.tabView;
      NEXG2TabLandView tabView = (NEXG2TabLandView) rootView.findViewById(id);
      if (tabView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new LandLampActivityBinding((LinearLayout) rootView, nexg2LampLandView, tabView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
