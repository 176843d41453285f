/*
 * Wraps a layout with a LinearLayout root and three children, a FrameLayout, an ImageView and a
 * TagFlowLayout, which bind fetches in that order. inflate creates the tree and delegates to bind.
 * bind throws with the resource name of the first id it cannot find, so a returned binding has
 * every field set.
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
import com.elterio.zentelin.widget.flowlayout.TagFlowLayout;

public final class NewSearchRecommendWordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flHistory;

    @NonNull
    public final ImageView newSearchRefreshBtn;

    @NonNull
    public final TagFlowLayout newSearchTagFlow;

    private NewSearchRecommendWordBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flHistory, @NonNull ImageView newSearchRefreshBtn,
            @NonNull TagFlowLayout newSearchTagFlow) {
        this.rootView = rootView;
        this.flHistory = flHistory;
        this.newSearchRefreshBtn = newSearchRefreshBtn;
        this.newSearchTagFlow = newSearchTagFlow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewSearchRecommendWordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewSearchRecommendWordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the optional addView below is the only step that attaches
        // the view. If attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.new_search_recommend_word_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to LinearLayout last, after the three lookups. A root of the wrong type
     * therefore shows up as a ClassCastException only when all the children exist.
     */
    @NonNull
    public static NewSearchRecommendWordBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so the first missing view is named in the exception.
        int id;
        missingId: {
            id = R.id.fl_history;
            FrameLayout flHistory = (FrameLayout) rootView.findViewById(id);
            if (flHistory == null) {
                break missingId;
            }

            id = R.id.newSearchRefreshBtn;
            ImageView newSearchRefreshBtn = (ImageView) rootView.findViewById(id);
            if (newSearchRefreshBtn == null) {
                break missingId;
            }

            // A view under this id that is not a TagFlowLayout fails the cast with a
            // ClassCastException instead of the missing-view exception.
            id = R.id.newSearchTagFlow;
            TagFlowLayout newSearchTagFlow = (TagFlowLayout) rootView.findViewById(id);
            if (newSearchTagFlow == null) {
                break missingId;
            }

            return new NewSearchRecommendWordBinding((LinearLayout) rootView, flHistory,
                    newSearchRefreshBtn, newSearchTagFlow);
        }
        // getResourceName expands the id to its full name. For example, if only fl_history is
        // absent, the message ends in its package:id/fl_history form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
