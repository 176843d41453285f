/*
 * Binds the activity_device_scan layout, whose root is a LinearLayout holding a title bar, a scan
 * list and a scan view, into typed final fields. Both inflate overloads inflate the layout
 * detached, add the root to the parent only on request, and then call bind. bind looks up each
 * child by ID in a fixed order and either builds the binding or throws, so callers never receive a
 * partly filled binding.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.common.widget.BaseTitleLayout;
import com.elterio.enyamusic.device.R;
import com.elterio.enyamusic.device.view.DeviceScanListView;
import com.elterio.enyamusic.device.view.DeviceScanView;

/**
 * Use the {@link #inflate} factory methods to instantiate.
 */
public final class DeviceScanBinding implements ViewBinding {

    private DeviceScanBinding(@NonNull LinearLayout rootView,
            @NonNull BaseTitleLayout baseTitleLayout, @NonNull DeviceScanListView deviceListView,
            @NonNull DeviceScanView deviceScanView) {
        this.rootView = rootView;
        this.baseTitleLayout = baseTitleLayout;
        this.deviceListView = deviceListView;
        this.deviceScanView = deviceScanView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeviceScanBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no parent layout params and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag leaves attaching to the explicit addView, so the root is added at most
        // once even though the parent is passed for layout params.
        View root = inflater.inflate(R.layout.activity_device_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceScanBinding bind(@NonNull View rootView) {
        // id always holds the last ID tried, so when a lookup fails it names exactly the view that
        // is missing.
        int id;
        // Each break jumps past the return to the error code below; the only normal way out of
        // this block is the return.
        missingId: {
            id = R.id.baseTitleLayout;
            BaseTitleLayout baseTitleLayout = (BaseTitleLayout) rootView.findViewById(id);
            if (baseTitleLayout == null) {
                break missingId;
            }

            id = R.id.deviceListView;
            DeviceScanListView deviceListView = (DeviceScanListView) rootView.findViewById(id);
            if (deviceListView == null) {
                break missingId;
            }

            id = R.id.deviceScanView;
            DeviceScanView deviceScanView = (DeviceScanView) rootView.findViewById(id);
            if (deviceScanView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; binding any other view type
            // throws ClassCastException here.
            return new DeviceScanBinding((LinearLayout) rootView, baseTitleLayout, deviceListView,
                    deviceScanView);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so a missing
        // deviceScanView is reported by name instead of as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BaseTitleLayout baseTitleLayout;

    @NonNull
    public final DeviceScanListView deviceListView;

    @NonNull
    public final DeviceScanView deviceScanView;
}
