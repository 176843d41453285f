/*
 * Binds a small item layout with an image and a text label under a LinearLayout root. Both inflate
 * overloads lead into bind, which needs both children and otherwise throws with the name of the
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

public final class HomeFindRecommendTopItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView topItemImg;

    @NonNull
    public final TextView topItemTv;

    private HomeFindRecommendTopItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView topItemImg, @NonNull TextView topItemTv) {
        this.rootView = rootView;
        this.topItemImg = topItemImg;
        this.topItemTv = topItemTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeFindRecommendTopItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeFindRecommendTopItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false gives the root layout params from it without attaching;
        // when attachToParent is true the view is added by hand, so parent must not be null then.
        View root = inflater.inflate(R.layout.home_find_recommend_top_item_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeFindRecommendTopItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // topItemImg is checked before topItemTv, so if both are missing the error names
        // topItemImg.
        missingId: {
            id = R.id.topItemImg;
            ImageView topItemImg = rootView.findViewById(id);
            if (topItemImg == null) {
                break missingId;
            }

            id = R.id.topItemTv;
            TextView topItemTv = rootView.findViewById(id);
            if (topItemTv == null) {
                break missingId;
            }

            // The root must be a LinearLayout or the cast throws; findViewById searches the whole
            // subtree, so the two children need not sit directly under the root.
            return new HomeFindRecommendTopItemBinding((LinearLayout) rootView, topItemImg, topItemTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
