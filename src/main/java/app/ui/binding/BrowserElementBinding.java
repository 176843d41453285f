/*
 * Binds a TableLayout whose children include an ImageView icon and a TextView name. bind searches
 * the given root for both ids in a fixed order and throws a NullPointerException naming the first
 * missing one. The inflate overloads inflate the layout, optionally add it to a parent, and then
 * bind it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;

public final class BrowserElementBinding implements ViewBinding {
    @NonNull
    private final TableLayout rootView;

    @NonNull
    public final ImageView tgBrowserElementIcon;

    @NonNull
    public final TextView tgBrowserElementName;

    private BrowserElementBinding(@NonNull TableLayout rootView, @NonNull ImageView tgBrowserElementIcon,
            @NonNull TextView tgBrowserElementName) {
        this.rootView = rootView;
        this.tgBrowserElementIcon = tgBrowserElementIcon;
        this.tgBrowserElementName = tgBrowserElementName;
    }

    @NonNull
    public static BrowserElementBinding bind(@NonNull View view) {
        String missingId;
        // Each found view narrows the search to the next id, and id is updated first so the error
        // message always matches the failing lookup.
        int id = R.id.tg_browser_element_icon;
        ImageView tgBrowserElementIcon = (ImageView) view.findViewById(id);
        if (tgBrowserElementIcon != null) {
            id = R.id.tg_browser_element_name;
            TextView tgBrowserElementName = (TextView) view.findViewById(id);
            if (tgBrowserElementName != null) {
                // The root must be a TableLayout; any other view type makes this cast throw.
                return new BrowserElementBinding((TableLayout) view, tgBrowserElementIcon, tgBrowserElementName);
            }
        }
        missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BrowserElementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrowserElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root gets layout parameters from it. Real attachment
        // happens below, after inflate has returned the root itself.
        View root = inflater.inflate(R.layout.view_browser_element, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any addView, so the fields refer to views that are already in the
        // parent when this returns.
        return bind(root);
    }

    @Override
    @NonNull
    public TableLayout getRoot() {
        return rootView;
    }
}
