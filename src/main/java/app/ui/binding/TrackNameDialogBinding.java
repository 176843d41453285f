/*
 * Binds the single-field track name dialog: a ScrollView root holding a label and an EditText for
 * the name. inflate builds view_track_name_dialog and passes the root to bind. bind finds the
 * label, then the EditText, and throws naming whichever is missing first, so callers can use
 * trackNameDlgNameValue without null checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;

public final class TrackNameDialogBinding implements ViewBinding {
    @NonNull
    private final ScrollView root;
    @NonNull
    public final TextView trackNameDlgNameLabel;
    @NonNull
    public final EditText trackNameDlgNameValue;

    private TrackNameDialogBinding(@NonNull final ScrollView root, @NonNull final TextView trackNameDlgNameLabel, @NonNull final EditText trackNameDlgNameValue) {
        this.root = root;
        this.trackNameDlgNameLabel = trackNameDlgNameLabel;
        this.trackNameDlgNameValue = trackNameDlgNameValue;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return this.root;
    }

    @NonNull
    public static TrackNameDialogBinding bind(@NonNull final View view) {
        int id = R.id.track_name_dlg_name_label;
        final TextView textView = (TextView)view.findViewById(id);
        if (textView != null) {
            id = R.id.track_name_dlg_name_value;
            final EditText editText = (EditText)view.findViewById(id);
            if (editText != null) {
                // The root cast throws ClassCastException if view is not a ScrollView, for
                // instance when bind is handed a child of the layout instead of its root.
                return new TrackNameDialogBinding((ScrollView)view, textView, editText);
            }
        }
        // If the label is absent, id is still track_name_dlg_name_label and the EditText is never
        // looked up, so only the first missing widget is reported.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static TrackNameDialogBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // No parent is given, so the caller must attach getRoot() itself before the widgets are
        // shown.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static TrackNameDialogBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        final View inflate = layoutInflater.inflate(R.layout.view_track_name_dialog, viewGroup, false);
        // viewGroup is dereferenced here, so it must be non-null whenever attachToParent is true.
        // Attaching happens before bind, so a failed bind leaves the view already added.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
