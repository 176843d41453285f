/*
 * Binds view_wireless_mode, whose LinearLayout root is also exposed as llMode, to its ivMode image
 * and tvMode label. bind requires both children and reports the first one missing; inflate always
 * ends in bind.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

public final class WirelessModeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivMode;
    @NonNull
    public final LinearLayout llMode;
    @NonNull
    public final TextView tvMode;

    /**
     * bind passes the same LinearLayout as both the first and third arguments, so getRoot() and
     * llMode return one view.
     */
    private WirelessModeBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout2, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.ivMode = imageView;
        this.llMode = linearLayout2;
        this.tvMode = textView;
    }

    @NonNull
    public static WirelessModeBinding bind(@NonNull View view) {
        // tvMode's ID is assigned only after its search fails, and ivMode's in the else branch;
        // either way, id names the missing view when the throw runs.
        int id;
        ImageView imageView = (ImageView) view.findViewById(R.id.ivMode);
        if (imageView != null) {
            // The root layout doubles as llMode
            LinearLayout linearLayout = (LinearLayout) view;
            TextView textView = (TextView) view.findViewById(R.id.tvMode);
            if (textView != null) {
                // The root cast above runs after ivMode is found but before tvMode is searched, so
                // a root that is not a LinearLayout fails with a ClassCastException even when
                // tvMode is also missing.
                return new WirelessModeBinding(linearLayout, imageView, linearLayout, textView);
            }
            id = R.id.tvMode;
        } else {
            id = R.id.ivMode;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static WirelessModeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static WirelessModeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false; when z is true the addView below does the attaching and needs
        // viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.view_wireless_mode, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
