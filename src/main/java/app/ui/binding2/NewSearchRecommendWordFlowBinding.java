/*
 * Binds one recommended-word entry: a LinearLayout root holding an image and a TextView. inflate
 * loads the layout and delegates to bind, which either returns both views or throws naming the
 * missing one.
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
import androidx.viewbinding.ViewBinding;

import com.elterio.zentelin.R;

public final class NewSearchRecommendWordFlowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView newSearchFireImg;

    @NonNull
    public final TextView newSearchRecommendTv;

    private NewSearchRecommendWordFlowBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView newSearchFireImg, @NonNull TextView newSearchRecommendTv) {
        this.rootView = rootView;
        this.newSearchFireImg = newSearchFireImg;
        this.newSearchRecommendTv = newSearchRecommendTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewSearchRecommendWordFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewSearchRecommendWordFlowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while false keeps the view detached; it is attached by
        // hand only when attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.new_search_recommend_word_flow_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewSearchRecommendWordFlowBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // newSearchFireImg is checked first, so if both children are missing the message names it
        // rather than newSearchRecommendTv.
        missingId: {
            id = R.id.newSearchFireImg;
            ImageView newSearchFireImg = rootView.findViewById(id);
            if (newSearchFireImg == null) {
                break missingId;
            }

            id = R.id.newSearchRecommendTv;
            TextView newSearchRecommendTv = rootView.findViewById(id);
            if (newSearchRecommendTv == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the root must be a LinearLayout.
            return new NewSearchRecommendWordFlowBinding((LinearLayout) rootView, newSearchFireImg,
                    newSearchRecommendTv);
        }
        // getResourceName turns the stored id into a readable name for the error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
