/*
 * Binds the trill dialog layout to typed fields: three duration RadioButton views, their
 * RadioGroup, and a fret label with a fret Spinner. inflate loads the layout and passes it to
 * bind. bind resolves all six children in a fixed order and builds an instance only if every
 * lookup succeeds; otherwise it throws, naming the first missing id. getRoot returns the same
 * ScrollView that bind was given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;

public final class TrillDialogBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final RadioButton trillDlgDuration16;
    @NonNull
    public final RadioButton trillDlgDuration32;
    @NonNull
    public final RadioButton trillDlgDuration64;
    @NonNull
    public final RadioGroup trillDlgDurationGroup;
    @NonNull
    public final TextView trillDlgFretLabel;
    @NonNull
    public final Spinner trillDlgFretValue;

    /**
     * Arguments arrive in bind's lookup order. The three RadioButton parameters share a type, so
     * reordering them at the call would assign buttons to the wrong fields without any error.
     */
    private TrillDialogBinding(@NonNull ScrollView scrollView, @NonNull RadioButton radioButton, @NonNull RadioButton radioButton2, @NonNull RadioButton radioButton3, @NonNull RadioGroup radioGroup, @NonNull TextView textView, @NonNull Spinner spinner) {
        this.rootView = scrollView;
        this.trillDlgDuration16 = radioButton;
        this.trillDlgDuration32 = radioButton2;
        this.trillDlgDuration64 = radioButton3;
        this.trillDlgDurationGroup = radioGroup;
        this.trillDlgFretLabel = textView;
        this.trillDlgFretValue = spinner;
    }

    @NonNull
    public static TrillDialogBinding bind(@NonNull View view) {
        // There are six nested checks, and each success moves i to the next id, so on failure i
        // still names the lookup that returned null. For example, if the duration views and fret
        // label are found but the spinner is not, the message names trill_dlg_fret_value.
        int i = R.id.trill_dlg_duration_16;
        RadioButton radioButton = (RadioButton) view.findViewById(R.id.trill_dlg_duration_16);
        if (radioButton != null) {
            i = R.id.trill_dlg_duration_32;
            RadioButton radioButton2 = (RadioButton) view.findViewById(R.id.trill_dlg_duration_32);
            if (radioButton2 != null) {
                i = R.id.trill_dlg_duration_64;
                RadioButton radioButton3 = (RadioButton) view.findViewById(R.id.trill_dlg_duration_64);
                if (radioButton3 != null) {
                    i = R.id.trill_dlg_duration_group;
                    RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.trill_dlg_duration_group);
                    if (radioGroup != null) {
                        i = R.id.trill_dlg_fret_label;
                        TextView textView = (TextView) view.findViewById(R.id.trill_dlg_fret_label);
                        if (textView != null) {
                            i = R.id.trill_dlg_fret_value;
                            Spinner spinner = (Spinner) view.findViewById(R.id.trill_dlg_fret_value);
                            if (spinner != null) {
                                // Casting view to ScrollView requires the layout root to be a
                                // ScrollView. Otherwise a ClassCastException is thrown, even after
                                // all six lookups have succeeded.
                                return new TrillDialogBinding((ScrollView) view, radioButton, radioButton2, radioButton3, radioGroup, textView, spinner);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static TrillDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static TrillDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // inflate returns the unattached root because attachToRoot is false, and that root is what
        // bind searches and casts.
        View inflate = layoutInflater.inflate(R.layout.view_trill_dialog, viewGroup, false);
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
