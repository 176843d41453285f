/*
 * Provides typed access to the activity_nexg2_eq layout: a LinearLayout whose two required
 * children are an NEXG2EqChildLandView and an NEXG2TabLandView. Callers obtain it by inflating the
 * layout or by binding an existing view. Both routes go through bind, which resolves eqView and
 * then tabView and builds a holder only when both exist.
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
import com.elterio.enyamusic.device.view.NEXG2EqChildLandView;
import com.elterio.enyamusic.device.view.NEXG2TabLandView;

public final class NexgEqBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final NEXG2EqChildLandView eqView;
    @NonNull
    public final NEXG2TabLandView tabView;

    private NexgEqBinding(@NonNull LinearLayout root, @NonNull NEXG2EqChildLandView eqView,
            @NonNull NEXG2TabLandView tabView) {
        this.root = root;
        this.eqView = eqView;
        this.tabView = tabView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static NexgEqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NexgEqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params. Attaching is left to the explicit
        // addView, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_nexg2_eq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NexgEqBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be named in the exception.
        int id;
        // With only two lookups, the reported id is R.id.eqView when eqView is absent, and tabView
        // is then never searched. Otherwise the reported id is R.id.tabView.
        missingId: {
            id = R.id.eqView;
            NEXG2EqChildLandView eqView = rootView.findViewById(id);
            if (eqView == null) {
                break missingId;
            }

            id = R.id.tabView;
            NEXG2TabLandView tabView = rootView.findViewById(id);
            if (tabView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both children are found. A root of
            // another type fails here with ClassCastException.
            return new NexgEqBinding((LinearLayout) rootView, eqView, tabView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
