/*
 * Binds the outer recommendation screen: a FrameLayout root holding an AppBarLayout, a top section
 * view, a music tag list, a search view and an error view. inflate loads the layout and passes the
 * root to bind. bind resolves the five children by id in declaration order, then either builds the
 * binding with all of them or throws a NullPointerException naming the first missing id. The
 * fields are public and final, so callers read the views directly and the set cannot change after
 * construction.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.common.view.EnyaDefaultErrorView;
import com.elterio.enyamusic.common.view.NewHomeResourceMusicTagListView;
import com.elterio.zentelin.R;
import com.elterio.zentelin.view.HomeFindRecommendTopView;
import com.elterio.zentelin.view.HomeSearchView;
import com.google.android.material.appbar.AppBarLayout;

public final class HomeFindRecommendViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppBarLayout ablLayout;

    @NonNull
    public final EnyaDefaultErrorView homeFindRecommendErrorView;

    @NonNull
    public final HomeFindRecommendTopView homeFindRecommendTopView;

    @NonNull
    public final NewHomeResourceMusicTagListView newQupuView;

    @NonNull
    public final HomeSearchView searchView;

    /**
     * Only bind calls this, and only once all five views are found, so no field is ever null.
     */
    private HomeFindRecommendViewBinding(@NonNull FrameLayout rootView,
            @NonNull AppBarLayout ablLayout,
            @NonNull EnyaDefaultErrorView homeFindRecommendErrorView,
            @NonNull HomeFindRecommendTopView homeFindRecommendTopView,
            @NonNull NewHomeResourceMusicTagListView newQupuView,
            @NonNull HomeSearchView searchView) {
        this.rootView = rootView;
        this.ablLayout = ablLayout;
        this.homeFindRecommendErrorView = homeFindRecommendErrorView;
        this.homeFindRecommendTopView = homeFindRecommendTopView;
        this.newQupuView = newQupuView;
        this.searchView = searchView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeFindRecommendViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeFindRecommendViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes the layout params while false keeps the view detached; the manual
        // addView runs only when attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.home_find_recommend_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeFindRecommendViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // id is updated before each lookup so a break leaves it pointing at the failed one; for
        // example, if only searchView is absent, four lookups succeed and the message names
        // searchView.
        missingId: {
            id = R.id.ablLayout;
            AppBarLayout ablLayout = rootView.findViewById(id);
            if (ablLayout == null) {
                break missingId;
            }

            id = R.id.homeFindRecommendErrorView;
            EnyaDefaultErrorView homeFindRecommendErrorView = rootView.findViewById(id);
            if (homeFindRecommendErrorView == null) {
                break missingId;
            }

            id = R.id.homeFindRecommendTopView;
            HomeFindRecommendTopView homeFindRecommendTopView = rootView.findViewById(id);
            if (homeFindRecommendTopView == null) {
                break missingId;
            }

            id = R.id.newQupuView;
            NewHomeResourceMusicTagListView newQupuView = rootView.findViewById(id);
            if (newQupuView == null) {
                break missingId;
            }

            id = R.id.searchView;
            HomeSearchView searchView = rootView.findViewById(id);
            if (searchView == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a FrameLayout.
            return new HomeFindRecommendViewBinding((FrameLayout) rootView, ablLayout,
                    homeFindRecommendErrorView, homeFindRecommendTopView, newQupuView, searchView);
        }
        // The integer id is turned into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
