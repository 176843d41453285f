/*
 * Wraps one inflated lamp-select layout in a holder whose fields point at its child views. Both
 * inflate overloads build the view tree and pass its root to bind, which looks up the children by
 * id and throws a NullPointerException naming the first id it cannot find. The root FrameLayout
 * also serves as the ffSelect field, so bind looks up only bg1 and vSelect1.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

/**
 * Binds the views of layout <code>layout_atmosphere_lamp_select_view.xml</code>.
 */
public final class AtmosphereLampSelectBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View bg1;

    /**
     * Set to the same object as rootView, not to a separately found child.
     */
    @NonNull
    public final FrameLayout ffSelect;

    @NonNull
    public final ImageView vSelect1;

    private AtmosphereLampSelectBinding(@NonNull FrameLayout rootView, @NonNull View bg1,
            @NonNull FrameLayout ffSelect, @NonNull ImageView vSelect1) {
        this.rootView = rootView;
        this.bg1 = bg1;
        this.ffSelect = ffSelect;
        this.vSelect1 = vSelect1;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AtmosphereLampSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the XML root's layout parameters are not resolved against any container,
        // and the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AtmosphereLampSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag passed here is false even when attaching is requested. The parent only
        // supplies layout parameters, and the returned root is the inflated view rather than the
        // parent.
        View root = inflater.inflate(R.layout.layout_atmosphere_lamp_select_view, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AtmosphereLampSelectBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.bg1;
            View bg1 = rootView.findViewById(id);
            if (bg1 == null) {
                break missingId;
            }

            // The root view itself is the ffSelect container.
            FrameLayout ffSelect = (FrameLayout) rootView;

            id = R.id.vSelect1;
            ImageView vSelect1 = rootView.findViewById(id);
            if (vSelect1 == null) {
                break missingId;
            }

            // The root is cast to FrameLayout twice, so both casts fail with ClassCastException if
            // the layout's root is another type.
            return new AtmosphereLampSelectBinding((FrameLayout) rootView, bg1, ffSelect, vSelect1);
        }
        // id still holds the last id tried. If bg1 is found but vSelect1 is not, the message names
        // vSelect1, in the resource's full package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
