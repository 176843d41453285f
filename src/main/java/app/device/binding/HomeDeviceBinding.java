/*
 * Binds the home device layout, a RelativeLayout holding a control view, a ViewPager and an
 * indicator view, to typed final fields. inflate creates the view tree and passes it to bind. bind
 * looks up each of the three ids in turn and throws on the first one that is absent, so any
 * binding it returns has all three.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.elterio.enyamusic.device.R;
import com.elterio.enyamusic.device.view.DeviceControlView;
import com.elterio.enyamusic.device.view.HomeDeviceIndicatorView;

public final class HomeDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DeviceControlView controlView;

  @NonNull
  public final ViewPager deviceViewPager;

  @NonNull
  public final HomeDeviceIndicatorView indicatorView;

  /**
   * Only bind calls this, and only after each lookup has been checked, so no field can be null.
   */
  private HomeDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull DeviceControlView controlView, @NonNull ViewPager deviceViewPager,
      @NonNull HomeDeviceIndicatorView indicatorView) {
    this.rootView = rootView;
    this.controlView = controlView;
    this.deviceViewPager = deviceViewPager;
    this.indicatorView = indicatorView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent adds the root to parent by hand after inflating, so it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDeviceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.controlView;
      DeviceControlView controlView = (DeviceControlView) rootView.findViewById(id);
      if (controlView == null) {
        break missingId;
      }

      id = R.id.deviceViewPager;
      ViewPager deviceViewPager = (ViewPager) rootView.findViewById(id);
      if (deviceViewPager == null) {
        break missingId;
      }

      // Checked last. If only indicatorView is missing, id is R.id.indicatorView at the break and
      // the message names it.
      id = R.id.indicatorView;
      HomeDeviceIndicatorView indicatorView = (HomeDeviceIndicatorView) rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      return new HomeDeviceBinding((RelativeLayout) rootView, controlView, deviceViewPager,
          indicatorView);
    }
    // Runs only after a break, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
