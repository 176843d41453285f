/*
 * Wraps a layout whose only bound view is its FrameLayout root, so no child lookups are made.
 * inflate builds the tree and hands it to bind, which only checks for null and casts the root.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

/**
 * Binds the views of layout <code>view_wireless_right.xml</code>.
 */
public final class WirelessRightBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Private, so instances come only from bind.
     */
    private WirelessRightBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WirelessRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WirelessRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and attaches by hand below, so the inflated root rather than
        // the parent is bound.
        View root = inflater.inflate(R.layout.view_wireless_right, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WirelessRightBinding bind(@NonNull View rootView) {
        // With no ids to look up, null is the only failure checked, and it is reported with the
        // parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a FrameLayout.
        return new WirelessRightBinding((FrameLayout) rootView);
    }
}
