/*
 * Wraps a layout whose root is a FrameLayout and whose only required child is a DeviceIntroPlayer.
 * inflate builds the tree and hands it to bind. bind either returns a binding holding the root and
 * the player or throws naming the missing id.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;
import com.elterio.enyamusic.device.view.DeviceIntroPlayer;

public final class DeviceIntroBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the only child this binding checks. Other views in the layout are reachable only
   * through getRoot.
   */
  @NonNull
  public final DeviceIntroPlayer introPlayer;

  private DeviceIntroBinding(@NonNull FrameLayout rootView,
      @NonNull DeviceIntroPlayer introPlayer) {
    this.rootView = rootView;
    this.introPlayer = introPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added to the parent only when the
    // caller asks for it.
    View root = inflater.inflate(R.layout.view_device_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceIntroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.introPlayer;
      // findViewById searches the root and all its descendants. The result is cast to
      // DeviceIntroPlayer, so a view of another class under this id throws ClassCastException
      // instead of taking the missing path.
      DeviceIntroPlayer introPlayer = rootView.findViewById(id);
      if (introPlayer == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException.
      return new DeviceIntroBinding((FrameLayout) rootView, introPlayer);
    }
    // getResourceName returns the full name, of the form package:id/introPlayer, so the message
    // shows which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
