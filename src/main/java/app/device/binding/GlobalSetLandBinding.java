/*
 * Binds a landscape settings layout that has a LinearLayout root, a FrameLayout panel, a
 * GridLayout and a title image. inflate produces the view tree and delegates to bind. bind finds
 * the three children by id in a fixed order and builds the holder only if all are present.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing id.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

/**
 * Binds the views of layout <code>view_nexg2_global_set_land.xml</code>.
 */
public final class GlobalSetLandBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout gridItemPanel;

    /**
     * Declared as the platform GridLayout, so a view with this id from another grid class would
     * fail the cast in bind.
     */
    @NonNull
    public final GridLayout itemGridLayout;

    @NonNull
    public final ImageView ivGlobalTitle;

    private GlobalSetLandBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout gridItemPanel,
            @NonNull GridLayout itemGridLayout, @NonNull ImageView ivGlobalTitle) {
        this.rootView = rootView;
        this.gridItemPanel = gridItemPanel;
        this.itemGridLayout = itemGridLayout;
        this.ivGlobalTitle = ivGlobalTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GlobalSetLandBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the result has no parent and no container-derived
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GlobalSetLandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching even when attachToParent is true, so the return value stays
        // the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.view_nexg2_global_set_land, parent, false);
        if (attachToParent) {
            // Fails with NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GlobalSetLandBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // Each lookup sets id first, so on a break it names the view that was not found.
        missingId: {
            id = R.id.gridItemPanel;
            FrameLayout gridItemPanel = rootView.findViewById(id);
            if (gridItemPanel == null) {
                break missingId;
            }

            id = R.id.itemGridLayout;
            GridLayout itemGridLayout = rootView.findViewById(id);
            if (itemGridLayout == null) {
                break missingId;
            }

            id = R.id.ivGlobalTitle;
            ImageView ivGlobalTitle = rootView.findViewById(id);
            if (ivGlobalTitle == null) {
                break missingId;
            }

            // Casting the root to LinearLayout throws ClassCastException if the layout's top
            // element is another type.
            return new GlobalSetLandBinding((LinearLayout) rootView, gridItemPanel, itemGridLayout,
                    ivGlobalTitle);
        }
        // Example: with gridItemPanel present but itemGridLayout absent, id equals
        // R.id.itemGridLayout here, and ivGlobalTitle is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
