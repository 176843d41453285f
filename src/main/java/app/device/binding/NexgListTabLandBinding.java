/*
 * Binds layout view_nexg2_list_tab_land to fourteen typed fields under a FrameLayout root. There
 * is a back container and its icon, plus four numbered groups, each made of a FrameLayout, an
 * ImageView and a TextView. inflate builds the tree, adds it to a parent when asked, and passes
 * the root to bind. bind resolves each id in turn and builds the binding only when all fourteen
 * exist. The first id it cannot find stops the lookups and is named in the thrown exception.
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

public final class NexgListTabLandBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which returns it as the FrameLayout it was cast to
     * in bind.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flBack;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivTab1;

    @NonNull
    public final ImageView ivTab2;

    @NonNull
    public final ImageView ivTab3;

    @NonNull
    public final ImageView ivTab4;

    /**
     * tabN, ivTabN and tvTabN share a number, but bind resolves each one by id from the root.
     * Nothing here checks that ivTab1 or tvTab1 actually sits inside tab1.
     */
    @NonNull
    public final FrameLayout tab1;

    @NonNull
    public final FrameLayout tab2;

    @NonNull
    public final FrameLayout tab3;

    @NonNull
    public final FrameLayout tab4;

    @NonNull
    public final TextView tvTab1;

    @NonNull
    public final TextView tvTab2;

    @NonNull
    public final TextView tvTab3;

    @NonNull
    public final TextView tvTab4;

    private NexgListTabLandBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBack,
            @NonNull ImageView ivBack, @NonNull ImageView ivTab1, @NonNull ImageView ivTab2,
            @NonNull ImageView ivTab3, @NonNull ImageView ivTab4, @NonNull FrameLayout tab1,
            @NonNull FrameLayout tab2, @NonNull FrameLayout tab3, @NonNull FrameLayout tab4,
            @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull TextView tvTab3,
            @NonNull TextView tvTab4) {
        this.rootView = rootView;
        this.flBack = flBack;
        this.ivBack = ivBack;
        this.ivTab1 = ivTab1;
        this.ivTab2 = ivTab2;
        this.ivTab3 = ivTab3;
        this.ivTab4 = ivTab4;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.tab3 = tab3;
        this.tab4 = tab4;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.tvTab3 = tvTab3;
        this.tvTab4 = tvTab4;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passing no parent leaves the root unattached and without container layout params.
     */
    @NonNull
    public static NexgListTabLandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NexgListTabLandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. A non-null parent only supplies layout params, and
        // attaching is done by addView.
        View root = inflater.inflate(R.layout.view_nexg2_list_tab_land, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NexgListTabLandBinding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its id for the error below.
        int id;
        missingId: {
            // The order is the back views first, then all four icons, all four containers and all
            // four labels. They are grouped by view class, not by number, and this order decides
            // which id is reported when several are absent.
            id = R.id.flBack;
            FrameLayout flBack = rootView.findViewById(id);
            if (flBack == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivTab1;
            ImageView ivTab1 = rootView.findViewById(id);
            if (ivTab1 == null) {
                break missingId;
            }

            id = R.id.ivTab2;
            ImageView ivTab2 = rootView.findViewById(id);
            if (ivTab2 == null) {
                break missingId;
            }

            id = R.id.ivTab3;
            ImageView ivTab3 = rootView.findViewById(id);
            if (ivTab3 == null) {
                break missingId;
            }

            id = R.id.ivTab4;
            ImageView ivTab4 = rootView.findViewById(id);
            if (ivTab4 == null) {
                break missingId;
            }

            id = R.id.tab1;
            FrameLayout tab1 = rootView.findViewById(id);
            if (tab1 == null) {
                break missingId;
            }

            id = R.id.tab2;
            FrameLayout tab2 = rootView.findViewById(id);
            if (tab2 == null) {
                break missingId;
            }

            id = R.id.tab3;
            FrameLayout tab3 = rootView.findViewById(id);
            if (tab3 == null) {
                break missingId;
            }

            id = R.id.tab4;
            FrameLayout tab4 = rootView.findViewById(id);
            if (tab4 == null) {
                break missingId;
            }

            // The labels come last. A missing tvTab1 is reported only after every icon and
            // container has resolved.
            id = R.id.tvTab1;
            TextView tvTab1 = rootView.findViewById(id);
            if (tvTab1 == null) {
                break missingId;
            }

            id = R.id.tvTab2;
            TextView tvTab2 = rootView.findViewById(id);
            if (tvTab2 == null) {
                break missingId;
            }

            id = R.id.tvTab3;
            TextView tvTab3 = rootView.findViewById(id);
            if (tvTab3 == null) {
                break missingId;
            }

            id = R.id.tvTab4;
            TextView tvTab4 = rootView.findViewById(id);
            if (tvTab4 == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after all fourteen lookups succeed. Any other
            // root class throws ClassCastException here.
            return new NexgListTabLandBinding((FrameLayout) rootView, flBack, ivBack, ivTab1, ivTab2,
                    ivTab3, ivTab4, tab1, tab2, tab3, tab4, tvTab1, tvTab2, tvTab3, tvTab4);
        }
        // For example, if tab3 is absent, the lookups through tab2 have resolved and id holds
        // R.id.tab3. tab4 and the four labels are never looked up, and the message ends with
        // id/tab3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
