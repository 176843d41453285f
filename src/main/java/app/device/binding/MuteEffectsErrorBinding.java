/*
 * Inflates the view_mute_guitar_effects_error layout, whose root LinearLayout is also exposed as
 * llError. No child lookups are made, so bind cannot fail on a missing ID, only on a null root or
 * one of the wrong type.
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

public final class MuteEffectsErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, set in bind from the root itself.
   */
  @NonNull
  public final LinearLayout llError;

  private MuteEffectsErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llError) {
    this.rootView = rootView;
    this.llError = llError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MuteEffectsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuteEffectsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the parent only lends layout params; it is added by hand
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_mute_guitar_effects_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MuteEffectsErrorBinding bind(@NonNull View rootView) {
    // With no findViewById call that could fail, this explicit check is the only place a null root
    // is reported, and it names the rootView parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llError = (LinearLayout) rootView;

    return new MuteEffectsErrorBinding((LinearLayout) rootView, llError);
  }
}
