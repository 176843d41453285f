/*
 * Gives typed access to the track tuning dialog layout: an offset Spinner, three transpose
 * CheckBoxes, a strings Spinner, seven numbered string Spinners and a LinearLayout, each with its
 * own field. inflate builds view_track_tuning_dialog and passes its root to bind. bind looks up
 * all fifteen widgets in a fixed order and throws on the first one missing, so a returned instance
 * never holds a null field. The binding sets no values, adapters or listeners. Callers fill the
 * Spinners and read the CheckBoxes through the public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;

public final class TrackTuningDialogBinding implements ViewBinding {
    @NonNull
    private final ScrollView root;
    /**
     * Labels are exposed like the inputs, so callers can change their text or visibility as well.
     */
    @NonNull
    public final TextView trackTuningDlgOffsetLabel;
    @NonNull
    public final Spinner trackTuningDlgOffsetValue;
    /**
     * Three separate CheckBoxes. This class links no state between them, so any dependency of the
     * apply-to-chords and keep-strings options on transpose must be handled by the caller.
     */
    @NonNull
    public final CheckBox trackTuningDlgOptionsTranspose;
    @NonNull
    public final CheckBox trackTuningDlgOptionsTransposeApplyToChords;
    @NonNull
    public final CheckBox trackTuningDlgOptionsTransposeTryKeepStrings;
    /**
     * Seven fixed Spinner fields numbered 1 to 7, matching IDs track_tuning_dlg_string_values_1 to
     * _7. bind requires every one, so the layout must define all seven even if the caller shows
     * fewer.
     */
    @NonNull
    public final Spinner trackTuningDlgStringValues1;
    @NonNull
    public final Spinner trackTuningDlgStringValues2;
    @NonNull
    public final Spinner trackTuningDlgStringValues3;
    @NonNull
    public final Spinner trackTuningDlgStringValues4;
    @NonNull
    public final Spinner trackTuningDlgStringValues5;
    @NonNull
    public final Spinner trackTuningDlgStringValues6;
    @NonNull
    public final Spinner trackTuningDlgStringValues7;
    @NonNull
    public final TextView trackTuningDlgStringsLabel;
    /**
     * Three names look alike: trackTuningDlgStringsValue is a Spinner, trackTuningDlgStringsValues
     * is a LinearLayout, and trackTuningDlgStringValues1 to 7 are the numbered Spinners.
     */
    @NonNull
    public final Spinner trackTuningDlgStringsValue;
    @NonNull
    public final LinearLayout trackTuningDlgStringsValues;

    /**
     * Private, so every instance comes through bind with all fifteen widgets already found. It
     * only stores references.
     */
    private TrackTuningDialogBinding(@NonNull final ScrollView root, @NonNull final TextView trackTuningDlgOffsetLabel, @NonNull final Spinner trackTuningDlgOffsetValue, @NonNull final CheckBox trackTuningDlgOptionsTranspose, @NonNull final CheckBox trackTuningDlgOptionsTransposeApplyToChords, @NonNull final CheckBox trackTuningDlgOptionsTransposeTryKeepStrings, @NonNull final Spinner trackTuningDlgStringValues1, @NonNull final Spinner trackTuningDlgStringValues2, @NonNull final Spinner trackTuningDlgStringValues3, @NonNull final Spinner trackTuningDlgStringValues4, @NonNull final Spinner trackTuningDlgStringValues5, @NonNull final Spinner trackTuningDlgStringValues6, @NonNull final Spinner trackTuningDlgStringValues7, @NonNull final TextView trackTuningDlgStringsLabel, @NonNull final Spinner trackTuningDlgStringsValue, @NonNull final LinearLayout trackTuningDlgStringsValues) {
        this.root = root;
        this.trackTuningDlgOffsetLabel = trackTuningDlgOffsetLabel;
        this.trackTuningDlgOffsetValue = trackTuningDlgOffsetValue;
        this.trackTuningDlgOptionsTranspose = trackTuningDlgOptionsTranspose;
        this.trackTuningDlgOptionsTransposeApplyToChords = trackTuningDlgOptionsTransposeApplyToChords;
        this.trackTuningDlgOptionsTransposeTryKeepStrings = trackTuningDlgOptionsTransposeTryKeepStrings;
        this.trackTuningDlgStringValues1 = trackTuningDlgStringValues1;
        this.trackTuningDlgStringValues2 = trackTuningDlgStringValues2;
        this.trackTuningDlgStringValues3 = trackTuningDlgStringValues3;
        this.trackTuningDlgStringValues4 = trackTuningDlgStringValues4;
        this.trackTuningDlgStringValues5 = trackTuningDlgStringValues5;
        this.trackTuningDlgStringValues6 = trackTuningDlgStringValues6;
        this.trackTuningDlgStringValues7 = trackTuningDlgStringValues7;
        this.trackTuningDlgStringsLabel = trackTuningDlgStringsLabel;
        this.trackTuningDlgStringsValue = trackTuningDlgStringsValue;
        this.trackTuningDlgStringsValues = trackTuningDlgStringsValues;
    }

    /**
     * Returns the ScrollView that bind received. Callers attach this view to show the dialog
     * content.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return this.root;
    }

    /**
     * Looks up IDs in this order: offset label and value, the three transpose options, string
     * values 1 to 7, then strings label, strings value and strings values. The first null ends the
     * search.
     */
    @NonNull
    public static TrackTuningDialogBinding bind(@NonNull final View view) {
        // id is overwritten before each lookup, so at the failure point it still holds the ID that
        // returned null. The error message depends on that order.
        int id = R.id.track_tuning_dlg_offset_label;
        final TextView textView = (TextView)view.findViewById(id);
        if (textView != null) {
            id = R.id.track_tuning_dlg_offset_value;
            final Spinner spinner = (Spinner)view.findViewById(id);
            if (spinner != null) {
                id = R.id.track_tuning_dlg_options_transpose;
                final CheckBox checkBox = (CheckBox)view.findViewById(id);
                if (checkBox != null) {
                    id = R.id.track_tuning_dlg_options_transpose_apply_to_chords;
                    final CheckBox checkBox2 = (CheckBox)view.findViewById(id);
                    if (checkBox2 != null) {
                        id = R.id.track_tuning_dlg_options_transpose_try_keep_strings;
                        final CheckBox checkBox3 = (CheckBox)view.findViewById(id);
                        if (checkBox3 != null) {
                            id = R.id.track_tuning_dlg_string_values_1;
                            final Spinner spinner2 = (Spinner)view.findViewById(id);
                            if (spinner2 != null) {
                                id = R.id.track_tuning_dlg_string_values_2;
                                final Spinner spinner3 = (Spinner)view.findViewById(id);
                                if (spinner3 != null) {
                                    id = R.id.track_tuning_dlg_string_values_3;
                                    final Spinner spinner4 = (Spinner)view.findViewById(id);
                                    if (spinner4 != null) {
                                        id = R.id.track_tuning_dlg_string_values_4;
                                        final Spinner spinner5 = (Spinner)view.findViewById(id);
                                        if (spinner5 != null) {
                                            id = R.id.track_tuning_dlg_string_values_5;
                                            final Spinner spinner6 = (Spinner)view.findViewById(id);
                                            if (spinner6 != null) {
                                                id = R.id.track_tuning_dlg_string_values_6;
                                                final Spinner spinner7 = (Spinner)view.findViewById(id);
                                                if (spinner7 != null) {
                                                    id = R.id.track_tuning_dlg_string_values_7;
                                                    final Spinner spinner8 = (Spinner)view.findViewById(id);
                                                    if (spinner8 != null) {
                                                        id = R.id.track_tuning_dlg_strings_label;
                                                        final TextView textView2 = (TextView)view.findViewById(id);
                                                        if (textView2 != null) {
                                                            id = R.id.track_tuning_dlg_strings_value;
                                                            final Spinner spinner9 = (Spinner)view.findViewById(id);
                                                            if (spinner9 != null) {
                                                                id = R.id.track_tuning_dlg_strings_values;
                                                                final LinearLayout linearLayout = (LinearLayout)view.findViewById(id);
                                                                if (linearLayout != null) {
                                                                    // All fifteen lookups succeeded. The ScrollView cast
                                                                    // of the root is the last check and throws
                                                                    // ClassCastException instead of the missing-view
                                                                    // error.
                                                                    return new TrackTuningDialogBinding((ScrollView)view, textView, spinner, checkBox, checkBox2, checkBox3, spinner2, spinner3, spinner4, spinner5, spinner6, spinner7, spinner8, textView2, spinner9, linearLayout);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if only track_tuning_dlg_string_values_5 is missing, nine lookups succeed,
        // the tenth returns null, and id equals R.id.track_tuning_dlg_string_values_5, whose full
        // name ends the message. Later IDs are never checked, so several missing widgets surface
        // one at a time.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static TrackTuningDialogBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Inflates with no parent and no attaching. The caller must add getRoot() to a dialog or
        // container itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static TrackTuningDialogBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // attachToRoot is always false, so the inflated ScrollView, not viewGroup, is returned and
        // bind can cast it. viewGroup only supplies layout parameters.
        final View inflate = layoutInflater.inflate(R.layout.view_track_tuning_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after any addView, so a layout missing a widget throws after the view has
        // already been added to viewGroup.
        return bind(inflate);
    }
}
