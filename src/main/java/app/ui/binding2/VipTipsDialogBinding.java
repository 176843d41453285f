/*
 * Binds the music_planet_music_detail_vip_tips_dialog_layout layout to its two required TextViews.
 * inflate builds the tree and optionally attaches it. bind finds both children by ID and wraps
 * them with the LinearLayout root. If either is missing, bind throws with the resource name of the
 * first absent ID instead of returning a partial binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.zentelin.R;

public final class VipTipsDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView musicCancelBtn;

    @NonNull
    public final TextView musicConfirmBtn;

    private VipTipsDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView musicCancelBtn,
            @NonNull TextView musicConfirmBtn) {
        this.rootView = rootView;
        this.musicCancelBtn = musicCancelBtn;
        this.musicConfirmBtn = musicConfirmBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if given, only provides layout parameters here. Attaching is done by
        // addView, which requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.music_planet_music_detail_vip_tips_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipTipsDialogBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.musicCancelBtn;
            TextView musicCancelBtn = rootView.findViewById(id);
            if (musicCancelBtn == null) {
                break missingId;
            }

            id = R.id.musicConfirmBtn;
            TextView musicConfirmBtn = rootView.findViewById(id);
            if (musicConfirmBtn == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed, so a root that is not a
            // LinearLayout throws ClassCastException here.
            return new VipTipsDialogBinding((LinearLayout) rootView, musicCancelBtn,
                    musicConfirmBtn);
        }
        // The break leaves id at the failing lookup. For example, if the cancel view was found but
        // the confirm view was not, the message names musicConfirmBtn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
