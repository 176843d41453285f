/*
 * Binds new_music_pdf_drum_op_view_layout, whose root is a LinearLayout, to seven children: four
 * TextViews, one ImageView, one SeekBar and one nested LinearLayout. inflate creates the tree, and
 * bind looks the children up by id in a fixed order. bind stops at the first missing child and
 * throws a NullPointerException naming it; otherwise the constructor stores all seven with the
 * root. The result only exposes the views, attaching no listeners and keeping no other state.
 */
package score.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.biz_calnevel.R;

public final class PdfDrumOperateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView drumBpmTv;

    /**
     * A LinearLayout found by id inside the root, distinct from the root LinearLayout itself.
     */
    @NonNull
    public final LinearLayout drumNameInfoPanel;

    @NonNull
    public final TextView drumNameTv;

    @NonNull
    public final ImageView drumPlayBtn;

    @NonNull
    public final TextView drumUnSelectedTv;

    @NonNull
    public final SeekBar drumVolSeekbar;

    /**
     * Typed as TextView although its name says Btn. bind casts it to TextView, so the layout may
     * use TextView or any subclass of it under this id.
     */
    @NonNull
    public final TextView goToSelectDrumBtn;

    private PdfDrumOperateBinding(@NonNull LinearLayout rootView, @NonNull TextView drumBpmTv,
            @NonNull LinearLayout drumNameInfoPanel, @NonNull TextView drumNameTv,
            @NonNull ImageView drumPlayBtn, @NonNull TextView drumUnSelectedTv,
            @NonNull SeekBar drumVolSeekbar, @NonNull TextView goToSelectDrumBtn) {
        this.rootView = rootView;
        this.drumBpmTv = drumBpmTv;
        this.drumNameInfoPanel = drumNameInfoPanel;
        this.drumNameTv = drumNameTv;
        this.drumPlayBtn = drumPlayBtn;
        this.drumUnSelectedTv = drumUnSelectedTv;
        this.drumVolSeekbar = drumVolSeekbar;
        this.goToSelectDrumBtn = goToSelectDrumBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PdfDrumOperateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PdfDrumOperateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached guarantees that bind receives the layout root. A true
        // attachToParent with a null parent throws from addView.
        View root = inflater.inflate(R.layout.new_music_pdf_drum_op_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PdfDrumOperateBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with the id of the missing view.
        int id;
        missingId: {
            id = R.id.drumBpmTv;
            TextView drumBpmTv = (TextView) rootView.findViewById(id);
            if (drumBpmTv == null) {
                break missingId;
            }

            id = R.id.drumNameInfoPanel;
            // Searched in the whole subtree. A view under this id that is not a LinearLayout
            // throws ClassCastException here.
            LinearLayout drumNameInfoPanel = (LinearLayout) rootView.findViewById(id);
            if (drumNameInfoPanel == null) {
                break missingId;
            }

            id = R.id.drumNameTv;
            TextView drumNameTv = (TextView) rootView.findViewById(id);
            if (drumNameTv == null) {
                break missingId;
            }

            id = R.id.drumPlayBtn;
            ImageView drumPlayBtn = (ImageView) rootView.findViewById(id);
            if (drumPlayBtn == null) {
                break missingId;
            }

            id = R.id.drumUnSelectedTv;
            TextView drumUnSelectedTv = (TextView) rootView.findViewById(id);
            if (drumUnSelectedTv == null) {
                break missingId;
            }

            id = R.id.drumVolSeekbar;
            // The view must be a SeekBar or a subclass of it, otherwise the cast throws before the
            // null check.
            SeekBar drumVolSeekbar = (SeekBar) rootView.findViewById(id);
            if (drumVolSeekbar == null) {
                break missingId;
            }

            id = R.id.goToSelectDrumBtn;
            TextView goToSelectDrumBtn = (TextView) rootView.findViewById(id);
            if (goToSelectDrumBtn == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned views, so every argument meets the
            // constructor's NonNull parameters. The root cast still throws ClassCastException if
            // the root is not a LinearLayout.
            return new PdfDrumOperateBinding((LinearLayout) rootView, drumBpmTv, drumNameInfoPanel,
                    drumNameTv, drumPlayBtn, drumUnSelectedTv, drumVolSeekbar, goToSelectDrumBtn);
        }
        // getResourceName turns the int id back into its resource name, so the message names the
        // first missing view in lookup order. For example, it shows id/goToSelectDrumBtn when only
        // that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
