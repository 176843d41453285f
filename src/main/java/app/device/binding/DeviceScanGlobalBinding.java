/*
 * Binds the view_device_scan_global layout to typed fields so callers reach its eight child views
 * without repeated lookups. Both inflate overloads end in bind, which can also take an already
 * inflated root. bind finds each child by id in a fixed order and passes them with the root to the
 * private constructor. The first failed lookup stops the search and throws, so a returned binding
 * always has every field set.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;
import com.elterio.enyamusic.device.view.DeviceRescanView;
import com.elterio.enyamusic.device.view.DeviceScanListView;
import com.elterio.enyamusic.device.view.DeviceScanView;

public final class DeviceScanGlobalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyLinkMoneyTv;

  @NonNull
  public final FrameLayout buyLinkPanel;

  @NonNull
  public final DeviceScanListView deviceListView;

  @NonNull
  public final DeviceScanView deviceScanView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTeach;

  @NonNull
  public final DeviceRescanView rescanView;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private DeviceScanGlobalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buyLinkMoneyTv, @NonNull FrameLayout buyLinkPanel,
      @NonNull DeviceScanListView deviceListView, @NonNull DeviceScanView deviceScanView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llTeach,
      @NonNull DeviceRescanView rescanView, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.buyLinkMoneyTv = buyLinkMoneyTv;
    this.buyLinkPanel = buyLinkPanel;
    this.deviceListView = deviceListView;
    this.deviceScanView = deviceScanView;
    this.ivClose = ivClose;
    this.llTeach = llTeach;
    this.rescanView = rescanView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceScanGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceScanGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent,
    // while attaching happens below. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.view_device_scan_global, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceScanGlobalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break jumps past the block to the error path, with id still holding the id of the failed
    // lookup. The lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.buyLinkMoneyTv;
      TextView buyLinkMoneyTv = rootView.findViewById(id);
      if (buyLinkMoneyTv == null) {
        break missingId;
      }

      id = R.id.buyLinkPanel;
      FrameLayout buyLinkPanel = rootView.findViewById(id);
      if (buyLinkPanel == null) {
        break missingId;
      }

      id = R.id.deviceListView;
      DeviceScanListView deviceListView = rootView.findViewById(id);
      if (deviceListView == null) {
        break missingId;
      }

      id = R.id.deviceScanView;
      DeviceScanView deviceScanView = rootView.findViewById(id);
      if (deviceScanView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llTeach;
      LinearLayout llTeach = rootView.findViewById(id);
      if (llTeach == null) {
        break missingId;
      }

      id = R.id.rescanView;
      DeviceRescanView rescanView = rootView.findViewById(id);
      if (rescanView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all children were
      // found.
      return new DeviceScanGlobalBinding((LinearLayout) rootView, buyLinkMoneyTv, buyLinkPanel,
          deviceListView, deviceScanView, ivClose, llTeach, rescanView, tvCancel);
    }
    // For example, a missing deviceListView leaves id at R.id.deviceListView, and the message ends
    // in its full resource name of the form package:id/deviceListView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
