/*
 * Binds the view_es0_right_title layout, whose root is a LinearLayout, to two required children,
 * tvRecover and vBattery, and builds the holder only when both are found. vBattery is kept as a
 * plain View, so callers get no narrower type for it.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

public final class Es0RightTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvRecover;

  @NonNull
  public final View vBattery;

  private Es0RightTitleBinding(@NonNull LinearLayout root, @NonNull TextView tvRecover,
      @NonNull View vBattery) {
    this.root = root;
    this.tvRecover = tvRecover;
    this.vBattery = vBattery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static Es0RightTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Es0RightTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. The view is added to it afterwards only when
    // attachToParent is true, and that case needs a non-null parent.
    View view = inflater.inflate(R.layout.view_es0_right_title, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static Es0RightTitleBinding bind(@NonNull View rootView) {
    // On the first missing child view, report its resource name.
    int id;
    // Lookups run tvRecover first, then vBattery, and id always holds the one in progress, so a
    // break reports that view. If both are absent, only tvRecover is named.
    missingId: {
      id = R.id.tvRecover;
      TextView tvRecover = rootView.findViewById(id);
      if (tvRecover == null) {
        break missingId;
      }

      id = R.id.vBattery;
      View vBattery = rootView.findViewById(id);
      if (vBattery == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new Es0RightTitleBinding((LinearLayout) rootView, tvRecover, vBattery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
