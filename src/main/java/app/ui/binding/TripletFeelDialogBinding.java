/*
 * Binds the triplet feel dialog layout: a RadioGroup named tripletFeelDlgValue, three RadioButton
 * views for none, eighth and sixteenth, and an apply-to-end CheckBox. inflate loads the layout and
 * delegates to bind. bind resolves the five children in order and either returns an instance with
 * every field non-null or throws, naming the first id that was not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;

public final class TripletFeelDialogBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final RadioButton tripletFeelDlgEighth;
    @NonNull
    public final RadioButton tripletFeelDlgNone;
    @NonNull
    public final CheckBox tripletFeelDlgOptionsApplyToEnd;
    @NonNull
    public final RadioButton tripletFeelDlgSixteenth;
    @NonNull
    public final RadioGroup tripletFeelDlgValue;

    /**
     * Parameters follow bind's lookup order, which runs alphabetically by id (eighth, none,
     * options_apply_to_end, sixteenth, value). That places the CheckBox between the second and
     * third RadioButton.
     */
    private TripletFeelDialogBinding(@NonNull ScrollView scrollView, @NonNull RadioButton radioButton, @NonNull RadioButton radioButton2, @NonNull CheckBox checkBox, @NonNull RadioButton radioButton3, @NonNull RadioGroup radioGroup) {
        this.rootView = scrollView;
        this.tripletFeelDlgEighth = radioButton;
        this.tripletFeelDlgNone = radioButton2;
        this.tripletFeelDlgOptionsApplyToEnd = checkBox;
        this.tripletFeelDlgSixteenth = radioButton3;
        this.tripletFeelDlgValue = radioGroup;
    }

    @NonNull
    public static TripletFeelDialogBinding bind(@NonNull View view) {
        // i moves to the next id only after a lookup succeeds. For a layout lacking only the
        // group, all four earlier checks pass and the message names triplet_feel_dlg_value.
        int i = R.id.triplet_feel_dlg_eighth;
        RadioButton radioButton = (RadioButton) view.findViewById(R.id.triplet_feel_dlg_eighth);
        if (radioButton != null) {
            i = R.id.triplet_feel_dlg_none;
            RadioButton radioButton2 = (RadioButton) view.findViewById(R.id.triplet_feel_dlg_none);
            if (radioButton2 != null) {
                i = R.id.triplet_feel_dlg_options_apply_to_end;
                CheckBox checkBox = (CheckBox) view.findViewById(R.id.triplet_feel_dlg_options_apply_to_end);
                if (checkBox != null) {
                    i = R.id.triplet_feel_dlg_sixteenth;
                    RadioButton radioButton3 = (RadioButton) view.findViewById(R.id.triplet_feel_dlg_sixteenth);
                    if (radioButton3 != null) {
                        i = R.id.triplet_feel_dlg_value;
                        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.triplet_feel_dlg_value);
                        if (radioGroup != null) {
                            // The root must be a ScrollView for this cast to succeed, and bind
                            // does not check its type before casting.
                            return new TripletFeelDialogBinding((ScrollView) view, radioButton, radioButton2, checkBox, radioButton3, radioGroup);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static TripletFeelDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static TripletFeelDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Calling addView below, rather than inflating with attachToRoot true, keeps the returned
        // view as the dialog root that bind expects. A true z requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.view_triplet_feel_dialog, viewGroup, false);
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
