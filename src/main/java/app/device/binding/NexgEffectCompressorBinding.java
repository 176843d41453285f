/*
 * Binds the view_nexg2_effect_compressor layout: a ConstraintLayout holding one ImageView and five
 * NEXG2EffectKnobView children. The view tree is created, optionally attached to a parent, and
 * passed to bind. bind resolves the children by id and either returns the holder or throws, naming
 * the first id it could not find. After a successful bind, all six child fields are final and
 * non-null.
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

public final class NexgEffectCompressorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final ImageView ivEffectOpen;
    /**
     * knob1 through knob5 are resolved from the ids knob_1 to knob_5, and ivEffectOpen from
     * iv_effect_open. The field names drop the underscores, so a search by id needs the snake-case
     * form.
     */
    @NonNull
    public final NEXG2EffectKnobView knob1;
    @NonNull
    public final NEXG2EffectKnobView knob2;
    @NonNull
    public final NEXG2EffectKnobView knob3;
    @NonNull
    public final NEXG2EffectKnobView knob4;
    @NonNull
    public final NEXG2EffectKnobView knob5;

    private NexgEffectCompressorBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView ivEffectOpen, @NonNull NEXG2EffectKnobView knob1,
            @NonNull NEXG2EffectKnobView knob2, @NonNull NEXG2EffectKnobView knob3,
            @NonNull NEXG2EffectKnobView knob4, @NonNull NEXG2EffectKnobView knob5) {
        this.root = root;
        this.ivEffectOpen = ivEffectOpen;
        this.knob1 = knob1;
        this.knob2 = knob2;
        this.knob3 = knob3;
        this.knob4 = knob4;
        this.knob5 = knob5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static NexgEffectCompressorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NexgEffectCompressorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only, since attachToRoot is false. The attach happens in
        // the following addView, so attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.view_nexg2_effect_compressor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NexgEffectCompressorBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be named in the exception.
        int id;
        // Lookups run in the order iv_effect_open, then knob_1 to knob_5. If knob_3 is absent, the
        // first three have succeeded, id is R.id.knob_3 at the break, and the message ends with
        // knob_3's full resource name. knob_4 and knob_5 are never searched in that case.
        missingId: {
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

            id = R.id.knob_2;
            NEXG2EffectKnobView knob2 = rootView.findViewById(id);
            if (knob2 == null) {
                break missingId;
            }

            id = R.id.knob_3;
            NEXG2EffectKnobView knob3 = rootView.findViewById(id);
            if (knob3 == null) {
                break missingId;
            }

            id = R.id.knob_4;
            NEXG2EffectKnobView knob4 = rootView.findViewById(id);
            if (knob4 == null) {
                break missingId;
            }

            id = R.id.knob_5;
            NEXG2EffectKnobView knob5 = rootView.findViewById(id);
            if (knob5 == null) {
                break missingId;
            }

            // The root is cast, not looked up. A root that is not a ConstraintLayout raises
            // ClassCastException here after all six lookups have passed.
            return new NexgEffectCompressorBinding((ConstraintLayout) rootView, ivEffectOpen, knob1,
                    knob2, knob3, knob4, knob5);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
