/*
 * Binds the views of the fragment_tuner layout to typed fields so callers can reach them without
 * their own lookups. Callers either call inflate, which inflates the layout detached and, if
 * asked, adds it to a parent before passing it to bind, or they call bind directly on a view they
 * already hold. bind looks up ten child views in a fixed order and builds the binding only when
 * every one is found; otherwise it throws. All fields are final, so a binding keeps pointing at
 * the views of the tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.common.view.ToolTeachVideoView;
import com.elterio.enyamusic.tools.tuner.ACCTunerBottomLayout;
import com.elterio.enyamusic.tools.tuner.ACCTunerEqualBottomLayout;
import com.elterio.enyamusic.tools.tuner.ACCTunerTopLayout;
import com.elterio.enyamusic.tools.tuner.ACCTunerUkuleleBottomLayout;
import com.elterio.zentelin.R;

/**
 * 调音器
 *
 */
public final class FragmentTunerBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot; it is the same view bind received, cast to
     * FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivMengceng;

    @NonNull
    public final ACCTunerBottomLayout llTunerBottom;

    @NonNull
    public final LinearLayout llTunerChange;

    @NonNull
    public final ACCTunerEqualBottomLayout llTunerEqualBottom;

    @NonNull
    public final ACCTunerTopLayout llTunerTop2;

    @NonNull
    public final ACCTunerUkuleleBottomLayout llTunerUkuleleBottom;

    @NonNull
    public final FrameLayout rlTuner;

    @NonNull
    public final RecyclerView rvType;

    @NonNull
    public final TextView tvTunerChange;

    @NonNull
    public final ToolTeachVideoView videoView;

    /**
     * Private, so instances come only from bind, which has already checked every argument for null
     * before calling this.
     */
    private FragmentTunerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMengceng,
            @NonNull ACCTunerBottomLayout llTunerBottom, @NonNull LinearLayout llTunerChange,
            @NonNull ACCTunerEqualBottomLayout llTunerEqualBottom,
            @NonNull ACCTunerTopLayout llTunerTop2,
            @NonNull ACCTunerUkuleleBottomLayout llTunerUkuleleBottom,
            @NonNull FrameLayout rlTuner, @NonNull RecyclerView rvType,
            @NonNull TextView tvTunerChange, @NonNull ToolTeachVideoView videoView) {
        this.rootView = rootView;
        this.ivMengceng = ivMengceng;
        this.llTunerBottom = llTunerBottom;
        this.llTunerChange = llTunerChange;
        this.llTunerEqualBottom = llTunerEqualBottom;
        this.llTunerTop2 = llTunerTop2;
        this.llTunerUkuleleBottom = llTunerUkuleleBottom;
        this.rlTuner = rlTuner;
        this.rvType = rvType;
        this.tvTunerChange = tvTunerChange;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTunerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes have no container to resolve against
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTunerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout comes from com.elterio.zentelin.R. Detached inflation keeps the returned view
        // as the layout root that bind needs.
        View root = inflater.inflate(R.layout.fragment_tuner, parent, false);
        // Attaching is done by hand after inflation; when attachToParent is true, parent must be
        // non-null or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding wraps the inflated root itself, not the parent, even when the root was
        // attached.
        return bind(root);
    }

    /**
     * IDs come from two resource classes: ll_tuner_bottom and video_view from com.dranetor.music.R, all
     * others from com.elterio.zentelin.R. A lookup succeeds only if the view in the tree carries
     * that exact integer ID, so changing which resource set defines an ID breaks this lookup.
     */
    @NonNull
    public static FragmentTunerBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one breaks out to report its ID.
        int id;
// Order decides the message: if rl_tuner and rv_type are both missing, only rl_tuner is reported,
// since the block exits at the first null and later lookups never run.
missingId: {
            // findViewById is generic, so its result is cast to the declared type on assignment; a
            // view with this ID but another class throws ClassCastException rather than taking the
            // missing-view path.
            id = R.id.iv_mengceng;
            ImageView ivMengceng = rootView.findViewById(id);
            if (ivMengceng == null) {
                break missingId;
            }

            id = com.dranetor.music.R.id.ll_tuner_bottom;
            ACCTunerBottomLayout llTunerBottom = rootView.findViewById(id);
            if (llTunerBottom == null) {
                break missingId;
            }

            id = R.id.ll_tuner_change;
            LinearLayout llTunerChange = rootView.findViewById(id);
            if (llTunerChange == null) {
                break missingId;
            }

            id = R.id.ll_tuner_equal_bottom;
            ACCTunerEqualBottomLayout llTunerEqualBottom = rootView.findViewById(id);
            if (llTunerEqualBottom == null) {
                break missingId;
            }

            id = R.id.ll_tuner_top2;
            ACCTunerTopLayout llTunerTop2 = rootView.findViewById(id);
            if (llTunerTop2 == null) {
                break missingId;
            }

            id = R.id.ll_tuner_ukulele_bottom;
            ACCTunerUkuleleBottomLayout llTunerUkuleleBottom = rootView.findViewById(id);
            if (llTunerUkuleleBottom == null) {
                break missingId;
            }

            // findViewById also checks the view it is called on, so the root itself could match
            // this lookup if it carried this ID.
            id = R.id.rl_tuner;
            FrameLayout rlTuner = rootView.findViewById(id);
            if (rlTuner == null) {
                break missingId;
            }

            id = R.id.rv_type;
            RecyclerView rvType = rootView.findViewById(id);
            if (rvType == null) {
                break missingId;
            }

            id = R.id.tv_tuner_change;
            TextView tvTunerChange = rootView.findViewById(id);
            if (tvTunerChange == null) {
                break missingId;
            }

            id = com.dranetor.music.R.id.video_view;
            ToolTeachVideoView videoView = rootView.findViewById(id);
            if (videoView == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null; the cast of rootView to
            // FrameLayout happens here, after the lookups, so a root of another type fails only
            // once every child was found.
            return new FragmentTunerBinding((FrameLayout) rootView, ivMengceng, llTunerBottom,
                    llTunerChange, llTunerEqualBottom, llTunerTop2, llTunerUkuleleBottom, rlTuner,
                    rvType, tvTunerChange, videoView);
        }
        // Here id still holds the ID that failed; getResourceName turns it back into a full name
        // of the form package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers get either a binding with every field
        // set or no binding at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
