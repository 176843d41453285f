/*
 * Binds the three required children of a RelativeLayout-rooted layout, a panel, a device image and
 * a text view, to public fields. inflate creates the layout and delegates to bind. bind resolves
 * each id in turn and either returns a complete instance or throws, naming the first missing id.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

public final class LayoutDeviceMuteGuitarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buyProductPanel;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final TextView tvBuyProduct;

  private LayoutDeviceMuteGuitarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buyProductPanel, @NonNull ImageView ivDevice, @NonNull TextView tvBuyProduct) {
    this.rootView = rootView;
    this.buyProductPanel = buyProductPanel;
    this.ivDevice = ivDevice;
    this.tvBuyProduct = tvBuyProduct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceMuteGuitarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceMuteGuitarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies LayoutParams; with attachToParent true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_device_mute_guitar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceMuteGuitarBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the failure path below reports exactly the view that
    // was absent.
    missingId: {
      id = R.id.buyProductPanel;
      LinearLayout buyProductPanel = rootView.findViewById(id);
      if (buyProductPanel == null) {
        break missingId;
      }

      id = R.id.ivDevice;
      ImageView ivDevice = rootView.findViewById(id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.tvBuyProduct;
      TextView tvBuyProduct = rootView.findViewById(id);
      if (tvBuyProduct == null) {
        break missingId;
      }

      // Fails with ClassCastException when bind is handed a root that is not a RelativeLayout.
      return new LayoutDeviceMuteGuitarBinding((RelativeLayout) rootView, buyProductPanel, ivDevice,
          tvBuyProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
