/*
 * Wraps the item_internation_device_color layout in a ViewBinding. inflate creates the view
 * detached, attaches it only when asked, and then hands it to bind, which makes the root available
 * both through getRoot and as vSelect.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

import java.util.Objects;

/**
 * Use the {@link #inflate} factory methods to instantiate.
 */
public final class ColorItemBinding implements ViewBinding {

    private ColorItemBinding(@NonNull View rootView,
            @NonNull View vSelect) {
        this.rootView = rootView;
        this.vSelect = vSelect;
    }

    @NonNull
    public static ColorItemBinding bind(@NonNull View rootView) {
        // Rejects a null root at once with a message naming rootView, because no child lookup runs
        // here that would otherwise fail on it.
        Objects.requireNonNull(rootView, "rootView");
        // The same view fills both slots, so vSelect and getRoot always return one object.
        return new ColorItemBinding(rootView, rootView);
    }

    @NonNull
    public static ColorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ColorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false gives the root matching layout params without
        // adding it, so the addView below is the only way it gets attached.
        View root = inflater.inflate(R.layout.item_internation_device_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    private final View rootView;

    @NonNull
    public final View vSelect;

}
