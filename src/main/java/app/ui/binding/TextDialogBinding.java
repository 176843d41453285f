/*
 * Binds a RelativeLayout root holding one EditText for the text value. bind needs only that single
 * lookup, and the inflate overloads inflate the layout, optionally attach it, and bind it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;

public final class TextDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText textDlgValue;

    private TextDialogBinding(@NonNull RelativeLayout rootView, @NonNull EditText textDlgValue) {
        this.rootView = rootView;
        this.textDlgValue = textDlgValue;
    }

    @NonNull
    public static TextDialogBinding bind(@NonNull View view) {
        String missingId;
        // This is the only required child; if it is absent the message below names text_dlg_value.
        int id = R.id.text_dlg_value;
        EditText textDlgValue = (EditText) view.findViewById(id);
        if (textDlgValue != null) {
            // The root cast throws ClassCastException unless the view is a RelativeLayout.
            return new TextDialogBinding((RelativeLayout) view, textDlgValue);
        }
        // Only reached when the EditText lookup returned null.
        missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TextDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the RelativeLayout itself; the parent only
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.view_text_dialog, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, since addView is called on it
            // unchecked.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
