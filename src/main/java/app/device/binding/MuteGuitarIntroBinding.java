/*
 * Wraps a layout whose root is itself a DeviceIntroView, exposing that single view both as the
 * root and as introView. The inflate overloads inflate and delegate to bind. bind only checks for
 * null and casts, with no child lookups.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;
import com.elterio.enyamusic.device.view.DeviceIntroView;

public final class MuteGuitarIntroBinding implements ViewBinding {
  @NonNull
  private final DeviceIntroView rootView;

  @NonNull
  public final DeviceIntroView introView;

  private MuteGuitarIntroBinding(@NonNull DeviceIntroView rootView,
      @NonNull DeviceIntroView introView) {
    this.rootView = rootView;
    this.introView = introView;
  }

  @Override
  @NonNull
  public DeviceIntroView getRoot() {
    return rootView;
  }

  @NonNull
  public static MuteGuitarIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuteGuitarIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent can supply layout params. The view is attached below only if
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mute_guitar_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MuteGuitarIntroBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // introView and rootView refer to the same object. A root that is not a DeviceIntroView throws
    // ClassCastException here.
    DeviceIntroView introView = (DeviceIntroView) rootView;

    return new MuteGuitarIntroBinding((DeviceIntroView) rootView, introView);
  }
}
