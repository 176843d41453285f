/*
 * Binds the shortcut-entry layout, whose LinearLayout root is the only view it holds. inflate
 * builds it unattached, optionally attaches it to parent, and passes it to bind, which casts the
 * root and wraps it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.zentelin.R;

public final class ShortcutEnterBinding implements ViewBinding {
    /**
     * The only view held; this layout has no children looked up by id.
     */
    @NonNull
    private final LinearLayout rootView;

    private ShortcutEnterBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShortcutEnterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShortcutEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_shortcut_enter_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShortcutEnterBinding bind(@NonNull View rootView) {
        // Rejects a null root at once; without the check, the null cast would succeed and the
        // binding would hold a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException here.
        return new ShortcutEnterBinding((LinearLayout) rootView);
    }
}
