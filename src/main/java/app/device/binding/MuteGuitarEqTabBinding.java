/*
 * Binds layout_mute_guitar_eq_tab, a LinearLayout holding three TextView tabs, into final fields.
 * inflate creates the root detached, attaches it only on request, and then calls bind. bind finds
 * tabBluetooth, tabSoundTrack and tabVoice in that order and stops at the first one it cannot
 * find. The binding holds only view references and keeps no other state.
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

/**
 * Use the {@link #inflate} factory methods to instantiate.
 */
public final class MuteGuitarEqTabBinding implements ViewBinding {

    private MuteGuitarEqTabBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tabBluetooth, @NonNull TextView tabSoundTrack,
            @NonNull TextView tabVoice) {
        this.rootView = rootView;
        this.tabBluetooth = tabBluetooth;
        this.tabSoundTrack = tabSoundTrack;
        this.tabVoice = tabVoice;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MuteGuitarEqTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root comes back standalone without
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MuteGuitarEqTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater; attaching happens only through the
        // addView below.
        View root = inflater.inflate(R.layout.layout_mute_guitar_eq_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MuteGuitarEqTabBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in field order, so when several tabs are missing the exception names the
        // earliest one. For example, if tabSoundTrack and tabVoice are both absent, only
        // tabSoundTrack is reported.
        missingId: {
            id = R.id.tabBluetooth;
            TextView tabBluetooth = (TextView) rootView.findViewById(id);
            if (tabBluetooth == null) {
                break missingId;
            }

            id = R.id.tabSoundTrack;
            TextView tabSoundTrack = (TextView) rootView.findViewById(id);
            if (tabSoundTrack == null) {
                break missingId;
            }

            id = R.id.tabVoice;
            TextView tabVoice = (TextView) rootView.findViewById(id);
            if (tabVoice == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all three tabs are found, so a root of
            // the wrong type fails here with ClassCastException rather than with the missing-ID
            // message.
            return new MuteGuitarEqTabBinding((LinearLayout) rootView, tabBluetooth, tabSoundTrack,
                    tabVoice);
        }
        // This is reached only through a break, at which point id is the first tab ID that
        // findViewById returned null for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tabBluetooth;

    @NonNull
    public final TextView tabSoundTrack;

    @NonNull
    public final TextView tabVoice;
}
