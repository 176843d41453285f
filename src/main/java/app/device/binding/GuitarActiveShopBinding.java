/*
 * Wraps the nexg2_guitar_active_shop layout, whose single view is a TextView serving as both root
 * and tvShop. Each inflate path finishes in bind, which casts the view and returns the holder.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

public final class GuitarActiveShopBinding implements ViewBinding {
    @NonNull
    private final TextView root;

    @NonNull
    public final TextView tvShop;

    private GuitarActiveShopBinding(@NonNull TextView root, @NonNull TextView tvShop) {
        this.root = root;
        this.tvShop = tvShop;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static GuitarActiveShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuitarActiveShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by the explicit addView below rather than by the inflater. A
        // caller asking to attach must therefore supply a non-null parent.
        View root = inflater.inflate(R.layout.nexg2_guitar_active_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuitarActiveShopBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The shop text is the root itself, so no id lookup or missing-view check applies. A root
        // of any other type fails at this cast.
        TextView tvShop = (TextView) rootView;

        return new GuitarActiveShopBinding((TextView) rootView, tvShop);
    }
}
