/*
 * Maps a dialog layout rooted at a ScrollView onto a label, a spinner and a checkbox for a key
 * signature choice. bind finds the three children in order and throws, naming the first missing
 * id, if any is absent. The inflate overloads inflate the dialog layout and pass the result to
 * bind.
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

public final class KeySignatureDialogBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final TextView keySignatureDlgKsLabel;
    /**
     * The spinner for the key signature value. Its items and selection are not set here, and
     * getSelectedItemPosition returns -1 while nothing is selected.
     */
    @NonNull
    public final Spinner keySignatureDlgKsValue;
    /**
     * A standalone checkbox whose checked state callers read directly. It is not tied to the
     * spinner by this binding.
     */
    @NonNull
    public final CheckBox keySignatureDlgOptionsApplyToEnd;

    private KeySignatureDialogBinding(@NonNull ScrollView rootView, @NonNull TextView keySignatureDlgKsLabel, @NonNull Spinner keySignatureDlgKsValue, @NonNull CheckBox keySignatureDlgOptionsApplyToEnd) {
        this.rootView = rootView;
        this.keySignatureDlgKsLabel = keySignatureDlgKsLabel;
        this.keySignatureDlgKsValue = keySignatureDlgKsValue;
        this.keySignatureDlgOptionsApplyToEnd = keySignatureDlgOptionsApplyToEnd;
    }

    @NonNull
    public static KeySignatureDialogBinding bind(@NonNull View view) {
        // id holds the last looked-up view id so a missing view can be named in the exception
        int id = R.id.key_signature_dlg_ks_label;
        TextView keySignatureDlgKsLabel = (TextView)view.findViewById(id);
        if(keySignatureDlgKsLabel != null) {
            id = R.id.key_signature_dlg_ks_value;
            Spinner keySignatureDlgKsValue = (Spinner)view.findViewById(id);
            if(keySignatureDlgKsValue != null) {
                id = R.id.key_signature_dlg_options_apply_to_end;
                // If only this id is missing from the layout, the label and spinner lookups
                // succeed and the message names key_signature_dlg_options_apply_to_end.
                CheckBox keySignatureDlgOptionsApplyToEnd = (CheckBox)view.findViewById(id);
                if(keySignatureDlgOptionsApplyToEnd != null) {
                    // Fails with ClassCastException if the bound view is not itself a ScrollView.
                    return new KeySignatureDialogBinding(((ScrollView)view), keySignatureDlgKsLabel, keySignatureDlgKsValue, keySignatureDlgOptionsApplyToEnd);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static KeySignatureDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return KeySignatureDialogBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static KeySignatureDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with false, so bind gets the dialog's root, not the parent. The parent
        // only shapes its LayoutParams.
        View view = inflater.inflate(R.layout.view_key_signature_dialog, parent, false);
        if(attachToParent) {
            // Requires a non-null parent when attachToParent is true, and the view remains added
            // if bind then throws.
            parent.addView(view);
        }
        return KeySignatureDialogBinding.bind(view);
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }
}
