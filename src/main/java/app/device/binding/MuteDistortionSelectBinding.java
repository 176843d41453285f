/*
 * Gives typed access to the two text views in layout popup_mute_distortion_select. inflate builds
 * the layout and delegates to bind. bind finds tvDistortion and then tvOverLoad by id under a
 * LinearLayout root, and throws a NullPointerException carrying the resource name of the first
 * view it cannot find.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

public final class MuteDistortionSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDistortion;

    @NonNull
    public final TextView tvOverLoad;

    private MuteDistortionSelectBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvDistortion, @NonNull TextView tvOverLoad) {
        this.rootView = rootView;
        this.tvDistortion = tvDistortion;
        this.tvOverLoad = tvOverLoad;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MuteDistortionSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is unattached and has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MuteDistortionSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. parent, if present, only supplies layout params, and
        // attaching happens through addView when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_mute_distortion_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MuteDistortionSelectBinding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its id for the error below.
        int id;
        missingId: {
            id = R.id.tvDistortion;
            TextView tvDistortion = rootView.findViewById(id);
            if (tvDistortion == null) {
                break missingId;
            }

            // This lookup is reached only once tvDistortion was found. If both views are absent,
            // only tvDistortion appears in the message.
            id = R.id.tvOverLoad;
            TextView tvOverLoad = rootView.findViewById(id);
            if (tvOverLoad == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed. A non-LinearLayout root throws
            // ClassCastException here instead of the missing-view error.
            return new MuteDistortionSelectBinding((LinearLayout) rootView, tvDistortion,
                    tvOverLoad);
        }
        // For example, with tvOverLoad absent, id holds R.id.tvOverLoad and the message ends with
        // id/tvOverLoad.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
