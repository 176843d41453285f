/*
 * Collects the three required TextView children of a LinearLayout-rooted layout into final fields.
 * inflate creates the tree and passes it to bind, or bind is called on a view inflated elsewhere.
 * bind looks up each id in turn and builds the binding only when every one is found; otherwise it
 * throws NullPointerException naming the first absent id.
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

public final class MuteGuitarTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView tabEQ;
    @NonNull
    public final TextView tabEffects;
    @NonNull
    public final TextView tabSoundConsole;

    private MuteGuitarTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tabEQ, @NonNull TextView tabEffects, @NonNull TextView tabSoundConsole) {
        this.root = rootView;
        this.tabEQ = tabEQ;
        this.tabEffects = tabEffects;
        this.tabSoundConsole = tabSoundConsole;
    }

    @NonNull
    public static MuteGuitarTabBinding bind(@NonNull View view) {
        // The ids are searched in the order tabEQ, tabEffects, tabSoundConsole, and id keeps the
        // last one searched. If tabEffects and tabSoundConsole were both absent, the message would
        // name only tabEffects.
        int id = R.id.tabEQ;
        TextView tabEQ = (TextView) view.findViewById(id);
        if (tabEQ != null) {
            id = R.id.tabEffects;
            TextView tabEffects = (TextView) view.findViewById(id);
            if (tabEffects != null) {
                id = R.id.tabSoundConsole;
                TextView tabSoundConsole = (TextView) view.findViewById(id);
                if (tabSoundConsole != null) {
                    return new MuteGuitarTabBinding((LinearLayout) view, tabEQ, tabEffects, tabSoundConsole);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static MuteGuitarTabBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MuteGuitarTabBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.layout_mute_guitar_tab, viewGroup, false);
        // Passing true for attachToParent with a null viewGroup throws NullPointerException here.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
