/*
 * Binds a list-item layout with a LinearLayout root holding a CircleBarView, a cover ImageView and
 * a title TextView. inflate builds the item and bind finds its three children by id. bind either
 * returns a binding with all three set or throws, naming the first absent id.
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
import com.haohan.android.common.ui.view.CircleBarView;

public final class ViewWirelessPowerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleBarView circleBar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  private ViewWirelessPowerItemBinding(@NonNull LinearLayout rootView, @NonNull CircleBarView circleBar,
      @NonNull ImageView ivCover, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.circleBar = circleBar;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWirelessPowerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWirelessPowerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so bind gets the item root; when attachToParent is true,
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.view_wireless_power_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWirelessPowerItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookups run circleBar, ivCover, tvTitle; if both ivCover and tvTitle are absent, id stops at
    // R.id.ivCover and only that one is reported.
    missingId: {
      id = R.id.circleBar;
      CircleBarView circleBar = rootView.findViewById(id);
      if (circleBar == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes after all three lookups, so a root that is not a LinearLayout surfaces
      // as ClassCastException only once every child has been found.
      return new ViewWirelessPowerItemBinding((LinearLayout) rootView, circleBar, ivCover,
          tvTitle);
    }
    // getResourceName turns the int id into its package-qualified name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
