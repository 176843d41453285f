/*
 * Binds the view_nexg2_effect_reverb layout, rooted in a ConstraintLayout, to typed fields: church
 * and hall mode buttons, the fl_effect frame, the iv_effect_open image, five numbered
 * NEXG2EffectKnobView knobs and a mode knob. inflate creates the tree, optionally attaches it to a
 * parent, and then calls bind. bind finds every child by ID in a fixed order and either returns a
 * binding with all fields set or throws, naming the first view it could not find.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;
import com.elterio.enyamusic.device.view.NEXG2EffectKnobView;

public final class NexgReverbEffectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Button churchModeBtn;
    @NonNull
    public final FrameLayout flEffect;
    @NonNull
    public final Button hallModeBtn;
    @NonNull
    public final ImageView ivEffectOpen;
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
    @NonNull
    public final NEXG2EffectKnobView modeKnob;

    /**
     * Called only from bind after every lookup succeeded; the two Button arguments come church
     * first and hall second, and the knobs run knob1 to knob5 and then modeKnob, matching the call
     * in bind, since swapped arguments of the same type would still compile.
     */
    private NexgReverbEffectBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Button button, @NonNull FrameLayout frameLayout, @NonNull Button button2, @NonNull ImageView imageView, @NonNull NEXG2EffectKnobView knob1, @NonNull NEXG2EffectKnobView knob2, @NonNull NEXG2EffectKnobView knob3, @NonNull NEXG2EffectKnobView knob4, @NonNull NEXG2EffectKnobView knob5, @NonNull NEXG2EffectKnobView modeKnob) {
        this.rootView = constraintLayout;
        this.churchModeBtn = button;
        this.flEffect = frameLayout;
        this.hallModeBtn = button2;
        this.ivEffectOpen = imageView;
        this.knob1 = knob1;
        this.knob2 = knob2;
        this.knob3 = knob3;
        this.knob4 = knob4;
        this.knob5 = knob5;
        this.modeKnob = modeKnob;
    }

    @NonNull
    public static NexgReverbEffectBinding bind(@NonNull View view) {
        // The first two lookups (church_mode_btn and fl_effect) do not set id beforehand; their
        // else branches set it instead. From hall_mode_btn on, id is set just before each lookup,
        // so a null result leaves it pointing at the missing view. Example: if knob_4 is absent,
        // id equals R.id.knob_4 when control reaches the throw.
        int id;
        Button button = (Button) view.findViewById(R.id.church_mode_btn);
        if (button != null) {
            FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.fl_effect);
            if (frameLayout != null) {
                id = R.id.hall_mode_btn;
                Button button2 = (Button) view.findViewById(id);
                if (button2 != null) {
                    id = R.id.iv_effect_open;
                    ImageView imageView = (ImageView) view.findViewById(id);
                    if (imageView != null) {
                        id = R.id.knob_1;
                        NEXG2EffectKnobView knob1 = (NEXG2EffectKnobView) view.findViewById(id);
                        if (knob1 != null) {
                            id = R.id.knob_2;
                            NEXG2EffectKnobView knob2 = (NEXG2EffectKnobView) view.findViewById(id);
                            if (knob2 != null) {
                                id = R.id.knob_3;
                                NEXG2EffectKnobView knob3 = (NEXG2EffectKnobView) view.findViewById(id);
                                if (knob3 != null) {
                                    id = R.id.knob_4;
                                    NEXG2EffectKnobView knob4 = (NEXG2EffectKnobView) view.findViewById(id);
                                    if (knob4 != null) {
                                        id = R.id.knob_5;
                                        NEXG2EffectKnobView knob5 = (NEXG2EffectKnobView) view.findViewById(id);
                                        if (knob5 != null) {
                                            id = R.id.mode_knob;
                                            NEXG2EffectKnobView modeKnob = (NEXG2EffectKnobView) view.findViewById(id);
                                            if (modeKnob != null) {
                                                // The root is cast, not looked up, so any root other
                                                // than a ConstraintLayout fails here with a
                                                // ClassCastException.
                                                return new NexgReverbEffectBinding((ConstraintLayout) view, button, frameLayout, button2, imageView, knob1, knob2, knob3, knob4, knob5, modeKnob);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                id = R.id.fl_effect;
            }
        } else {
            id = R.id.church_mode_btn;
        }
        // Reached only when a lookup returned null; the message ends with the resource name of id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static NexgReverbEffectBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NexgReverbEffectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the parent only provides layout parameters; when z is true the
        // addView below does the attaching and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.view_nexg2_effect_reverb, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
