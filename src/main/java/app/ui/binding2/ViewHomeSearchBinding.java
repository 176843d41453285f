/*
 * Binds the view_home_search layout, whose root is a LinearLayout, to a binding of the root and
 * four children. The root also fills flSearch, so both names refer to one view. inflate inflates
 * detached, optionally adds the root to a parent and passes it to bind, which casts the root, then
 * looks up ivMusical, llSearch, llSwitchMusical and tvSearch in that order and throws on the first
 * one absent.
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

/**
 * 搜索栏
 *
 */
public final class ViewHomeSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Filled by a cast of the root rather than a lookup, so this field and getRoot return one
     * object; a change made through either is seen through both.
     */
    @NonNull
    public final LinearLayout flSearch;

    @NonNull
    public final ImageView ivMusical;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final FrameLayout llSwitchMusical;

    @NonNull
    public final TextView tvSearch;

    private ViewHomeSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flSearch,
            @NonNull ImageView ivMusical, @NonNull LinearLayout llSearch,
            @NonNull FrameLayout llSwitchMusical, @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.flSearch = flSearch;
        this.ivMusical = ivMusical;
        this.llSearch = llSearch;
        this.llSwitchMusical = llSwitchMusical;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the layout root; when attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.view_home_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHomeSearchBinding bind(@NonNull View rootView) {
        // The root view itself is the search panel.
        LinearLayout flSearch = (LinearLayout) rootView;

        // Looks up each required view; the first missing one breaks out to report its ID.
        int id;
// Because the root is cast before this block, a root that is not a LinearLayout fails with
// ClassCastException before any child lookup.
missingId: {
            id = R.id.ivMusical;
            ImageView ivMusical = rootView.findViewById(id);
            if (ivMusical == null) {
                break missingId;
            }

            id = R.id.llSearch;
            LinearLayout llSearch = rootView.findViewById(id);
            if (llSearch == null) {
                break missingId;
            }

            // Declared as FrameLayout; a view with this ID of another class throws
            // ClassCastException here instead of taking the missing-view path.
            id = R.id.llSwitchMusical;
            FrameLayout llSwitchMusical = rootView.findViewById(id);
            if (llSwitchMusical == null) {
                break missingId;
            }

            id = R.id.tvSearch;
            TextView tvSearch = rootView.findViewById(id);
            if (tvSearch == null) {
                break missingId;
            }

            return new ViewHomeSearchBinding((LinearLayout) rootView, flSearch, ivMusical, llSearch,
                    llSwitchMusical, tvSearch);
        }
        // Here id holds the last ID tried, which is the missing one; getResourceName gives its
        // full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
