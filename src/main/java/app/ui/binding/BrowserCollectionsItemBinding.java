/*
 * Holds the views of one collections list row, a RelativeLayout with an ImageButton icon and a
 * TextView name. The inflate overloads inflate the row layout and pass its root to bind, which
 * finds both children or throws naming the first one that is absent. A row already inflated
 * elsewhere, such as a recycled one, can go straight to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;

public final class BrowserCollectionsItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton browserCollectionsItemIcon;

    @NonNull
    public final TextView browserCollectionsItemName;

    private BrowserCollectionsItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton browserCollectionsItemIcon, @NonNull TextView browserCollectionsItemName) {
        this.rootView = rootView;
        this.browserCollectionsItemIcon = browserCollectionsItemIcon;
        this.browserCollectionsItemName = browserCollectionsItemName;
    }

    @NonNull
    public static BrowserCollectionsItemBinding bind(@NonNull View view) {
        String missingId;
        // The icon is looked up before the name, so if both are absent the error names the icon.
        int id = R.id.browser_collections_item_icon;
        ImageButton browserCollectionsItemIcon = (ImageButton) view.findViewById(id);
        if (browserCollectionsItemIcon != null) {
            id = R.id.browser_collections_item_name;
            TextView browserCollectionsItemName = (TextView) view.findViewById(id);
            if (browserCollectionsItemName != null) {
                // The cast fails with ClassCastException unless the root view is a RelativeLayout.
                return new BrowserCollectionsItemBinding((RelativeLayout) view, browserCollectionsItemIcon, browserCollectionsItemName);
            }
        }
        // Here id is the last id tried, which is the one that came back null.
        missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BrowserCollectionsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrowserCollectionsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view equal to the row root. The
        // parent, if any, only supplies layout parameters.
        View root = inflater.inflate(R.layout.view_browser_collections_item, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
