/*
 * Wraps the view_mute_guitar_eq layout: a LinearLayout root with a MuteGuitarEqTabView and a
 * NoScrollViewPager. The inflate overloads produce the tree and bind checks both children, tabView
 * first, before building the holder.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;
import com.elterio.enyamusic.device.view.MuteGuitarEqTabView;
import com.haohan.android.common.ui.view.NoScrollViewPager;

public final class MuteGuitarEqBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MuteGuitarEqTabView tabView;
    /**
     * Non-null on any returned holder, like tabView, because bind throws if either is absent.
     */
    @NonNull
    public final NoScrollViewPager viewPager;

    private MuteGuitarEqBinding(@NonNull LinearLayout rootView,
            @NonNull MuteGuitarEqTabView tabView,
            @NonNull NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.tabView = tabView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MuteGuitarEqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MuteGuitarEqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // No attach here, so the returned view is the new root; addView below handles attaching
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_mute_guitar_eq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MuteGuitarEqBinding bind(@NonNull View rootView) {
        // Leaving the labelled block means a required child view was not found.
        int id;
        // If tabView is missing the block exits with its ID, so viewPager is not looked up at all.
        missingId: {
            id = R.id.tabView;
            MuteGuitarEqTabView tabView = rootView.findViewById(id);
            if (tabView == null) {
                break missingId;
            }

            id = R.id.viewPager;
            NoScrollViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed in is not a LinearLayout.
            return new MuteGuitarEqBinding((LinearLayout) rootView, tabView, viewPager);
        }
        // id still holds the ID of the lookup that failed, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
