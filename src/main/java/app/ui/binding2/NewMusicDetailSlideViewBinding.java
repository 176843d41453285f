/*
 * Binds the sixteen child views of the music detail slide layout to typed fields. The inflate
 * overloads inflate the layout and pass its root to bind, and bind can also be called on a root
 * inflated elsewhere. bind checks the children one at a time in a fixed order and builds the
 * object only when all are found; otherwise it throws, naming the first missing id. The object
 * keeps only the root and these references, fixed at construction.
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
import androidx.viewbinding.ViewBinding;

import com.elterio.zentelin.R;

public final class NewMusicDetailSlideViewBinding implements ViewBinding {
    /**
     * All public fields are final and set only in the constructor, from non-null lookups in bind.
     * The object holds no other state and never reassigns them.
     */
    @NonNull
    public final ImageView bigIconImg;
    @NonNull
    public final FrameLayout bigView;
    @NonNull
    public final FrameLayout bigViewPanel;
    @NonNull
    public final LinearLayout collectPanel;
    /**
     * The four dot image fields and the two dot panel fields are bound independently. bind only
     * checks that each id is found under the root, not how the views nest.
     */
    @NonNull
    public final ImageView footDeviceSplashGreenDotBigView;
    @NonNull
    public final ImageView footDeviceSplashGreenDotSmallView;
    @NonNull
    public final ImageView footDeviceSplashRedDotBigView;
    @NonNull
    public final ImageView footDeviceSplashRedDotSmallView;
    @NonNull
    public final FrameLayout footStepRedDotBigPanel;
    @NonNull
    public final FrameLayout footStepRedDotSmallPanel;
    @NonNull
    public final ImageView heartImg;
    @NonNull
    public final TextView heartNumTv;
    @NonNull
    public final LinearLayout heartPanel;
    @NonNull
    public final ImageView musicTopRightCollectBtn;
    @NonNull
    public final LinearLayout sharePanel;
    @NonNull
    public final FrameLayout smallView;
    /**
     * This is the bound root itself, stored from the cast in bind and returned by getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * There are seventeen parameters of few distinct types, so the argument order in bind must
     * match exactly. A swapped pair of ImageViews or FrameLayouts would still compile and bind the
     * wrong view.
     */
    private NewMusicDetailSlideViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView bigIconImg, @NonNull FrameLayout bigView, @NonNull FrameLayout bigViewPanel, @NonNull LinearLayout collectPanel, @NonNull ImageView footDeviceSplashGreenDotBigView, @NonNull ImageView footDeviceSplashGreenDotSmallView, @NonNull ImageView footDeviceSplashRedDotBigView, @NonNull ImageView footDeviceSplashRedDotSmallView, @NonNull FrameLayout footStepRedDotBigPanel, @NonNull FrameLayout footStepRedDotSmallPanel, @NonNull ImageView heartImg, @NonNull TextView heartNumTv, @NonNull LinearLayout heartPanel, @NonNull ImageView musicTopRightCollectBtn, @NonNull LinearLayout sharePanel, @NonNull FrameLayout smallView) {
        this.rootView = rootView;
        this.bigIconImg = bigIconImg;
        this.bigView = bigView;
        this.bigViewPanel = bigViewPanel;
        this.collectPanel = collectPanel;
        this.footDeviceSplashGreenDotBigView = footDeviceSplashGreenDotBigView;
        this.footDeviceSplashGreenDotSmallView = footDeviceSplashGreenDotSmallView;
        this.footDeviceSplashRedDotBigView = footDeviceSplashRedDotBigView;
        this.footDeviceSplashRedDotSmallView = footDeviceSplashRedDotSmallView;
        this.footStepRedDotBigPanel = footStepRedDotBigPanel;
        this.footStepRedDotSmallPanel = footStepRedDotSmallPanel;
        this.heartImg = heartImg;
        this.heartNumTv = heartNumTv;
        this.heartPanel = heartPanel;
        this.musicTopRightCollectBtn = musicTopRightCollectBtn;
        this.sharePanel = sharePanel;
        this.smallView = smallView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Typed as FrameLayout, narrowing ViewBinding's View return type.
        return this.rootView;
    }

    @NonNull
    public static NewMusicDetailSlideViewBinding bind(@NonNull View view) {
        // errorPrefix is joined with a resource name only on the failure path.
        String errorPrefix = "Missing required view with ID: ";
        // Before every lookup, i takes the id being searched, so after the first null the nested
        // ifs unwind with i left on that id. For example, if the first eight lookups succeed and
        // footStepRedDotBigPanel is missing, i equals R.id.footStepRedDotBigPanel, and the later
        // ids are never looked up.
        int i = R.id.bigIconImg;
        ImageView bigIconImg = view.findViewById(R.id.bigIconImg);
        if (bigIconImg != null) {
            i = R.id.bigView;
            FrameLayout bigView = view.findViewById(R.id.bigView);
            if (bigView != null) {
                i = R.id.bigViewPanel;
                FrameLayout bigViewPanel = view.findViewById(R.id.bigViewPanel);
                if (bigViewPanel != null) {
                    i = R.id.collectPanel;
                    LinearLayout collectPanel = view.findViewById(R.id.collectPanel);
                    if (collectPanel != null) {
                        i = R.id.footDeviceSplashGreenDotBigView;
                        // findViewById searches the bound view and its descendants, so each id
                        // must appear somewhere in that subtree. The generic assignment casts the
                        // found view to the field type, and a view of another class throws
                        // ClassCastException.
                        ImageView footDeviceSplashGreenDotBigView = view.findViewById(R.id.footDeviceSplashGreenDotBigView);
                        if (footDeviceSplashGreenDotBigView != null) {
                            i = R.id.footDeviceSplashGreenDotSmallView;
                            ImageView footDeviceSplashGreenDotSmallView = view.findViewById(R.id.footDeviceSplashGreenDotSmallView);
                            if (footDeviceSplashGreenDotSmallView != null) {
                                i = R.id.footDeviceSplashRedDotBigView;
                                ImageView footDeviceSplashRedDotBigView = view.findViewById(R.id.footDeviceSplashRedDotBigView);
                                if (footDeviceSplashRedDotBigView != null) {
                                    i = R.id.footDeviceSplashRedDotSmallView;
                                    ImageView footDeviceSplashRedDotSmallView = view.findViewById(R.id.footDeviceSplashRedDotSmallView);
                                    if (footDeviceSplashRedDotSmallView != null) {
                                        i = R.id.footStepRedDotBigPanel;
                                        FrameLayout footStepRedDotBigPanel = view.findViewById(R.id.footStepRedDotBigPanel);
                                        if (footStepRedDotBigPanel != null) {
                                            i = R.id.footStepRedDotSmallPanel;
                                            FrameLayout footStepRedDotSmallPanel = view.findViewById(R.id.footStepRedDotSmallPanel);
                                            if (footStepRedDotSmallPanel != null) {
                                                i = R.id.heartImg;
                                                ImageView heartImg = view.findViewById(R.id.heartImg);
                                                if (heartImg != null) {
                                                    i = R.id.heartNumTv;
                                                    TextView heartNumTv = view.findViewById(R.id.heartNumTv);
                                                    if (heartNumTv != null) {
                                                        i = R.id.heartPanel;
                                                        LinearLayout heartPanel = view.findViewById(R.id.heartPanel);
                                                        if (heartPanel != null) {
                                                            i = R.id.musicTopRightCollectBtn;
                                                            ImageView musicTopRightCollectBtn = view.findViewById(R.id.musicTopRightCollectBtn);
                                                            if (musicTopRightCollectBtn != null) {
                                                                i = R.id.sharePanel;
                                                                LinearLayout sharePanel = view.findViewById(R.id.sharePanel);
                                                                if (sharePanel != null) {
                                                                    i = R.id.smallView;
                                                                    FrameLayout smallView = view.findViewById(R.id.smallView);
                                                                    if (smallView != null) {
                                                                        // This is reached only after all sixteen lookups
                                                                        // return non-null, and the cast needs the root to be
                                                                        // a FrameLayout.
                                                                        return new NewMusicDetailSlideViewBinding((FrameLayout) view, bigIconImg, bigView, bigViewPanel, collectPanel, footDeviceSplashGreenDotBigView, footDeviceSplashGreenDotSmallView, footDeviceSplashRedDotBigView, footDeviceSplashRedDotSmallView, footStepRedDotBigPanel, footStepRedDotSmallPanel, heartImg, heartNumTv, heartPanel, musicTopRightCollectBtn, sharePanel, smallView);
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
        // The message comes from the view's resources. If the id is unknown to them,
        // getResourceName throws Resources.NotFoundException instead.
        throw new NullPointerException(errorPrefix.concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static NewMusicDetailSlideViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's layout_ attributes are not resolved against any parent, and
        // nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NewMusicDetailSlideViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches here; a non-null viewGroup only supplies layout params for
        // the root.
        View root = layoutInflater.inflate(R.layout.new_music_detail_slide_view_layout, viewGroup, false);
        if (attachToParent) {
            // A non-null viewGroup is required when attachToParent is true.
            viewGroup.addView(root);
        }
        // bind runs after any addView, so a failed lookup throws while the root may already be
        // added to the parent.
        return bind(root);
    }
}
