/*
 * Wraps the browser collections dialog layout, whose RelativeLayout root holds an add ImageButton,
 * an add-type Spinner and a ListView. An instance comes either from one of the inflate overloads,
 * which both end in bind, or from passing an already inflated root straight to bind. bind resolves
 * every child once, so later code reads the public final fields instead of searching the view tree
 * again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;

public final class BrowserCollectionsDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton browserCollectionsDlgAddButton;

    @NonNull
    public final Spinner browserCollectionsDlgAddType;

    @NonNull
    public final ListView browserCollectionsDlgList;

    private BrowserCollectionsDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton browserCollectionsDlgAddButton, @NonNull Spinner browserCollectionsDlgAddType,
            @NonNull ListView browserCollectionsDlgList) {
        this.rootView = rootView;
        this.browserCollectionsDlgAddButton = browserCollectionsDlgAddButton;
        this.browserCollectionsDlgAddType = browserCollectionsDlgAddType;
        this.browserCollectionsDlgList = browserCollectionsDlgList;
    }

    @NonNull
    public static BrowserCollectionsDialogBinding bind(@NonNull View view) {
        String missingId;
        // id always holds the id currently being looked up, so when a lookup fails the exception
        // below names that view. For example, if the button and spinner are found but the list is
        // not, id is still browser_collections_dlg_list when control drops out of the nested ifs.
        int id = R.id.browser_collections_dlg_add_button;
        // findViewById checks the root itself and then all its descendants. The cast throws
        // ClassCastException if a view with this id exists but is not an ImageButton.
        ImageButton browserCollectionsDlgAddButton = (ImageButton) view.findViewById(id);
        if (browserCollectionsDlgAddButton != null) {
            id = R.id.browser_collections_dlg_add_type;
            Spinner browserCollectionsDlgAddType = (Spinner) view.findViewById(id);
            if (browserCollectionsDlgAddType != null) {
                id = R.id.browser_collections_dlg_list;
                ListView browserCollectionsDlgList = (ListView) view.findViewById(id);
                if (browserCollectionsDlgList != null) {
                    // The root cast requires the given view to be a RelativeLayout, otherwise
                    // ClassCastException is thrown instead of the missing-view error.
                    return new BrowserCollectionsDialogBinding((RelativeLayout) view, browserCollectionsDlgAddButton, browserCollectionsDlgAddType, browserCollectionsDlgList);
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the numeric id into its
        // full resource name for the message.
        missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BrowserCollectionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout parameters from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrowserCollectionsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false because passing true would make inflate return the parent
        // instead of the inflated root, which bind needs. A non-null parent still supplies the
        // root's layout parameters.
        View root = inflater.inflate(R.layout.view_browser_collections_dialog, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it without a check.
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
