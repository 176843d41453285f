/*
 * Wraps the track channel dialog layout: a ScrollView root with a channel TextView label, a
 * channel Spinner and an ImageView used as a settings button. bind resolves the three children in
 * that order and throws a NullPointerException naming the first missing id. The inflate overloads
 * inflate the layout, optionally add it to a parent, and then bind it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;

public final class TrackChannelDialogBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView trackChannelDlgChannelLabel;

    @NonNull
    public final Spinner trackChannelDlgChannelValue;

    /**
     * Typed as ImageView, so the view under this id may be a plain ImageView or any subclass such
     * as ImageButton. Click handling must be set on it by the caller.
     */
    @NonNull
    public final ImageView trackChannelDlgSettingsButton;

    private TrackChannelDialogBinding(@NonNull ScrollView rootView, @NonNull TextView trackChannelDlgChannelLabel,
            @NonNull Spinner trackChannelDlgChannelValue, @NonNull ImageView trackChannelDlgSettingsButton) {
        this.rootView = rootView;
        this.trackChannelDlgChannelLabel = trackChannelDlgChannelLabel;
        this.trackChannelDlgChannelValue = trackChannelDlgChannelValue;
        this.trackChannelDlgSettingsButton = trackChannelDlgSettingsButton;
    }

    @NonNull
    public static TrackChannelDialogBinding bind(@NonNull View view) {
        String missingId;
        // id follows each lookup, so if the label and spinner are found but the settings button is
        // not, the message names track_channel_dlg_settings_button.
        int id = R.id.track_channel_dlg_channel_label;
        TextView trackChannelDlgChannelLabel = (TextView) view.findViewById(id);
        if (trackChannelDlgChannelLabel != null) {
            id = R.id.track_channel_dlg_channel_value;
            Spinner trackChannelDlgChannelValue = (Spinner) view.findViewById(id);
            if (trackChannelDlgChannelValue != null) {
                id = R.id.track_channel_dlg_settings_button;
                ImageView trackChannelDlgSettingsButton = (ImageView) view.findViewById(id);
                if (trackChannelDlgSettingsButton != null) {
                    // The root cast requires a ScrollView, otherwise ClassCastException.
                    return new TrackChannelDialogBinding((ScrollView) view, trackChannelDlgChannelLabel, trackChannelDlgChannelValue, trackChannelDlgSettingsButton);
                }
            }
        }
        // Only reached after a null lookup, with id naming that view.
        missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TrackChannelDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrackChannelDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used for layout parameters only. attachToRoot stays false so that the
        // ScrollView is returned and can be bound.
        View root = inflater.inflate(R.layout.view_track_channel_dialog, parent, false);
        if (attachToParent) {
            // With attachToParent true, the parent must be non-null or this call throws.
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
