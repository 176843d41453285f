/*
 * Binds the view_es0_effects_musical layout, whose root is a NestedScrollView, to typed fields for
 * six effect sections (chorus, compress, distortion, echo, Frog and reverb), each with a Switch
 * and one to three ES0KnobView controls, plus the llDistortionDriver container. inflate creates
 * the tree with the chosen parent's layout parameters, optionally attaches it, and always finishes
 * through bind. bind looks up every child by ID in a fixed order and either returns a binding with
 * every field set or throws, so callers never receive a binding with a null field. All fields are
 * final and set once in the private constructor.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;
import com.elterio.enyamusic.device.view.ES0KnobView;

public final class EsEffectsMusicalBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final LinearLayout llDistortionDriver;
    @NonNull
    public final ES0KnobView seekChorusDepth;
    @NonNull
    public final ES0KnobView seekChorusRate;
    @NonNull
    public final ES0KnobView seekCompressThreshold;
    @NonNull
    public final ES0KnobView seekDistortionDriver;
    @NonNull
    public final ES0KnobView seekDistortionTone;
    @NonNull
    public final ES0KnobView seekDistortionVolume;
    @NonNull
    public final ES0KnobView seekEchoFeedBack;
    @NonNull
    public final ES0KnobView seekEchoTime;
    @NonNull
    public final ES0KnobView seekFrogDepth;
    @NonNull
    public final ES0KnobView seekFrogRate;
    @NonNull
    public final ES0KnobView seekReverbWet;
    @NonNull
    public final Switch switchChorus;
    @NonNull
    public final Switch switchCompress;
    @NonNull
    public final Switch switchDistortion;
    @NonNull
    public final Switch switchEcho;
    @NonNull
    public final Switch switchFrog;
    @NonNull
    public final Switch switchReverb;

    /**
     * Private so instances come only from bind, which has already null-checked every argument; the
     * argument order must match the call in bind, because many parameters share the type
     * ES0KnobView or Switch and a swapped pair would still compile.
     */
    private EsEffectsMusicalBinding(@NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout linearLayout, @NonNull ES0KnobView seekChorusDepth, @NonNull ES0KnobView seekChorusRate, @NonNull ES0KnobView seekCompressThreshold, @NonNull ES0KnobView seekDistortionDriver, @NonNull ES0KnobView seekDistortionTone, @NonNull ES0KnobView seekDistortionVolume, @NonNull ES0KnobView seekEchoFeedBack, @NonNull ES0KnobView seekEchoTime, @NonNull ES0KnobView seekFrogDepth, @NonNull ES0KnobView seekFrogRate, @NonNull ES0KnobView seekReverbWet, @NonNull Switch switchChorus, @NonNull Switch switchCompress, @NonNull Switch switchDistortion, @NonNull Switch switchEcho, @NonNull Switch switchFrog, @NonNull Switch switchReverb) {
        this.rootView = nestedScrollView;
        this.llDistortionDriver = linearLayout;
        this.seekChorusDepth = seekChorusDepth;
        this.seekChorusRate = seekChorusRate;
        this.seekCompressThreshold = seekCompressThreshold;
        this.seekDistortionDriver = seekDistortionDriver;
        this.seekDistortionTone = seekDistortionTone;
        this.seekDistortionVolume = seekDistortionVolume;
        this.seekEchoFeedBack = seekEchoFeedBack;
        this.seekEchoTime = seekEchoTime;
        this.seekFrogDepth = seekFrogDepth;
        this.seekFrogRate = seekFrogRate;
        this.seekReverbWet = seekReverbWet;
        this.switchChorus = switchChorus;
        this.switchCompress = switchCompress;
        this.switchDistortion = switchDistortion;
        this.switchEcho = switchEcho;
        this.switchFrog = switchFrog;
        this.switchReverb = switchReverb;
    }

    @NonNull
    public static EsEffectsMusicalBinding bind(@NonNull View view) {
        // id holds the ID of the lookup about to run, so when a lookup returns null and control
        // falls out of the nested ifs, the throw below names that view. Example: if seekEchoTime
        // is absent, id was set to R.id.seekEchoTime just before its findViewById, the null check
        // fails, and the message ends with that ID's resource name.
        int id;
        // findViewById searches this view and its descendants; a view with the right ID but the
        // wrong class fails on the cast with a ClassCastException instead of reaching the
        // missing-view throw.
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.llDistortionDriver);
        if (linearLayout != null) {
            id = R.id.seekChorusDepth;
            ES0KnobView seekChorusDepth = (ES0KnobView) view.findViewById(id);
            if (seekChorusDepth != null) {
                id = R.id.seekChorusRate;
                ES0KnobView seekChorusRate = (ES0KnobView) view.findViewById(id);
                if (seekChorusRate != null) {
                    id = R.id.seekCompressThreshold;
                    ES0KnobView seekCompressThreshold = (ES0KnobView) view.findViewById(id);
                    if (seekCompressThreshold != null) {
                        id = R.id.seekDistortionDriver;
                        ES0KnobView seekDistortionDriver = (ES0KnobView) view.findViewById(id);
                        if (seekDistortionDriver != null) {
                            id = R.id.seekDistortionTone;
                            ES0KnobView seekDistortionTone = (ES0KnobView) view.findViewById(id);
                            if (seekDistortionTone != null) {
                                id = R.id.seekDistortionVolume;
                                ES0KnobView seekDistortionVolume = (ES0KnobView) view.findViewById(id);
                                if (seekDistortionVolume != null) {
                                    id = R.id.seekEchoFeedBack;
                                    ES0KnobView seekEchoFeedBack = (ES0KnobView) view.findViewById(id);
                                    if (seekEchoFeedBack != null) {
                                        id = R.id.seekEchoTime;
                                        ES0KnobView seekEchoTime = (ES0KnobView) view.findViewById(id);
                                        if (seekEchoTime != null) {
                                            id = R.id.seekFrogDepth;
                                            ES0KnobView seekFrogDepth = (ES0KnobView) view.findViewById(id);
                                            if (seekFrogDepth != null) {
                                                id = R.id.seekFrogRate;
                                                ES0KnobView seekFrogRate = (ES0KnobView) view.findViewById(id);
                                                if (seekFrogRate != null) {
                                                    id = R.id.seekReverbWet;
                                                    ES0KnobView seekReverbWet = (ES0KnobView) view.findViewById(id);
                                                    if (seekReverbWet != null) {
                                                        id = R.id.switchChorus;
                                                        Switch switchChorus = (Switch) view.findViewById(id);
                                                        if (switchChorus != null) {
                                                            id = R.id.switchCompress;
                                                            Switch switchCompress = (Switch) view.findViewById(id);
                                                            if (switchCompress != null) {
                                                                id = R.id.switchDistortion;
                                                                Switch switchDistortion = (Switch) view.findViewById(id);
                                                                if (switchDistortion != null) {
                                                                    id = R.id.switchEcho;
                                                                    Switch switchEcho = (Switch) view.findViewById(id);
                                                                    if (switchEcho != null) {
                                                                        id = R.id.switchFrog;
                                                                        Switch switchFrog = (Switch) view.findViewById(id);
                                                                        if (switchFrog != null) {
                                                                            id = R.id.switchReverb;
                                                                            Switch switchReverb = (Switch) view.findViewById(id);
                                                                            if (switchReverb != null) {
                                                                                // The root itself is cast, not looked up, so bind
                                                                                // needs a NestedScrollView root holding all these
                                                                                // IDs; any other root type fails here with a
                                                                                // ClassCastException.
                                                                                return new EsEffectsMusicalBinding((NestedScrollView) view, linearLayout, seekChorusDepth, seekChorusRate, seekCompressThreshold, seekDistortionDriver, seekDistortionTone, seekDistortionVolume, seekEchoFeedBack, seekEchoTime, seekFrogDepth, seekFrogRate, seekReverbWet, switchChorus, switchCompress, switchDistortion, switchEcho, switchFrog, switchReverb);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // The first lookup uses R.id.llDistortionDriver directly without assigning id, so this
            // branch sets it for the error message.
            id = R.id.llDistortionDriver;
        }
        // Reached only when some lookup returned null; getResourceName turns the int ID into its
        // package:type/entry name and itself throws Resources.NotFoundException if the ID is
        // unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static EsEffectsMusicalBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attaching, so the root's layout_ attributes have no
        // parent to be resolved against.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static EsEffectsMusicalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false even when z is true, so inflate returns the new root rather than
        // the parent, and the addView below does the attaching.
        View inflate = layoutInflater.inflate(R.layout.view_es0_effects_musical, viewGroup, false);
        if (z) {
            // Runs only when z is true, which then requires viewGroup to be non-null.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // The same object as the view that was given to bind.
        return this.rootView;
    }
}
