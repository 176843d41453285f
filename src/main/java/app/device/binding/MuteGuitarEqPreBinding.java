/*
 * Binds item_mute_guitar_eq_pre, a layout whose root is itself a TextView, so root and tvPre refer
 * to the same view object.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

public final class MuteGuitarEqPreBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView tvPre;

  private MuteGuitarEqPreBinding(@NonNull TextView root, @NonNull TextView tvPre) {
    this.root = root;
    this.tvPre = tvPre;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static MuteGuitarEqPreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuteGuitarEqPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.item_mute_guitar_eq_pre, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static MuteGuitarEqPreBinding bind(@NonNull View rootView) {
    // There are no child lookups here that would fail on a null root, so this explicit guard
    // throws first and names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById: the root view is the tvPre view, so one cast serves both fields, and a root
    // that is not a TextView throws ClassCastException.
    TextView _tvPre = (TextView) rootView;
    return new MuteGuitarEqPreBinding((TextView) rootView, _tvPre);
  }
}
