/*
 * Binds a LinearLayout-rooted item layout with two ImageViews and a TextView. inflate creates the
 * tree and calls bind. bind looks up the three ids in field order, throws with the name of the
 * first absent one, and casts the root last when it builds the binding.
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

public final class NewSearchTipsCommonItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView commonTypeImg;

    @NonNull
    public final ImageView hotTagImg;

    @NonNull
    public final TextView itemNameTv;

    private NewSearchTipsCommonItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView commonTypeImg, @NonNull ImageView hotTagImg,
            @NonNull TextView itemNameTv) {
        this.rootView = rootView;
        this.commonTypeImg = commonTypeImg;
        this.hotTagImg = hotTagImg;
        this.itemNameTv = itemNameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewSearchTipsCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params declared on the layout's root are not generated, so a
        // caller that adds the view later gets its container's defaults unless it sets its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewSearchTipsCommonItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.new_search_tips_common_item_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If attachToParent was true, the view is already in parent when bind runs, and bind
        // searches only within this root.
        return bind(root);
    }

    /**
     * Each found view is cast to its field's type, so a view of another type under one of these
     * ids raises a ClassCastException instead of the missing-view exception.
     */
    @NonNull
    public static NewSearchTipsCommonItemBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so the first missing view is named in the exception.
        int id;
        missingId: {
            id = R.id.commonTypeImg;
            ImageView commonTypeImg = (ImageView) rootView.findViewById(id);
            if (commonTypeImg == null) {
                break missingId;
            }

            id = R.id.hotTagImg;
            ImageView hotTagImg = (ImageView) rootView.findViewById(id);
            if (hotTagImg == null) {
                break missingId;
            }

            id = R.id.itemNameTv;
            TextView itemNameTv = (TextView) rootView.findViewById(id);
            if (itemNameTv == null) {
                break missingId;
            }

            return new NewSearchTipsCommonItemBinding((LinearLayout) rootView, commonTypeImg,
                    hotTagImg, itemNameTv);
        }
        // id holds the constant of the failed lookup. For example, if only itemNameTv is missing,
        // the message names that id in full.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
