/*
 * Binds the view_mute_guitar_detail_title layout: a RelativeLayout root with a FrameLayout, a
 * MagicIndicator and a TextView. inflate creates the view, and bind checks each id in order,
 * throwing a NullPointerException that names the first one absent. rlTitle refers to the root
 * itself, not to a separate child, so rlTitle and getRoot return the same object.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MuteGuitarDetailTitleBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout btBack;

    @NonNull
    public final MagicIndicator mgTab;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvTone;

    private MuteGuitarDetailTitleBinding(@NonNull RelativeLayout relativeLayout, @NonNull FrameLayout frameLayout, @NonNull MagicIndicator magicIndicator, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.btBack = frameLayout;
        this.mgTab = magicIndicator;
        this.rlTitle = relativeLayout2;
        this.tvTone = textView;
    }

    @NonNull
    public static MuteGuitarDetailTitleBinding bind(@NonNull View view) {
        // i tracks the id being searched. If mgTab is absent, i is R.id.mgTab when control reaches
        // the throw, and tvTone is never looked up.
        int i = R.id.btBack;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(i);
        if (frameLayout != null) {
            i = R.id.mgTab;
            MagicIndicator magicIndicator = (MagicIndicator) view.findViewById(i);
            if (magicIndicator != null) {
                // The cast happens between the mgTab and tvTone lookups. A root that is not a
                // RelativeLayout fails here with ClassCastException before tvTone is checked.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                i = R.id.tvTone;
                TextView textView = (TextView) view.findViewById(i);
                if (textView != null) {
                    // relativeLayout is passed twice, filling rootView and rlTitle.
                    return new MuteGuitarDetailTitleBinding(relativeLayout, frameLayout, magicIndicator, relativeLayout, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static MuteGuitarDetailTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MuteGuitarDetailTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false so the inflated view, not the parent, reaches bind. When z
        // is true the view is added manually, and viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.view_mute_guitar_detail_title, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
