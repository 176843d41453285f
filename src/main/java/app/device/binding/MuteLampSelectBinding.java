/*
 * Binds popup_mute_lamp_select, a FrameLayout holding four TextView entries mode1 to mode4, into
 * final fields. inflate inflates without attaching, adds the root to the parent only when asked,
 * and then calls bind. bind looks up the four entries in numeric order and throws on the first one
 * missing, so no partly filled binding is ever returned.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

/**
 * Use the {@link #inflate} factory methods to instantiate.
 */
public final class MuteLampSelectBinding implements ViewBinding {

    private MuteLampSelectBinding(@NonNull FrameLayout rootView, @NonNull TextView mode1,
            @NonNull TextView mode2, @NonNull TextView mode3, @NonNull TextView mode4) {
        this.rootView = rootView;
        this.mode1 = mode1;
        this.mode2 = mode2;
        this.mode3 = mode3;
        this.mode4 = mode4;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MuteLampSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is built standalone, with no parent layout params and no
        // attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MuteLampSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach decision is taken away from the inflater and made by the addView below, so
        // the root is added at most once.
        View root = inflater.inflate(R.layout.popup_mute_lamp_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MuteLampSelectBinding bind(@NonNull View rootView) {
        int id;
        // The order mode1 to mode4 decides which ID the error reports. If mode2 and mode4 are both
        // missing, mode2 is named.
        missingId: {
            id = R.id.mode1;
            TextView mode1 = (TextView) rootView.findViewById(id);
            if (mode1 == null) {
                break missingId;
            }

            id = R.id.mode2;
            TextView mode2 = (TextView) rootView.findViewById(id);
            if (mode2 == null) {
                break missingId;
            }

            id = R.id.mode3;
            TextView mode3 = (TextView) rootView.findViewById(id);
            if (mode3 == null) {
                break missingId;
            }

            id = R.id.mode4;
            TextView mode4 = (TextView) rootView.findViewById(id);
            if (mode4 == null) {
                break missingId;
            }

            // The root must be a FrameLayout; any other root type throws ClassCastException once
            // all four entries have been found.
            return new MuteLampSelectBinding((FrameLayout) rootView, mode1, mode2, mode3, mode4);
        }
        // Reached only by a break; id then holds the first mode ID for which findViewById returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView mode1;

    @NonNull
    public final TextView mode2;

    @NonNull
    public final TextView mode3;

    @NonNull
    public final TextView mode4;
}
