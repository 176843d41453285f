/*
 * Maps the activity_search layout onto typed fields: an XEditText input and its ImageView, a
 * cancel TextView, a NestedScrollView hint area, a panel LinearLayout and four custom search
 * views. inflate builds the tree and passes its root to bind. bind looks each required child up by
 * ID in a fixed order and stops at the first miss, throwing with that ID's resource name. Only a
 * complete set of views produces a binding, so every public field is non-null. The root
 * LinearLayout is reachable both through getRoot and the root field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.elterio.zentelin.R;
import com.elterio.zentelin.view.NewSearchLocalHistoryView;
import com.elterio.zentelin.view.NewSearchRecommendWordView;
import com.elterio.zentelin.view.SearchResultView;
import com.elterio.zentelin.view.SearchWordRecommendView;
import com.xw.repo.XEditText;

public final class SearchBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final XEditText etSearch;

    @NonNull
    public final ImageView etSearchImg;

    @NonNull
    public final SearchResultView llSearchResult;

    @NonNull
    public final NewSearchLocalHistoryView newSearchLocalHistoryView;

    @NonNull
    public final NewSearchRecommendWordView newSearchRecommendWordView;

    @NonNull
    public final NestedScrollView nslHint;

    /**
     * Same object as rootView. It is not looked up by ID, so it is always present once the root is
     * a LinearLayout.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout searchPanelView;

    @NonNull
    public final SearchWordRecommendView searchWordRecommendView;

    @NonNull
    public final TextView tvCancel;

    private SearchBinding(@NonNull LinearLayout rootView,
            @NonNull XEditText etSearch,
            @NonNull ImageView etSearchImg,
            @NonNull SearchResultView llSearchResult,
            @NonNull NewSearchLocalHistoryView newSearchLocalHistoryView,
            @NonNull NewSearchRecommendWordView newSearchRecommendWordView,
            @NonNull NestedScrollView nslHint,
            @NonNull LinearLayout root,
            @NonNull LinearLayout searchPanelView,
            @NonNull SearchWordRecommendView searchWordRecommendView,
            @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.etSearchImg = etSearchImg;
        this.llSearchResult = llSearchResult;
        this.newSearchLocalHistoryView = newSearchLocalHistoryView;
        this.newSearchRecommendWordView = newSearchRecommendWordView;
        this.nslHint = nslHint;
        this.root = root;
        this.searchPanelView = searchPanelView;
        this.searchWordRecommendView = searchWordRecommendView;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // This local root is the inflated layout, distinct from the root field it later fills.
        // Passing parent with attach set to false gives the root the parent's layout parameters
        // without adding it. addView below does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so a missing view can be named in the exception.
        int id;
        missingId: {
            // Lookups run in this order. If several IDs are missing, only the first in this
            // sequence appears in the exception.
            id = R.id.et_search;
            XEditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.etSearchImg;
            ImageView etSearchImg = rootView.findViewById(id);
            if (etSearchImg == null) {
                break missingId;
            }

            id = R.id.ll_search_result;
            SearchResultView llSearchResult = rootView.findViewById(id);
            if (llSearchResult == null) {
                break missingId;
            }

            id = R.id.newSearchLocalHistoryView;
            NewSearchLocalHistoryView newSearchLocalHistoryView = rootView.findViewById(id);
            if (newSearchLocalHistoryView == null) {
                break missingId;
            }

            id = R.id.newSearchRecommendWordView;
            NewSearchRecommendWordView newSearchRecommendWordView = rootView.findViewById(id);
            if (newSearchRecommendWordView == null) {
                break missingId;
            }

            id = R.id.nsl_hint;
            NestedScrollView nslHint = rootView.findViewById(id);
            if (nslHint == null) {
                break missingId;
            }

            // No lookup is needed for root, and id is not updated here. A ClassCastException from
            // this cast is therefore not turned into the missing-ID message.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.searchPanelView;
            LinearLayout searchPanelView = rootView.findViewById(id);
            if (searchPanelView == null) {
                break missingId;
            }

            id = R.id.searchWordRecommendView;
            SearchWordRecommendView searchWordRecommendView = rootView.findViewById(id);
            if (searchWordRecommendView == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            // rootView is cast again for the constructor, so both rootView and root refer to the
            // same LinearLayout.
            return new SearchBinding((LinearLayout) rootView, etSearch, etSearchImg, llSearchResult,
                    newSearchLocalHistoryView, newSearchRecommendWordView, nslHint, root,
                    searchPanelView, searchWordRecommendView, tvCancel);
        }
        // Reached only through a break. At that point id names the child that findViewById could
        // not find in rootView's tree.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
