/*
 * Wraps a reverb settings layout rooted at a LinearLayout, holding three knob views and three
 * TextViews. inflate builds the tree and bind resolves the children. bind searches knob_damping,
 * knob_dry, knob_room, tv_damping, tv_dry and tv_room in that order and stores them in the
 * camel-case fields. It returns a holder only when all six exist. Otherwise it throws a
 * NullPointerException naming the first absent id.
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

import com.elterio.enyamusic.common.view.DeviceOperateKnobView;
import com.elterio.enyamusic.device.R;

/**
 * Binds the views of layout <code>fragment_nova_voice_reverberation.xml</code>.
 */
public final class NovaReverbBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Filled from R.id.knob_damping. The field name differs from the underscore resource id, so
     * renaming the id means editing bind.
     */
    @NonNull
    public final DeviceOperateKnobView knobDamping;

    @NonNull
    public final DeviceOperateKnobView knobDry;

    @NonNull
    public final DeviceOperateKnobView knobRoom;

    @NonNull
    public final TextView tvDamping;

    @NonNull
    public final TextView tvDry;

    @NonNull
    public final TextView tvRoom;

    /**
     * Private, so the six fields are set only by bind after every lookup has succeeded.
     */
    private NovaReverbBinding(@NonNull LinearLayout rootView, @NonNull DeviceOperateKnobView knobDamping,
            @NonNull DeviceOperateKnobView knobDry, @NonNull DeviceOperateKnobView knobRoom,
            @NonNull TextView tvDamping, @NonNull TextView tvDry, @NonNull TextView tvRoom) {
        this.rootView = rootView;
        this.knobDamping = knobDamping;
        this.knobDry = knobDry;
        this.knobRoom = knobRoom;
        this.tvDamping = tvDamping;
        this.tvDry = tvDry;
        this.tvRoom = tvRoom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NovaReverbBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovaReverbBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attach even when attachToParent is true. The parent only provides
        // layout parameters, and addView below attaches the root so that the root, not the parent,
        // is bound.
        View root = inflater.inflate(R.layout.fragment_nova_voice_reverberation, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NovaReverbBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // Any miss breaks out of this block, skipping the remaining lookups and the constructor.
        missingId: {
            id = R.id.knob_damping;
            // The result is cast to the knob view type, so a view of another class under this id
            // throws ClassCastException instead of reaching the null check.
            DeviceOperateKnobView knobDamping = rootView.findViewById(id);
            if (knobDamping == null) {
                break missingId;
            }

            id = R.id.knob_dry;
            DeviceOperateKnobView knobDry = rootView.findViewById(id);
            if (knobDry == null) {
                break missingId;
            }

            id = R.id.knob_room;
            DeviceOperateKnobView knobRoom = rootView.findViewById(id);
            if (knobRoom == null) {
                break missingId;
            }

            id = R.id.tv_damping;
            TextView tvDamping = rootView.findViewById(id);
            if (tvDamping == null) {
                break missingId;
            }

            id = R.id.tv_dry;
            TextView tvDry = rootView.findViewById(id);
            if (tvDry == null) {
                break missingId;
            }

            id = R.id.tv_room;
            TextView tvRoom = rootView.findViewById(id);
            if (tvRoom == null) {
                break missingId;
            }

            // Fails with ClassCastException if the layout's root is not a LinearLayout.
            return new NovaReverbBinding((LinearLayout) rootView, knobDamping, knobDry, knobRoom,
                    tvDamping, tvDry, tvRoom);
        }
        // Example: with the three knobs and tv_damping found but tv_dry missing, id is
        // R.id.tv_dry. The message names it, and tv_room is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
