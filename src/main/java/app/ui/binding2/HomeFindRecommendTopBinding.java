/*
 * Holds typed references to the top section of a recommendation screen: a banner area, a course
 * panel with two course items and an all-courses button, and six tool entry views. Callers get it
 * through either inflate overload, which loads the layout and hands its root to bind, or they call
 * bind on a view that is already inflated. bind looks up thirteen children by id in a fixed order.
 * It then either returns a binding that holds all of them or throws with the name of the first one
 * it could not find, so it never returns a partly filled binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.zentelin.R;
import com.elterio.zentelin.view.HomeFindRecommendCourseItem;
import com.elterio.zentelin.view.HomeFindRecommendTopItemView;
import com.youth.banner.Banner;

public final class HomeFindRecommendTopBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts it to LinearLayout, so the layout's outer element
     * must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView allCourseBtn;

    @NonNull
    public final LinearLayout bannerInfoPanel;

    @NonNull
    public final FrameLayout bannerPanel;

    @NonNull
    public final HomeFindRecommendTopItemView chordItem;

    @NonNull
    public final HomeFindRecommendCourseItem courseItem1;

    @NonNull
    public final HomeFindRecommendCourseItem courseItem2;

    @NonNull
    public final LinearLayout coursePanel;

    @NonNull
    public final HomeFindRecommendTopItemView drumItem;

    @NonNull
    public final HomeFindRecommendTopItemView metronomeItem;

    @NonNull
    public final HomeFindRecommendTopItemView moreToolItem;

    @NonNull
    public final HomeFindRecommendTopItemView musicItem;

    @NonNull
    public final Banner resourceBanner;

    @NonNull
    public final HomeFindRecommendTopItemView tunerItem;

    /**
     * Private, so instances come only from bind, after every argument has been found.
     */
    private HomeFindRecommendTopBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView allCourseBtn, @NonNull LinearLayout bannerInfoPanel,
            @NonNull FrameLayout bannerPanel, @NonNull HomeFindRecommendTopItemView chordItem,
            @NonNull HomeFindRecommendCourseItem courseItem1,
            @NonNull HomeFindRecommendCourseItem courseItem2, @NonNull LinearLayout coursePanel,
            @NonNull HomeFindRecommendTopItemView drumItem,
            @NonNull HomeFindRecommendTopItemView metronomeItem,
            @NonNull HomeFindRecommendTopItemView moreToolItem,
            @NonNull HomeFindRecommendTopItemView musicItem, @NonNull Banner resourceBanner,
            @NonNull HomeFindRecommendTopItemView tunerItem) {
        this.rootView = rootView;
        this.allCourseBtn = allCourseBtn;
        this.bannerInfoPanel = bannerInfoPanel;
        this.bannerPanel = bannerPanel;
        this.chordItem = chordItem;
        this.courseItem1 = courseItem1;
        this.courseItem2 = courseItem2;
        this.coursePanel = coursePanel;
        this.drumItem = drumItem;
        this.metronomeItem = metronomeItem;
        this.moreToolItem = moreToolItem;
        this.musicItem = musicItem;
        this.resourceBanner = resourceBanner;
        this.tunerItem = tunerItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeFindRecommendTopBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeFindRecommendTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater derive layout params from it without
        // attaching; the manual addView follows only when attachToParent is true, and then parent
        // must not be null.
        View root = inflater.inflate(R.layout.home_find_recommend_top_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeFindRecommendTopBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each id is stored in id before its lookup, so when a check breaks out of the block, id
        // still holds the missing view for the error below. The order of checks decides which id
        // is reported when several are missing: if both chordItem and tunerItem are absent,
        // chordItem is reported because it is checked first.
        missingId: {
            id = R.id.allCourseBtn;
            ImageView allCourseBtn = rootView.findViewById(id);
            if (allCourseBtn == null) {
                break missingId;
            }

            id = R.id.bannerInfoPanel;
            LinearLayout bannerInfoPanel = rootView.findViewById(id);
            if (bannerInfoPanel == null) {
                break missingId;
            }

            id = R.id.bannerPanel;
            FrameLayout bannerPanel = rootView.findViewById(id);
            if (bannerPanel == null) {
                break missingId;
            }

            id = R.id.chordItem;
            HomeFindRecommendTopItemView chordItem = rootView.findViewById(id);
            if (chordItem == null) {
                break missingId;
            }

            id = R.id.courseItem1;
            HomeFindRecommendCourseItem courseItem1 = rootView.findViewById(id);
            if (courseItem1 == null) {
                break missingId;
            }

            id = R.id.courseItem2;
            HomeFindRecommendCourseItem courseItem2 = rootView.findViewById(id);
            if (courseItem2 == null) {
                break missingId;
            }

            id = R.id.coursePanel;
            LinearLayout coursePanel = rootView.findViewById(id);
            if (coursePanel == null) {
                break missingId;
            }

            // This id comes from a different R class than the other lookups; findViewById matches
            // only if the layout gives the drum view that exact integer id.
            id = com.dranetor.music.R.id.drumItem;
            HomeFindRecommendTopItemView drumItem = rootView.findViewById(id);
            if (drumItem == null) {
                break missingId;
            }

            id = R.id.metronomeItem;
            HomeFindRecommendTopItemView metronomeItem = rootView.findViewById(id);
            if (metronomeItem == null) {
                break missingId;
            }

            id = R.id.moreToolItem;
            HomeFindRecommendTopItemView moreToolItem = rootView.findViewById(id);
            if (moreToolItem == null) {
                break missingId;
            }

            id = R.id.musicItem;
            HomeFindRecommendTopItemView musicItem = rootView.findViewById(id);
            if (musicItem == null) {
                break missingId;
            }

            id = R.id.resourceBanner;
            Banner resourceBanner = rootView.findViewById(id);
            if (resourceBanner == null) {
                break missingId;
            }

            id = R.id.tunerItem;
            HomeFindRecommendTopItemView tunerItem = rootView.findViewById(id);
            if (tunerItem == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeed; the root cast throws
            // ClassCastException if the layout root is not a LinearLayout.
            return new HomeFindRecommendTopBinding((LinearLayout) rootView, allCourseBtn,
                    bannerInfoPanel, bannerPanel, chordItem, courseItem1, courseItem2, coursePanel,
                    drumItem, metronomeItem, moreToolItem, musicItem, resourceBanner, tunerItem);
        }
        // getResourceName turns the integer id into its package:type/entry form, so the message
        // ends in something like id/tunerItem after the package name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
