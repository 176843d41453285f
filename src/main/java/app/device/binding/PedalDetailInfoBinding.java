/*
 * Binds a bottom device-info layout rooted at a LinearLayout. It holds a circular bar view, its
 * FrameLayout, an external-device LinearLayout and two TextViews. inflate creates the tree and
 * passes the root to bind. bind looks up the five children in a fixed order and wraps them, or
 * throws a NullPointerException naming the first id it cannot find. The ids and view types match
 * NexgInfoLandBinding, but the layout resource differs.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;
import com.haohan.android.common.ui.view.CircleBarView;

/**
 * Binds the views of layout <code>pedal_detail_bottom_device_info_view_layout.xml</code>.
 */
public final class PedalDetailInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Cast from the lookup result to a circular bar view from a shared UI library. A view of
     * another class under this id makes bind throw ClassCastException.
     */
    @NonNull
    public final CircleBarView electricView;

    @NonNull
    public final FrameLayout flElectric;

    @NonNull
    public final LinearLayout llExternalDevice;

    @NonNull
    public final TextView tvDeviceId;

    @NonNull
    public final TextView tvElectric;

    /**
     * Private, so an instance is made only when every lookup in bind succeeds.
     */
    private PedalDetailInfoBinding(@NonNull LinearLayout rootView, @NonNull CircleBarView electricView,
            @NonNull FrameLayout flElectric, @NonNull LinearLayout llExternalDevice,
            @NonNull TextView tvDeviceId, @NonNull TextView tvElectric) {
        this.rootView = rootView;
        this.electricView = electricView;
        this.flElectric = flElectric;
        this.llExternalDevice = llExternalDevice;
        this.tvDeviceId = tvDeviceId;
        this.tvElectric = tvElectric;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PedalDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, returning a detached root with no container-derived
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PedalDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false in every case. Attaching is done below, so bind always
        // receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.pedal_detail_bottom_device_info_view_layout, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PedalDetailInfoBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // Leaving the block by break skips the remaining lookups and the constructor and goes to
        // the error path.
        missingId: {
            id = R.id.electricView;
            CircleBarView electricView = rootView.findViewById(id);
            if (electricView == null) {
                break missingId;
            }

            id = R.id.flElectric;
            FrameLayout flElectric = rootView.findViewById(id);
            if (flElectric == null) {
                break missingId;
            }

            id = R.id.llExternalDevice;
            LinearLayout llExternalDevice = rootView.findViewById(id);
            if (llExternalDevice == null) {
                break missingId;
            }

            id = R.id.tvDeviceId;
            // findViewById searches the root and its descendants, returning the first view that
            // carries this id.
            TextView tvDeviceId = rootView.findViewById(id);
            if (tvDeviceId == null) {
                break missingId;
            }

            id = R.id.tvElectric;
            TextView tvElectric = rootView.findViewById(id);
            if (tvElectric == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout, even after all
            // five children were found.
            return new PedalDetailInfoBinding((LinearLayout) rootView, electricView, flElectric,
                    llExternalDevice, tvDeviceId, tvElectric);
        }
        // Example: if only electricView is found and flElectric is missing, id is R.id.flElectric.
        // That id is reported, and the other three are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
