/*
 * Wraps a layout whose root is a single ImageView, exposing it both as the root and as ivBt. The
 * inflate overloads inflate and delegate to bind, which checks for null and casts.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

public final class MuteSoundBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivBt;

  private MuteSoundBinding(@NonNull ImageView rootView, @NonNull ImageView ivBt) {
    this.rootView = rootView;
    this.ivBt = ivBt;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MuteSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuteSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout params. The view is added to parent
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_mute_guitar_sound_mute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MuteSoundBinding bind(@NonNull View rootView) {
    // A null root fails at once with a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivBt is the root itself. A root of a type other than ImageView throws ClassCastException.
    ImageView ivBt = (ImageView) rootView;

    return new MuteSoundBinding((ImageView) rootView, ivBt);
  }
}
