/*
 * Wraps a layout whose root view is itself an AtmosphereLampSelectView. Callers get that one
 * object through both getRoot and selectView. The inflate overloads build the view and hand it to
 * bind, which has no child views to look up, so it only null-checks and casts.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;
import com.elterio.enyamusic.device.view.AtmosphereLampSelectView;

import java.util.Objects;

public final class AtmosphereLampItemBinding implements ViewBinding {
  @NonNull
  private final AtmosphereLampSelectView rootView;

  @NonNull
  public final AtmosphereLampSelectView selectView;

  private AtmosphereLampItemBinding(@NonNull AtmosphereLampSelectView rootView,
      @NonNull AtmosphereLampSelectView selectView) {
    this.rootView = rootView;
    // Both fields point to the same instance, taken from one cast in bind.
    this.selectView = selectView;
  }

  @Override
  @NonNull
  public AtmosphereLampSelectView getRoot() {
    return rootView;
  }

  @NonNull
  public static AtmosphereLampItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtmosphereLampItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only supplies layout params; a true
    // attachToParent needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.layout_atmosphere_lamp_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtmosphereLampItemBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // A root of any other class throws ClassCastException here.
    AtmosphereLampSelectView selectView = (AtmosphereLampSelectView) rootView;

    return new AtmosphereLampItemBinding((AtmosphereLampSelectView) rootView, selectView);
  }
}
