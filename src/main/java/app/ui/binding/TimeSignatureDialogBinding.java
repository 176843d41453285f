/*
 * Wraps the time signature dialog layout: a ScrollView holding a CheckBox for applying the change
 * to the end, plus a TextView label and a Spinner for each of the numerator and denominator. bind
 * finds the five children one after another and builds the binding only when all are present.
 * Otherwise it throws with the name of the first missing id. The inflate overloads both inflate
 * that layout and end in bind, so the fields are resolved once for every instance.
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

public final class TimeSignatureDialogBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * A CheckBox, not a radio group as in the tempo dialog, so this option is a single on or off
     * choice.
     */
    @NonNull
    public final CheckBox timeSignatureDlgOptionsApplyToEnd;

    @NonNull
    public final TextView timeSignatureDlgTsDenominatorLabel;

    /**
     * Numerator and denominator each have their own label and Spinner, so the two parts of the
     * signature are chosen separately.
     */
    @NonNull
    public final Spinner timeSignatureDlgTsDenominatorValue;

    @NonNull
    public final TextView timeSignatureDlgTsNumeratorLabel;

    @NonNull
    public final Spinner timeSignatureDlgTsNumeratorValue;

    private TimeSignatureDialogBinding(@NonNull ScrollView rootView,
            @NonNull CheckBox timeSignatureDlgOptionsApplyToEnd,
            @NonNull TextView timeSignatureDlgTsDenominatorLabel,
            @NonNull Spinner timeSignatureDlgTsDenominatorValue,
            @NonNull TextView timeSignatureDlgTsNumeratorLabel,
            @NonNull Spinner timeSignatureDlgTsNumeratorValue) {
        this.rootView = rootView;
        this.timeSignatureDlgOptionsApplyToEnd = timeSignatureDlgOptionsApplyToEnd;
        this.timeSignatureDlgTsDenominatorLabel = timeSignatureDlgTsDenominatorLabel;
        this.timeSignatureDlgTsDenominatorValue = timeSignatureDlgTsDenominatorValue;
        this.timeSignatureDlgTsNumeratorLabel = timeSignatureDlgTsNumeratorLabel;
        this.timeSignatureDlgTsNumeratorValue = timeSignatureDlgTsNumeratorValue;
    }

    @NonNull
    public static TimeSignatureDialogBinding bind(@NonNull View view) {
        String missingId;
        // Lookup order is checkbox, denominator label, denominator value, numerator label,
        // numerator value, which is not the order a reader might expect. If only the numerator
        // value is missing, id ends as time_signature_dlg_ts_numerator_value and that name goes
        // into the message.
        int id = R.id.time_signature_dlg_options_apply_to_end;
        CheckBox timeSignatureDlgOptionsApplyToEnd = (CheckBox) view.findViewById(id);
        if (timeSignatureDlgOptionsApplyToEnd != null) {
            id = R.id.time_signature_dlg_ts_denominator_label;
            TextView timeSignatureDlgTsDenominatorLabel = (TextView) view.findViewById(id);
            if (timeSignatureDlgTsDenominatorLabel != null) {
                id = R.id.time_signature_dlg_ts_denominator_value;
                // The cast throws ClassCastException if this id belongs to a view that is not a
                // Spinner.
                Spinner timeSignatureDlgTsDenominatorValue = (Spinner) view.findViewById(id);
                if (timeSignatureDlgTsDenominatorValue != null) {
                    id = R.id.time_signature_dlg_ts_numerator_label;
                    TextView timeSignatureDlgTsNumeratorLabel = (TextView) view.findViewById(id);
                    if (timeSignatureDlgTsNumeratorLabel != null) {
                        id = R.id.time_signature_dlg_ts_numerator_value;
                        Spinner timeSignatureDlgTsNumeratorValue = (Spinner) view.findViewById(id);
                        if (timeSignatureDlgTsNumeratorValue != null) {
                            // The root passed to bind must be a ScrollView, otherwise this cast
                            // throws.
                            return new TimeSignatureDialogBinding((ScrollView) view, timeSignatureDlgOptionsApplyToEnd, timeSignatureDlgTsDenominatorLabel, timeSignatureDlgTsDenominatorValue, timeSignatureDlgTsNumeratorLabel, timeSignatureDlgTsNumeratorValue);
                        }
                    }
                }
            }
        }
        // Reached only on a null lookup; id still holds the id that failed.
        missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TimeSignatureDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimeSignatureDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the ScrollView itself so that bind receives the
        // right root. The parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.view_time_signature_dialog, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true fails here with
            // NullPointerException.
            parent.addView(root);
        }
        // Binding happens after the optional attach, so a failed lookup still leaves the root
        // added to the parent.
        return bind(root);
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
