/*
 * Exposes the four child views of a vertical list layout with a FrameLayout root: a LinearLayout,
 * a custom tab view, a TextView and a view pager. Callers obtain an instance through inflate,
 * which creates the tree, or through bind, which wraps an existing tree. bind resolves each child
 * by id in declaration order and stops at the first one missing. It then throws a
 * NullPointerException whose message carries that id's resource name, so no partially filled
 * holder is ever returned.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;
import com.elterio.enyamusic.device.view.MuteGuitarListVerticalTabView;
import com.haohan.android.common.ui.view.NoScrollViewPager;

/**
 * Binds the views of layout <code>view_mute_guitar_list_vertical.xml</code>.
 */
public final class MuteGuitarListBinding2 implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout llOneKeyRecover;

    /**
     * A custom tab view type. A view of another class under this id makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final MuteGuitarListVerticalTabView tabView;

    @NonNull
    public final TextView tvDeviceNum;

    /**
     * Typed as a view pager from a shared UI library. The lookup in bind casts to this type.
     */
    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * Private, so instances come only from bind after every lookup has succeeded.
     */
    private MuteGuitarListBinding2(@NonNull FrameLayout rootView,
            @NonNull LinearLayout llOneKeyRecover, @NonNull MuteGuitarListVerticalTabView tabView,
            @NonNull TextView tvDeviceNum, @NonNull NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.llOneKeyRecover = llOneKeyRecover;
        this.tabView = tabView;
        this.tvDeviceNum = tvDeviceNum;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MuteGuitarListBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MuteGuitarListBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach argument passed here is false. The parent only supplies layout parameters,
        // and attaching happens below so that the inflated root, not the parent, is what bind
        // receives.
        View root = inflater.inflate(R.layout.view_mute_guitar_list_vertical, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MuteGuitarListBinding2 bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // A miss at any lookup jumps past the rest of the block, including the constructor call.
        missingId: {
            id = R.id.llOneKeyRecover;
            LinearLayout llOneKeyRecover = rootView.findViewById(id);
            if (llOneKeyRecover == null) {
                break missingId;
            }

            id = R.id.tabView;
            MuteGuitarListVerticalTabView tabView = rootView.findViewById(id);
            if (tabView == null) {
                break missingId;
            }

            id = R.id.tvDeviceNum;
            TextView tvDeviceNum = rootView.findViewById(id);
            if (tvDeviceNum == null) {
                break missingId;
            }

            id = R.id.viewPager;
            // findViewById searches the root and all its descendants, returning the first match
            // with this id.
            NoScrollViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a FrameLayout, even after all
            // four lookups succeed.
            return new MuteGuitarListBinding2((FrameLayout) rootView, llOneKeyRecover, tabView,
                    tvDeviceNum, viewPager);
        }
        // Example: if llOneKeyRecover and tabView are found but tvDeviceNum is not, id is
        // R.id.tvDeviceNum. The message reports that id in package:type/entry form, and viewPager
        // is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
