/*
 * Inflates the view_wireless_power layout, or wraps a view tree that holds it, and keeps typed
 * references to three WirelessPowerItemView children under a LinearLayout root. inflate always
 * routes through bind, which finds itemBox, itemFlow and itemReceive by id in that order and
 * builds the binding only when all three exist.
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
import com.elterio.enyamusic.device.view.WirelessPowerItemView;

public final class WirelessPowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WirelessPowerItemView itemBox;

  @NonNull
  public final WirelessPowerItemView itemFlow;

  @NonNull
  public final WirelessPowerItemView itemReceive;

  private WirelessPowerBinding(@NonNull LinearLayout rootView, @NonNull WirelessPowerItemView itemBox,
      @NonNull WirelessPowerItemView itemFlow, @NonNull WirelessPowerItemView itemReceive) {
    this.rootView = rootView;
    this.itemBox = itemBox;
    this.itemFlow = itemFlow;
    this.itemReceive = itemReceive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WirelessPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WirelessPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached still lets the parent supply layout params, and the addView below does
    // the attaching; a null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.view_wireless_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WirelessPowerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.itemBox;
      WirelessPowerItemView itemBox = rootView.findViewById(id);
      if (itemBox == null) {
        break missingId;
      }

      id = R.id.itemFlow;
      WirelessPowerItemView itemFlow = rootView.findViewById(id);
      if (itemFlow == null) {
        break missingId;
      }

      id = R.id.itemReceive;
      WirelessPowerItemView itemReceive = rootView.findViewById(id);
      if (itemReceive == null) {
        break missingId;
      }

      return new WirelessPowerBinding((LinearLayout) rootView, itemBox, itemFlow, itemReceive);
    }
    // Reached only by a break, so id holds whichever of the three ids was being looked up when
    // findViewById returned null; getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
