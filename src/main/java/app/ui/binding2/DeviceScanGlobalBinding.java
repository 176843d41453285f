/*
 * Binds the global device-scan layout, a LinearLayout root with eight required children: a
 * purchase panel and its price text, the scan, list and rescan views, a teaching section, and
 * close and cancel controls. inflate creates the tree unattached, optionally adds it to parent,
 * and passes the root to bind. bind checks each child by id in a fixed chain of nested null tests
 * and returns only when all eight are found. Otherwise it throws a NullPointerException naming the
 * first id that came back null.
 */
package app.ui.binding2;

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

import com.elterio.enyamusic.device.view.DeviceRescanView;
import com.elterio.enyamusic.device.view.DeviceScanListView;
import com.elterio.enyamusic.device.view.DeviceScanView;
import com.elterio.zentelin.R;

public final class DeviceScanGlobalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView buyLinkMoneyTv;

    @NonNull
    public final FrameLayout buyLinkPanel;

    /**
     * These custom device views are typed by their own classes, so the layout must declare these
     * exact classes under these ids or the assignment from findViewById fails with
     * ClassCastException.
     */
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

    private DeviceScanGlobalBinding(@NonNull LinearLayout rootView, @NonNull TextView buyLinkMoneyTv,
            @NonNull FrameLayout buyLinkPanel, @NonNull DeviceScanListView deviceListView,
            @NonNull DeviceScanView deviceScanView, @NonNull ImageView ivClose, @NonNull LinearLayout llTeach,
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
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceScanGlobalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is not attached here, so inflate returns the layout's own root for bind to cast
        // to LinearLayout.
        View root = inflater.inflate(R.layout.view_device_scan_global, parent, false);
        // Requires a non-null parent; with attachToParent true and no parent, addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceScanGlobalBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id was not found.
        int id;
        // id is reassigned before each lookup, so when the chain stops, id names the view that
        // failed.
        missingId:
        {
            // Worked case: if buyLinkMoneyTv through deviceScanView are found but ivClose is
            // missing, id holds the ivClose id when the null test fails, and the exception names
            // ivClose.
            id = R.id.buyLinkMoneyTv;
            TextView buyLinkMoneyTv = rootView.findViewById(id);
            if (buyLinkMoneyTv != null) {
                id = R.id.buyLinkPanel;
                FrameLayout buyLinkPanel = rootView.findViewById(id);
                if (buyLinkPanel != null) {
                    id = R.id.deviceListView;
                    DeviceScanListView deviceListView = rootView.findViewById(id);
                    if (deviceListView != null) {
                        id = R.id.deviceScanView;
                        DeviceScanView deviceScanView = rootView.findViewById(id);
                        if (deviceScanView != null) {
                            id = com.dranetor.music.R.id.ivClose;
                            ImageView ivClose = rootView.findViewById(id);
                            if (ivClose != null) {
                                id = R.id.llTeach;
                                LinearLayout llTeach = rootView.findViewById(id);
                                if (llTeach != null) {
                                    id = R.id.rescanView;
                                    DeviceRescanView rescanView = rootView.findViewById(id);
                                    if (rescanView != null) {
                                        id = com.dranetor.music.R.id.tvCancel;
                                        TextView tvCancel = rootView.findViewById(id);
                                        if (tvCancel != null) {
                                            // Reached only when all eight lookups are non-null; a
                                            // root that is not a LinearLayout still throws
                                            // ClassCastException.
                                            return new DeviceScanGlobalBinding((LinearLayout) rootView, buyLinkMoneyTv,
                                                    buyLinkPanel, deviceListView, deviceScanView, ivClose, llTeach,
                                                    rescanView, tvCancel);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Falling out of any nested null test lands here, so every missing view uses one error
            // path.
            break missingId;
        }
        // getResourceName gives the id's qualified resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
