/*
 * Binds a landscape info layout rooted at a LinearLayout. It holds a circular bar view, its
 * FrameLayout, an external-device LinearLayout and two TextViews. inflate builds the tree and
 * passes the root to bind. bind resolves each child by id in the order electricView, flElectric,
 * llExternalDevice, tvDeviceId, tvElectric, then wraps them. The first failed lookup ends binding
 * with a NullPointerException that names the missing id. The ids and view types match those bound
 * in PedalDetailInfoBinding, but the layout resource differs.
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
 * Binds the views of layout <code>view_nexg2_info_land.xml</code>.
 */
public final class NexgInfoLandBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A circular bar view from a shared UI library, cast from the lookup result in bind.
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
     * Private, so a holder exists only once all five children were found.
     */
    private NexgInfoLandBinding(@NonNull LinearLayout rootView, @NonNull CircleBarView electricView,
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
    public static NexgInfoLandBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies a null parent and false, leaving the root detached and its XML layout
        // parameters unresolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NexgInfoLandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false whatever attachToParent says. Attaching is then done by hand,
        // so bind always gets the inflated root.
        View root = inflater.inflate(R.layout.view_nexg2_info_land, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attaching is requested without a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NexgInfoLandBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // Breaking out of this block skips the remaining lookups and the constructor and goes to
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
            // Each lookup searches the whole subtree under the root, so this id may sit at any
            // depth.
            TextView tvDeviceId = rootView.findViewById(id);
            if (tvDeviceId == null) {
                break missingId;
            }

            id = R.id.tvElectric;
            TextView tvElectric = rootView.findViewById(id);
            if (tvElectric == null) {
                break missingId;
            }

            // Casting the root to LinearLayout throws ClassCastException if the layout has a
            // different root type.
            return new NexgInfoLandBinding((LinearLayout) rootView, electricView, flElectric,
                    llExternalDevice, tvDeviceId, tvElectric);
        }
        // Example: if electricView, flElectric and llExternalDevice are found but tvDeviceId is
        // not, id is R.id.tvDeviceId. That name appears in the message, and tvElectric is never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
