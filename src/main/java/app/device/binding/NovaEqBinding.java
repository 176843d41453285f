/*
 * Binds fragment_nova_eq, a LinearLayout root holding a MagicIndicator (mi_cate) and a ViewPager
 * (vp_cate). bind requires both children, and inflate always ends in bind.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.elterio.enyamusic.device.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class NovaEqBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MagicIndicator miCate;
    @NonNull
    public final ViewPager vpCate;

    private NovaEqBinding(@NonNull LinearLayout linearLayout, @NonNull MagicIndicator magicIndicator, @NonNull ViewPager viewPager) {
        this.rootView = linearLayout;
        this.miCate = magicIndicator;
        this.vpCate = viewPager;
    }

    @NonNull
    public static NovaEqBinding bind(@NonNull View view) {
        // id names the lookup in progress: it is set to R.id.vp_cate before that search and to
        // R.id.mi_cate in the else branch when the first search fails, so the throw reports
        // whichever child was missing first.
        int id;
        MagicIndicator magicIndicator = (MagicIndicator) view.findViewById(R.id.mi_cate);
        if (magicIndicator != null) {
            id = R.id.vp_cate;
            ViewPager viewPager = (ViewPager) view.findViewById(id);
            if (viewPager != null) {
                // The root is cast rather than looked up; a root that is not a LinearLayout throws
                // a ClassCastException here.
                return new NovaEqBinding((LinearLayout) view, magicIndicator, viewPager);
            }
        } else {
            id = R.id.mi_cate;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static NovaEqBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NovaEqBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated without attaching, so the parent only supplies layout parameters; z true
        // attaches below and then needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_nova_eq, viewGroup, false);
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
