/*
 * Wraps the view_es0_custom layout, whose root is an EnyaDefaultErrorView containing a
 * RecyclerView. bind casts the root, looks up the one child and builds the holder, with the root
 * stored in both rootView and errorView.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.common.view.EnyaDefaultErrorView;
import com.elterio.enyamusic.device.R;

public final class ViewEs0CustomBinding implements ViewBinding {

    /**
     * Same object as errorView; both refer to the root view.
     */
    @NonNull
    private final EnyaDefaultErrorView rootView;
    @NonNull
    public final EnyaDefaultErrorView errorView;
    @NonNull
    public final RecyclerView rvTimbre;

    private ViewEs0CustomBinding(@NonNull EnyaDefaultErrorView rootView,
            @NonNull EnyaDefaultErrorView errorView,
            @NonNull RecyclerView rvTimbre) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.rvTimbre = rvTimbre;
    }

    @Override
    @NonNull
    public EnyaDefaultErrorView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEs0CustomBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the new root has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEs0CustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false so the new root is returned, not the parent; addView below needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.view_es0_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEs0CustomBinding bind(@NonNull View rootView) {
        // The root view itself is the error view.
        EnyaDefaultErrorView errorView = (EnyaDefaultErrorView) rootView;

        // With only one child to find, a plain check replaces the labelled block; findViewById
        // also searches the root's descendants.
        int id = R.id.rvTimbre;
        RecyclerView rvTimbre = rootView.findViewById(id);
        if (rvTimbre == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is passed twice, once as rootView and once as errorView. The cast above throws
        // ClassCastException when the root is not an EnyaDefaultErrorView.
        return new ViewEs0CustomBinding(errorView, errorView, rvTimbre);
    }
}
