/*
 * Resolves twenty-nine required child views of a FrameLayout-rooted layout into typed final
 * fields, so screen code reaches each one without lookups of its own. Control runs from inflate to
 * bind to the private constructor, and bind may also be given a view inflated elsewhere. bind
 * searches the tree once per id in a fixed order, stops at the first absent view and throws
 * NullPointerException naming it. The binding is built only when all views are present, so no
 * field is ever null. The fields and getRoot share one view tree, which stays reachable while the
 * binding is held.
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

public final class ToneCloneBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. Its return type is FrameLayout rather than
     * View, so callers can use FrameLayout methods without a cast.
     */
    @NonNull
    private final FrameLayout root;
    /**
     * Ten FrameLayout fields follow. Each refers to the actual view inside root as found by
     * findViewById, so changes made through these fields act on the displayed tree.
     */
    @NonNull
    public final FrameLayout flAudioGetComplete;
    @NonNull
    public final FrameLayout flAudioGetting;
    @NonNull
    public final FrameLayout flBuy;
    @NonNull
    public final FrameLayout flCountFailed;
    @NonNull
    public final FrameLayout flCountSuccess;
    @NonNull
    public final FrameLayout flCounting;
    @NonNull
    public final FrameLayout flPre1;
    @NonNull
    public final FrameLayout flPre2;
    @NonNull
    public final FrameLayout flStart;
    @NonNull
    public final FrameLayout flStartAgain;
    /**
     * The two ImageView fields are filled by casts to ImageView in bind. If the layout declared
     * these ids on another view type, bind would fail with ClassCastException rather than with the
     * missing-view message.
     */
    @NonNull
    public final ImageView ivAudioGetting;
    @NonNull
    public final ImageView ivCounting;
    /**
     * The only LinearLayout child. Like every other field it is required, so any alternative
     * resource for this layout must also declare llTeach, or bind throws.
     */
    @NonNull
    public final LinearLayout llTeach;
    /**
     * Sixteen TextView fields follow. Their order matches the constructor parameters and the
     * lookups in bind, which makes the three lists easy to compare when a view is added or
     * removed.
     */
    @NonNull
    public final TextView tvAudioGetting;
    @NonNull
    public final TextView tvCloneFailedRetry;
    @NonNull
    public final TextView tvClonePrice;
    @NonNull
    public final TextView tvCloneProvincePrice;
    @NonNull
    public final TextView tvCloneSuccessAgain;
    @NonNull
    public final TextView tvCountFailedRetry;
    @NonNull
    public final TextView tvGetAudioCompleteRetry;
    @NonNull
    public final TextView tvGetAudioCompleteStartClone;
    @NonNull
    public final TextView tvKeLongAgain;
    @NonNull
    public final TextView tvKeLongAgainTitle;
    @NonNull
    public final TextView tvPre1;
    @NonNull
    public final TextView tvPre2;
    @NonNull
    public final TextView tvStartKeLong;
    @NonNull
    public final TextView tvStartKeLongDesInter;
    @NonNull
    public final TextView tvStartKeLongTitle;
    @NonNull
    public final TextView tvToneBuy;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The argument order in bind must match this parameter list exactly. Many parameters
     * share a type, so two swapped arguments of the same type would still compile but bind the
     * wrong views.
     */
    private ToneCloneBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAudioGetComplete, @NonNull FrameLayout flAudioGetting, @NonNull FrameLayout flBuy, @NonNull FrameLayout flCountFailed, @NonNull FrameLayout flCountSuccess, @NonNull FrameLayout flCounting, @NonNull FrameLayout flPre1, @NonNull FrameLayout flPre2, @NonNull FrameLayout flStart, @NonNull FrameLayout flStartAgain, @NonNull ImageView ivAudioGetting, @NonNull ImageView ivCounting, @NonNull LinearLayout llTeach, @NonNull TextView tvAudioGetting, @NonNull TextView tvCloneFailedRetry, @NonNull TextView tvClonePrice, @NonNull TextView tvCloneProvincePrice, @NonNull TextView tvCloneSuccessAgain, @NonNull TextView tvCountFailedRetry, @NonNull TextView tvGetAudioCompleteRetry, @NonNull TextView tvGetAudioCompleteStartClone, @NonNull TextView tvKeLongAgain, @NonNull TextView tvKeLongAgainTitle, @NonNull TextView tvPre1, @NonNull TextView tvPre2, @NonNull TextView tvStartKeLong, @NonNull TextView tvStartKeLongDesInter, @NonNull TextView tvStartKeLongTitle, @NonNull TextView tvToneBuy) {
        this.root = rootView;
        this.flAudioGetComplete = flAudioGetComplete;
        this.flAudioGetting = flAudioGetting;
        this.flBuy = flBuy;
        this.flCountFailed = flCountFailed;
        this.flCountSuccess = flCountSuccess;
        this.flCounting = flCounting;
        this.flPre1 = flPre1;
        this.flPre2 = flPre2;
        this.flStart = flStart;
        this.flStartAgain = flStartAgain;
        this.ivAudioGetting = ivAudioGetting;
        this.ivCounting = ivCounting;
        this.llTeach = llTeach;
        this.tvAudioGetting = tvAudioGetting;
        this.tvCloneFailedRetry = tvCloneFailedRetry;
        this.tvClonePrice = tvClonePrice;
        this.tvCloneProvincePrice = tvCloneProvincePrice;
        this.tvCloneSuccessAgain = tvCloneSuccessAgain;
        this.tvCountFailedRetry = tvCountFailedRetry;
        this.tvGetAudioCompleteRetry = tvGetAudioCompleteRetry;
        this.tvGetAudioCompleteStartClone = tvGetAudioCompleteStartClone;
        this.tvKeLongAgain = tvKeLongAgain;
        this.tvKeLongAgainTitle = tvKeLongAgainTitle;
        this.tvPre1 = tvPre1;
        this.tvPre2 = tvPre2;
        this.tvStartKeLong = tvStartKeLong;
        this.tvStartKeLongDesInter = tvStartKeLongDesInter;
        this.tvStartKeLongTitle = tvStartKeLongTitle;
        this.tvToneBuy = tvToneBuy;
    }

    @NonNull
    public static ToneCloneBinding bind(@NonNull View view) {
        // id is reassigned before each lookup and never after, so at the throw it still names the
        // first view found missing. For example, if flBuy were absent, the chain would stop at the
        // third check with id equal to R.id.flBuy.
        int id = R.id.flAudioGetComplete;
        // findViewById checks this view and its descendants and returns the first match in its
        // search order. If an id appears twice in the tree, only that first match is bound.
        FrameLayout flAudioGetComplete = (FrameLayout) view.findViewById(id);
        if (flAudioGetComplete != null) {
            id = R.id.flAudioGetting;
            FrameLayout flAudioGetting = (FrameLayout) view.findViewById(id);
            if (flAudioGetting != null) {
                id = R.id.flBuy;
                FrameLayout flBuy = (FrameLayout) view.findViewById(id);
                if (flBuy != null) {
                    id = R.id.flCountFailed;
                    FrameLayout flCountFailed = (FrameLayout) view.findViewById(id);
                    if (flCountFailed != null) {
                        id = R.id.flCountSuccess;
                        FrameLayout flCountSuccess = (FrameLayout) view.findViewById(id);
                        if (flCountSuccess != null) {
                            id = R.id.flCounting;
                            FrameLayout flCounting = (FrameLayout) view.findViewById(id);
                            if (flCounting != null) {
                                id = R.id.flPre1;
                                FrameLayout flPre1 = (FrameLayout) view.findViewById(id);
                                if (flPre1 != null) {
                                    id = R.id.flPre2;
                                    FrameLayout flPre2 = (FrameLayout) view.findViewById(id);
                                    if (flPre2 != null) {
                                        id = R.id.flStart;
                                        FrameLayout flStart = (FrameLayout) view.findViewById(id);
                                        if (flStart != null) {
                                            id = R.id.flStartAgain;
                                            FrameLayout flStartAgain = (FrameLayout) view.findViewById(id);
                                            if (flStartAgain != null) {
                                                // From here the casts switch from FrameLayout to
                                                // ImageView. Each cast depends on the layout
                                                // declaring that id on a view of the matching type.
                                                id = R.id.ivAudioGetting;
                                                ImageView ivAudioGetting = (ImageView) view.findViewById(id);
                                                if (ivAudioGetting != null) {
                                                    id = R.id.ivCounting;
                                                    ImageView ivCounting = (ImageView) view.findViewById(id);
                                                    if (ivCounting != null) {
                                                        id = R.id.llTeach;
                                                        LinearLayout llTeach = (LinearLayout) view.findViewById(id);
                                                        if (llTeach != null) {
                                                            // The remaining sixteen lookups cast to TextView.
                                                            // EditText and Button extend TextView, so views of
                                                            // those types would also pass these casts.
                                                            id = R.id.tvAudioGetting;
                                                            TextView tvAudioGetting = (TextView) view.findViewById(id);
                                                            if (tvAudioGetting != null) {
                                                                id = R.id.tvCloneFailedRetry;
                                                                TextView tvCloneFailedRetry = (TextView) view.findViewById(id);
                                                                if (tvCloneFailedRetry != null) {
                                                                    id = R.id.tvClonePrice;
                                                                    TextView tvClonePrice = (TextView) view.findViewById(id);
                                                                    if (tvClonePrice != null) {
                                                                        id = R.id.tvCloneProvincePrice;
                                                                        TextView tvCloneProvincePrice = (TextView) view.findViewById(id);
                                                                        if (tvCloneProvincePrice != null) {
                                                                            id = R.id.tvCloneSuccessAgain;
                                                                            TextView tvCloneSuccessAgain = (TextView) view.findViewById(id);
                                                                            if (tvCloneSuccessAgain != null) {
                                                                                id = R.id.tvCountFailedRetry;
                                                                                TextView tvCountFailedRetry = (TextView) view.findViewById(id);
                                                                                if (tvCountFailedRetry != null) {
                                                                                    id = R.id.tvGetAudioCompleteRetry;
                                                                                    TextView tvGetAudioCompleteRetry = (TextView) view.findViewById(id);
                                                                                    if (tvGetAudioCompleteRetry != null) {
                                                                                        id = R.id.tvGetAudioCompleteStartClone;
                                                                                        TextView tvGetAudioCompleteStartClone = (TextView) view.findViewById(id);
                                                                                        if (tvGetAudioCompleteStartClone != null) {
                                                                                            id = R.id.tvKeLongAgain;
                                                                                            TextView tvKeLongAgain = (TextView) view.findViewById(id);
                                                                                            if (tvKeLongAgain != null) {
                                                                                                id = R.id.tvKeLongAgainTitle;
                                                                                                TextView tvKeLongAgainTitle = (TextView) view.findViewById(id);
                                                                                                if (tvKeLongAgainTitle != null) {
                                                                                                    // Lookups follow the fields' alphabetical order,
                                                                                                    // which decides what is reported when several views
                                                                                                    // are absent. With both flStart and tvPre1 missing,
                                                                                                    // the chain stops at flStart and never searches for
                                                                                                    // tvPre1.
                                                                                                    id = R.id.tvPre1;
                                                                                                    TextView tvPre1 = (TextView) view.findViewById(id);
                                                                                                    if (tvPre1 != null) {
                                                                                                        id = R.id.tvPre2;
                                                                                                        TextView tvPre2 = (TextView) view.findViewById(id);
                                                                                                        if (tvPre2 != null) {
                                                                                                            id = R.id.tvStartKeLong;
                                                                                                            TextView tvStartKeLong = (TextView) view.findViewById(id);
                                                                                                            if (tvStartKeLong != null) {
                                                                                                                id = R.id.tvStartKeLongDesInter;
                                                                                                                TextView tvStartKeLongDesInter = (TextView) view.findViewById(id);
                                                                                                                if (tvStartKeLongDesInter != null) {
                                                                                                                    id = R.id.tvStartKeLongTitle;
                                                                                                                    TextView tvStartKeLongTitle = (TextView) view.findViewById(id);
                                                                                                                    if (tvStartKeLongTitle != null) {
                                                                                                                        id = R.id.tvToneBuy;
                                                                                                                        TextView tvToneBuy = (TextView) view.findViewById(id);
                                                                                                                        // This is the last lookup; reaching the return below
                                                                                                                        // means all twenty-nine children were found.
                                                                                                                        if (tvToneBuy != null) {
                                                                                                                            // The root is cast to FrameLayout only here, after
                                                                                                                            // all children are found, so a missing child is
                                                                                                                            // reported even when the root type is also wrong.
                                                                                                                            return new ToneCloneBinding((FrameLayout) view, flAudioGetComplete, flAudioGetting, flBuy, flCountFailed, flCountSuccess, flCounting, flPre1, flPre2, flStart, flStartAgain, ivAudioGetting, ivCounting, llTeach, tvAudioGetting, tvCloneFailedRetry, tvClonePrice, tvCloneProvincePrice, tvCloneSuccessAgain, tvCountFailedRetry, tvGetAudioCompleteRetry, tvGetAudioCompleteStartClone, tvKeLongAgain, tvKeLongAgainTitle, tvPre1, tvPre2, tvStartKeLong, tvStartKeLongDesInter, tvStartKeLongTitle, tvToneBuy);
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
        // Reached only when some lookup returned null. getResourceName yields a package:type/entry
        // string, so a missing tvToneBuy produces a message ending in id/tvToneBuy.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ToneCloneBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is passed, so the root's layout_ attributes are not turned into LayoutParams.
        // The caller's container supplies LayoutParams when it adds the view.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ToneCloneBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, so inflate returns the new
        // FrameLayout itself while still creating LayoutParams from the parent. The view is then
        // added by hand below.
        View view = layoutInflater.inflate(R.layout.view_nexg2_tone_clone, viewGroup, false);
        // attachToParent true requires a non-null viewGroup, since addView is called on it
        // directly.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // bind runs after any addView, so if a child is missing, the exception is thrown while the
        // view is already attached to the parent.
        return bind(view);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same object that bind received, which is also the view that inflate added to
        // the parent when attachToParent was true.
        return this.root;
    }
}
