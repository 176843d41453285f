/*
 * Binds view_es0_official, whose root is an EnyaDefaultErrorView wrapping a RecyclerView of
 * timbres. inflate inflates the layout detached, attaches it on request, and then calls bind. bind
 * casts the root and resolves rvTimbre, the only child it looks up. errorView and getRoot return
 * the same object.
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

/**
 * Use the {@link #inflate} factory methods to instantiate.
 */
public final class OfficialTimbreBinding implements ViewBinding {

    private OfficialTimbreBinding(@NonNull EnyaDefaultErrorView rootView,
            @NonNull EnyaDefaultErrorView errorView, @NonNull RecyclerView rvTimbre) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.rvTimbre = rvTimbre;
    }

    @NonNull
    @Override
    public EnyaDefaultErrorView getRoot() {
        return rootView;
    }

    @NonNull
    public static OfficialTimbreBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent gives a standalone root without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OfficialTimbreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attaching is left to the addView call.
        View root = inflater.inflate(R.layout.view_es0_official, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OfficialTimbreBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup, so a root of another type throws ClassCastException
        // before the missing-ID check is reached.
        EnyaDefaultErrorView errorView = (EnyaDefaultErrorView) rootView;

        int id;
        // Only one ID is checked here, so the exception can only ever name rvTimbre.
        missingId: {
            id = R.id.rvTimbre;
            RecyclerView rvTimbre = (RecyclerView) rootView.findViewById(id);
            if (rvTimbre == null) {
                break missingId;
            }

            // The root is passed twice, once cast for rootView and once as errorView, so both
            // fields hold one instance.
            return new OfficialTimbreBinding((EnyaDefaultErrorView) rootView, errorView, rvTimbre);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    private final EnyaDefaultErrorView rootView;

    @NonNull
    public final EnyaDefaultErrorView errorView;

    @NonNull
    public final RecyclerView rvTimbre;
}
