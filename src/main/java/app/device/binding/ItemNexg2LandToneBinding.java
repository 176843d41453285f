/*
 * Wraps the item_nexg2_land_tone layout: a LinearLayout root holding two FrameLayouts, four
 * ImageViews and two TextViews as typed fields. The inflate overloads build the tree and pass it
 * to bind, which checks the eight children in declaration order and throws on the first one
 * absent. Callers read the public fields; none is ever null on a returned holder.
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
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

public final class ItemNexg2LandToneBinding implements ViewBinding {

    /**
     * Returned by getRoot; kept private so the root is reached only through the ViewBinding
     * contract.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout flCover;
    @NonNull
    public final FrameLayout flNameEdit;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final ImageView ivReplace;
    @NonNull
    public final ImageView ivUpload;
    @NonNull
    public final TextView tvToneName;
    @NonNull
    public final TextView tvUsing;

    /**
     * Private so that bind, after all lookups succeed, is the only way to create a holder.
     */
    private ItemNexg2LandToneBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flCover,
            @NonNull FrameLayout flNameEdit,
            @NonNull ImageView ivCover,
            @NonNull ImageView ivEdit,
            @NonNull ImageView ivReplace,
            @NonNull ImageView ivUpload,
            @NonNull TextView tvToneName,
            @NonNull TextView tvUsing) {
        this.rootView = rootView;
        this.flCover = flCover;
        this.flNameEdit = flNameEdit;
        this.ivCover = ivCover;
        this.ivEdit = ivEdit;
        this.ivReplace = ivReplace;
        this.ivUpload = ivUpload;
        this.tvToneName = tvToneName;
        this.tvUsing = tvUsing;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNexg2LandToneBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach; the root gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNexg2LandToneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false so the inflater returns the new root; attaching, when asked, is done
        // by addView below.
        View root = inflater.inflate(R.layout.item_nexg2_land_tone, parent, false);
        // attachToParent true with a null parent fails at addView, so a parent is required in that
        // case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNexg2LandToneBinding bind(@NonNull View rootView) {
        // Leaving the labelled block means a required child view was not found.
        int id;
        // findViewById searches the root and all its descendants. The first null lookup exits with
        // id set to that view's ID, and later views are never looked up.
        missingId: {
            id = R.id.flCover;
            FrameLayout flCover = rootView.findViewById(id);
            if (flCover == null) {
                break missingId;
            }

            id = R.id.flNameEdit;
            FrameLayout flNameEdit = rootView.findViewById(id);
            if (flNameEdit == null) {
                break missingId;
            }

            id = R.id.ivCover;
            ImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.ivEdit;
            ImageView ivEdit = rootView.findViewById(id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.ivReplace;
            ImageView ivReplace = rootView.findViewById(id);
            if (ivReplace == null) {
                break missingId;
            }

            id = R.id.ivUpload;
            ImageView ivUpload = rootView.findViewById(id);
            if (ivUpload == null) {
                break missingId;
            }

            id = R.id.tvToneName;
            TextView tvToneName = rootView.findViewById(id);
            if (tvToneName == null) {
                break missingId;
            }

            id = R.id.tvUsing;
            TextView tvUsing = rootView.findViewById(id);
            if (tvUsing == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a LinearLayout,
            // even when every child is present.
            return new ItemNexg2LandToneBinding((LinearLayout) rootView, flCover, flNameEdit,
                    ivCover, ivEdit, ivReplace, ivUpload, tvToneName, tvUsing);
        }
        // Builds the error text from the last ID tried, which is the missing one, in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
