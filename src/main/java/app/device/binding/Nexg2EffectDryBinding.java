/*
 * Wraps the view_nexg2_effect_dry layout: a ConstraintLayout root with an ImageView and an
 * NEXG2EffectKnobView. inflate builds the tree, and bind looks up both children and throws if
 * either is absent.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;
import com.elterio.enyamusic.device.view.NEXG2EffectKnobView;

public final class Nexg2EffectDryBinding implements ViewBinding {

    /**
     * Typed as ConstraintLayout, so getRoot returns that type and bind casts the root to it.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivEffectOpen;
    @NonNull
    public final NEXG2EffectKnobView knob1;

    private Nexg2EffectDryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivEffectOpen,
            @NonNull NEXG2EffectKnobView knob1) {
        this.rootView = rootView;
        this.ivEffectOpen = ivEffectOpen;
        this.knob1 = knob1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Nexg2EffectDryBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root without a parent and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Nexg2EffectDryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false so the new root is returned; addView below attaches it and needs parent
        // to be non-null.
        View root = inflater.inflate(R.layout.view_nexg2_effect_dry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Nexg2EffectDryBinding bind(@NonNull View rootView) {
        // Leaving the labelled block means a required child view was not found.
        int id;
        // Lookups run in order, iv_effect_open then knob_1; the first missing one exits the block
        // with id set to its ID.
        missingId: {
            // The layout IDs are snake_case while the fields are camelCase, so a search for the
            // field name finds no matching ID.
            id = R.id.iv_effect_open;
            ImageView ivEffectOpen = rootView.findViewById(id);
            if (ivEffectOpen == null) {
                break missingId;
            }

            id = R.id.knob_1;
            NEXG2EffectKnobView knob1 = rootView.findViewById(id);
            if (knob1 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root view is not a ConstraintLayout.
            return new Nexg2EffectDryBinding((ConstraintLayout) rootView, ivEffectOpen, knob1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
