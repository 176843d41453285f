/*
 * Holds typed references to the views of a device list row: a ConstraintLayout root with a tag
 * label, an icon, a divider, two name containers, a loading spinner, a status text and a name
 * text. The inflate methods build the layout and hand its root to bind. bind looks up every
 * required child by id and throws if any is missing, so a constructed instance has all eight
 * fields set. Callers then reach the widgets through the public final fields instead of repeating
 * lookups.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

public final class ItemBleDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView connectTag;

  @NonNull
  public final ImageView ivConnect;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llDeviceName;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final ProgressBar pbConnectLoading;

  @NonNull
  public final TextView tvConnectStatus;

  @NonNull
  public final TextView tvDeviceName;

  private ItemBleDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView connectTag,
      @NonNull ImageView ivConnect, @NonNull View lineView, @NonNull LinearLayout llDeviceName,
      @NonNull LinearLayout llName, @NonNull ProgressBar pbConnectLoading, @NonNull TextView tvConnectStatus,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.connectTag = connectTag;
    this.ivConnect = ivConnect;
    this.lineView = lineView;
    this.llDeviceName = llDeviceName;
    this.llName = llName;
    this.pbConnectLoading = pbConnectLoading;
    this.tvConnectStatus = tvConnectStatus;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBleDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams; use the
    // three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBleDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent only so the root gets LayoutParams from it, without attaching it
    // here; attachment happens below with addView. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_ble_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBleDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves id holding the first view in this
    // order that was not found.
    missingId: {
      id = R.id.connect_tag;
      TextView connectTag = rootView.findViewById(id);
      if (connectTag == null) {
        break missingId;
      }

      id = R.id.iv_connect;
      ImageView ivConnect = rootView.findViewById(id);
      if (ivConnect == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.llDeviceName;
      LinearLayout llDeviceName = rootView.findViewById(id);
      if (llDeviceName == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.pb_connect_loading;
      ProgressBar pbConnectLoading = rootView.findViewById(id);
      if (pbConnectLoading == null) {
        break missingId;
      }

      id = R.id.tv_connect_status;
      TextView tvConnectStatus = rootView.findViewById(id);
      if (tvConnectStatus == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ItemBleDeviceBinding((ConstraintLayout) rootView, connectTag, ivConnect, lineView,
          llDeviceName, llName, pbConnectLoading, tvConnectStatus, tvDeviceName);
    }
    // Turns the numeric id into its resource name, so a missing tv_device_name is reported by name
    // rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
