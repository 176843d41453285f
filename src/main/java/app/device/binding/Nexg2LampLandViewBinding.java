/*
 * Wraps the nexg2_lamp_land_view_layout layout: a LinearLayout root and eleven typed child views,
 * among them three FrameLayouts, six ImageViews, a RecyclerView and a TextView. The inflate
 * overloads create the tree and hand it to bind, which looks up the eleven IDs in declaration
 * order and stops at the first missing one. The constructor runs only after every lookup succeeds,
 * so each public field of a returned holder is non-null.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

public final class Nexg2LampLandViewBinding implements ViewBinding {

    /**
     * Private; getRoot exposes it as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout deviceLightPanel;
    @NonNull
    public final FrameLayout flSelectMode;
    @NonNull
    public final ImageView ivGuitar;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final ImageView ivMode;
    @NonNull
    public final ImageView ivOnOff;
    @NonNull
    public final ImageView ivTitle;
    /**
     * Typed FrameLayout, and the lookup below uses the same type, so the element with this ID must
     * be a FrameLayout.
     */
    @NonNull
    public final FrameLayout llBottom;
    @NonNull
    public final RecyclerView rvSelect;
    @NonNull
    public final TextView tvMode;
    /**
     * Typed ImageView despite the tv prefix; the name stands as given and a TextView cast would
     * fail.
     */
    @NonNull
    public final ImageView tvSure;

    /**
     * Argument order here must match the order in the new call in bind, since most arguments share
     * a type and a swap would still compile.
     */
    private Nexg2LampLandViewBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout deviceLightPanel,
            @NonNull FrameLayout flSelectMode,
            @NonNull ImageView ivGuitar,
            @NonNull ImageView ivLogo,
            @NonNull ImageView ivMode,
            @NonNull ImageView ivOnOff,
            @NonNull ImageView ivTitle,
            @NonNull FrameLayout llBottom,
            @NonNull RecyclerView rvSelect,
            @NonNull TextView tvMode,
            @NonNull ImageView tvSure) {
        this.rootView = rootView;
        this.deviceLightPanel = deviceLightPanel;
        this.flSelectMode = flSelectMode;
        this.ivGuitar = ivGuitar;
        this.ivLogo = ivLogo;
        this.ivMode = ivMode;
        this.ivOnOff = ivOnOff;
        this.ivTitle = ivTitle;
        this.llBottom = llBottom;
        this.rvSelect = rvSelect;
        this.tvMode = tvMode;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Nexg2LampLandViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root carries no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Nexg2LampLandViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false so the inflater returns the new root rather than the parent.
        View root = inflater.inflate(R.layout.nexg2_lamp_land_view_layout, parent, false);
        // When true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Nexg2LampLandViewBinding bind(@NonNull View rootView) {
        // Leaving the labelled block means a required child view was not found.
        int id;
        // Each failed lookup exits with id naming the view that is absent. Example: if only tvSure
        // is missing, ten lookups succeed and id ends as the tvSure ID.
        missingId: {
            id = R.id.deviceLightPanel;
            FrameLayout deviceLightPanel = rootView.findViewById(id);
            if (deviceLightPanel == null) {
                break missingId;
            }

            id = R.id.flSelectMode;
            FrameLayout flSelectMode = rootView.findViewById(id);
            if (flSelectMode == null) {
                break missingId;
            }

            id = R.id.ivGuitar;
            ImageView ivGuitar = rootView.findViewById(id);
            if (ivGuitar == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            ImageView ivLogo = rootView.findViewById(id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.ivMode;
            ImageView ivMode = rootView.findViewById(id);
            if (ivMode == null) {
                break missingId;
            }

            id = R.id.ivOnOff;
            ImageView ivOnOff = rootView.findViewById(id);
            if (ivOnOff == null) {
                break missingId;
            }

            id = R.id.ivTitle;
            ImageView ivTitle = rootView.findViewById(id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.llBottom;
            FrameLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.rvSelect;
            RecyclerView rvSelect = rootView.findViewById(id);
            if (rvSelect == null) {
                break missingId;
            }

            id = R.id.tvMode;
            TextView tvMode = rootView.findViewById(id);
            if (tvMode == null) {
                break missingId;
            }

            id = R.id.tvSure;
            ImageView tvSure = rootView.findViewById(id);
            if (tvSure == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, even after
            // every child is found.
            return new Nexg2LampLandViewBinding((LinearLayout) rootView, deviceLightPanel,
                    flSelectMode, ivGuitar, ivLogo, ivMode, ivOnOff, ivTitle, llBottom, rvSelect,
                    tvMode, tvSure);
        }
        // The name comes in package:type/entry form from getResourceName, so the message
        // identifies the failing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
