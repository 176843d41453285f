/*
 * Wraps the tempo dialog layout: a ScrollView root containing a RadioGroup of three RadioButtons
 * (apply to end, to next marker, to song), a TextView label and a Spinner for the tempo value.
 * bind looks each child up by id in a fixed order and builds the binding only if all six are
 * present. Otherwise it throws a NullPointerException naming the first id not found. The inflate
 * overloads inflate the layout, optionally add it to a parent, and bind the result.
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

public final class TempoDialogBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final RadioButton tempoDlgOptionsApplyToEnd;

    @NonNull
    public final RadioButton tempoDlgOptionsApplyToNextMarker;

    /**
     * The three buttons are stored separately from the group, so callers can check or set one
     * option directly without going through the RadioGroup.
     */
    @NonNull
    public final RadioButton tempoDlgOptionsApplyToSong;

    /**
     * The group itself is also found by id, so code can read the checked choice from it as well as
     * from the individual buttons.
     */
    @NonNull
    public final RadioGroup tempoDlgOptionsGroup;

    @NonNull
    public final TextView tempoDlgTempoLabel;

    @NonNull
    public final Spinner tempoDlgTempoValue;

    private TempoDialogBinding(@NonNull ScrollView rootView, @NonNull RadioButton tempoDlgOptionsApplyToEnd,
            @NonNull RadioButton tempoDlgOptionsApplyToNextMarker, @NonNull RadioButton tempoDlgOptionsApplyToSong,
            @NonNull RadioGroup tempoDlgOptionsGroup, @NonNull TextView tempoDlgTempoLabel,
            @NonNull Spinner tempoDlgTempoValue) {
        this.rootView = rootView;
        this.tempoDlgOptionsApplyToEnd = tempoDlgOptionsApplyToEnd;
        this.tempoDlgOptionsApplyToNextMarker = tempoDlgOptionsApplyToNextMarker;
        this.tempoDlgOptionsApplyToSong = tempoDlgOptionsApplyToSong;
        this.tempoDlgOptionsGroup = tempoDlgOptionsGroup;
        this.tempoDlgTempoLabel = tempoDlgTempoLabel;
        this.tempoDlgTempoValue = tempoDlgTempoValue;
    }

    @NonNull
    public static TempoDialogBinding bind(@NonNull View view) {
        String missingId;
        // The buttons are looked up before their group. If, say, all three buttons are found but
        // the group id is absent, id is tempo_dlg_options_group at the throw and the message names
        // the group.
        int id = R.id.tempo_dlg_options_apply_to_end;
        RadioButton tempoDlgOptionsApplyToEnd = (RadioButton) view.findViewById(id);
        if (tempoDlgOptionsApplyToEnd != null) {
            id = R.id.tempo_dlg_options_apply_to_next_marker;
            RadioButton tempoDlgOptionsApplyToNextMarker = (RadioButton) view.findViewById(id);
            if (tempoDlgOptionsApplyToNextMarker != null) {
                id = R.id.tempo_dlg_options_apply_to_song;
                RadioButton tempoDlgOptionsApplyToSong = (RadioButton) view.findViewById(id);
                if (tempoDlgOptionsApplyToSong != null) {
                    id = R.id.tempo_dlg_options_group;
                    RadioGroup tempoDlgOptionsGroup = (RadioGroup) view.findViewById(id);
                    if (tempoDlgOptionsGroup != null) {
                        id = R.id.tempo_dlg_tempo_label;
                        TextView tempoDlgTempoLabel = (TextView) view.findViewById(id);
                        if (tempoDlgTempoLabel != null) {
                            id = R.id.tempo_dlg_tempo_value;
                            // The tempo value is a Spinner, so a layout that puts an EditText
                            // under this id would fail this cast with ClassCastException.
                            Spinner tempoDlgTempoValue = (Spinner) view.findViewById(id);
                            if (tempoDlgTempoValue != null) {
                                // The given view must be a ScrollView or this cast throws
                                // ClassCastException.
                                return new TempoDialogBinding((ScrollView) view, tempoDlgOptionsApplyToEnd, tempoDlgOptionsApplyToNextMarker, tempoDlgOptionsApplyToSong, tempoDlgOptionsGroup, tempoDlgTempoLabel, tempoDlgTempoValue);
                            }
                        }
                    }
                }
            }
        }
        // id is the last id assigned, which is always the lookup that returned null.
        missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TempoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TempoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that the inflated ScrollView, and not the parent, is
        // returned and bound. The parent still provides layout parameters when given.
        View root = inflater.inflate(R.layout.view_tempo_dialog, parent, false);
        if (attachToParent) {
            // addView runs before bind, so with attachToParent true the dialog content is already
            // in the parent when the binding is returned. A null parent here throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
