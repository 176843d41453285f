/*
 * Binds the nexg2_global_set_item_view_layout layout: a FrameLayout root holding an image and two
 * text views. inflate creates the hierarchy, and bind resolves the children by id and throws if
 * any is missing, so a returned object never holds a null field. itemViewPanel is not looked up
 * separately, because it is the root view itself.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

public final class GlobalSetItemBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView globalSetItemImg;

    @NonNull
    public final TextView globalSetTv;

    @NonNull
    public final FrameLayout itemViewPanel;

    @NonNull
    public final TextView tvConnectState;

    private GlobalSetItemBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull FrameLayout frameLayout2, @NonNull TextView textView2) {
        this.rootView = frameLayout;
        this.globalSetItemImg = imageView;
        this.globalSetTv = textView;
        this.itemViewPanel = frameLayout2;
        this.tvConnectState = textView2;
    }

    @NonNull
    public static GlobalSetItemBinding bind(@NonNull View view) {
        // The image is checked first. If it is missing, the text views are never searched and the
        // message names globalSetItemImg.
        int i = R.id.globalSetItemImg;
        ImageView imageView = (ImageView) view.findViewById(i);
        if (imageView != null) {
            i = R.id.globalSetTv;
            TextView textView = (TextView) view.findViewById(i);
            if (textView != null) {
                // The root cast runs before tvConnectState is looked up. A root that is not a
                // FrameLayout therefore throws ClassCastException even when that child exists.
                FrameLayout frameLayout = (FrameLayout) view;
                i = R.id.tvConnectState;
                TextView textView2 = (TextView) view.findViewById(i);
                if (textView2 != null) {
                    // frameLayout fills both rootView and itemViewPanel.
                    return new GlobalSetItemBinding(frameLayout, imageView, textView, frameLayout, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static GlobalSetItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static GlobalSetItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so the item view itself is returned. When z is true the item is
        // added to viewGroup by hand, which then must be non-null.
        View inflate = layoutInflater.inflate(R.layout.nexg2_global_set_item_view_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
