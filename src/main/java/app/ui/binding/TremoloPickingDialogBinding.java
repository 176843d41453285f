/*
 * Binds the tremolo picking dialog layout: a scroll view with a RadioGroup and three RadioButton
 * views named for 8, 16 and 32. inflate loads the layout and calls bind. bind looks up the three
 * buttons and then the group, and throws if any one is missing, so callers can use every field
 * without null checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;

public final class TremoloPickingDialogBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final RadioButton tremoloPickingDlgDuration16;
    @NonNull
    public final RadioButton tremoloPickingDlgDuration32;
    @NonNull
    public final RadioButton tremoloPickingDlgDuration8;
    @NonNull
    public final RadioGroup tremoloPickingDlgDurationGroup;

    /**
     * Parameter order is 16, 32, 8, then the group. This matches the lookup order in bind rather
     * than numeric order. Because all three buttons share a type, swapping arguments would
     * silently bind the wrong buttons.
     */
    private TremoloPickingDialogBinding(@NonNull ScrollView scrollView, @NonNull RadioButton radioButton, @NonNull RadioButton radioButton2, @NonNull RadioButton radioButton3, @NonNull RadioGroup radioGroup) {
        this.rootView = scrollView;
        this.tremoloPickingDlgDuration16 = radioButton;
        this.tremoloPickingDlgDuration32 = radioButton2;
        this.tremoloPickingDlgDuration8 = radioButton3;
        this.tremoloPickingDlgDurationGroup = radioGroup;
    }

    @NonNull
    public static TremoloPickingDialogBinding bind(@NonNull View view) {
        // The buttons are searched before their group, so a layout missing both a button and the
        // group reports the button's id. findViewById searches view and everything beneath it.
        int i = R.id.tremolo_picking_dlg_duration_16;
        RadioButton radioButton = (RadioButton) view.findViewById(R.id.tremolo_picking_dlg_duration_16);
        if (radioButton != null) {
            i = R.id.tremolo_picking_dlg_duration_32;
            RadioButton radioButton2 = (RadioButton) view.findViewById(R.id.tremolo_picking_dlg_duration_32);
            if (radioButton2 != null) {
                i = R.id.tremolo_picking_dlg_duration_8;
                RadioButton radioButton3 = (RadioButton) view.findViewById(R.id.tremolo_picking_dlg_duration_8);
                if (radioButton3 != null) {
                    i = R.id.tremolo_picking_dlg_duration_group;
                    RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.tremolo_picking_dlg_duration_group);
                    if (radioGroup != null) {
                        return new TremoloPickingDialogBinding((ScrollView) view, radioButton, radioButton2, radioButton3, radioGroup);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static TremoloPickingDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static TremoloPickingDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // When z is true, viewGroup must be non-null, since addView is then called on it. The
        // one-argument inflate passes false and never attaches.
        View inflate = layoutInflater.inflate(R.layout.view_tremolo_picking_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }
}
