/*
 * Binds the clef dialog layout, a scroll view holding a label, a spinner and an apply-to-end
 * checkbox, to typed fields. inflate loads the layout and calls bind. bind checks the three
 * children in order and throws if any is missing, so a constructed instance has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;

public final class ClefDialogBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final TextView clefDlgClefLabel;
    @NonNull
    public final Spinner clefDlgClefValue;
    @NonNull
    public final CheckBox clefDlgOptionsApplyToEnd;

    private ClefDialogBinding(@NonNull ScrollView scrollView, @NonNull TextView textView, @NonNull Spinner spinner, @NonNull CheckBox checkBox) {
        this.rootView = scrollView;
        this.clefDlgClefLabel = textView;
        this.clefDlgClefValue = spinner;
        this.clefDlgOptionsApplyToEnd = checkBox;
    }

    @NonNull
    public static ClefDialogBinding bind(@NonNull View view) {
        // The lookups run label, spinner, checkbox, and i is reassigned just before each one. So a
        // layout missing both the spinner and the checkbox reports only clef_dlg_clef_value.
        int i = R.id.clef_dlg_clef_label;
        TextView textView = (TextView) view.findViewById(R.id.clef_dlg_clef_label);
        if (textView != null) {
            i = R.id.clef_dlg_clef_value;
            Spinner spinner = (Spinner) view.findViewById(R.id.clef_dlg_clef_value);
            if (spinner != null) {
                i = R.id.clef_dlg_options_apply_to_end;
                CheckBox checkBox = (CheckBox) view.findViewById(R.id.clef_dlg_options_apply_to_end);
                if (checkBox != null) {
                    // The root is cast to ScrollView, so calling bind on any other root type fails
                    // with ClassCastException even when all three children exist.
                    return new ClefDialogBinding((ScrollView) view, textView, spinner, checkBox);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ClefDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ClefDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.view_clef_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // Passing viewGroup with attachToRoot false lets the parent supply layout parameters,
        // while inflate still returns the dialog root that bind expects.
        return bind(inflate);
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }
}
