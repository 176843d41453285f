/*
 * Wraps the filesystem settings dialog layout: a GridLayout holding a name label and EditText, a
 * path label, a path preview TextView and a ListView. bind looks up the five children in the order
 * they are declared and stops at the first one that is missing, reporting it by resource name.
 * Both inflate overloads inflate the same layout and hand its root to bind, so every binding,
 * however obtained, exposes the same fully resolved set of views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;

public final class BrowserSettingsFsDialogBinding implements ViewBinding {
    @NonNull
    private final GridLayout rootView;

    @NonNull
    public final TextView browserSettingsFsNameLabel;

    /**
     * An EditText, unlike the label fields, so callers can read and change the name text through
     * it.
     */
    @NonNull
    public final EditText browserSettingsFsNameValue;

    @NonNull
    public final TextView browserSettingsFsPathLabel;

    @NonNull
    public final TextView browserSettingsFsPathPreview;

    /**
     * A ListView, so the path is chosen from list rows while the preview TextView shows a value;
     * how they are linked is not set here.
     */
    @NonNull
    public final ListView browserSettingsFsPathValueSelector;

    private BrowserSettingsFsDialogBinding(@NonNull GridLayout rootView,
            @NonNull TextView browserSettingsFsNameLabel, @NonNull EditText browserSettingsFsNameValue,
            @NonNull TextView browserSettingsFsPathLabel, @NonNull TextView browserSettingsFsPathPreview,
            @NonNull ListView browserSettingsFsPathValueSelector) {
        this.rootView = rootView;
        this.browserSettingsFsNameLabel = browserSettingsFsNameLabel;
        this.browserSettingsFsNameValue = browserSettingsFsNameValue;
        this.browserSettingsFsPathLabel = browserSettingsFsPathLabel;
        this.browserSettingsFsPathPreview = browserSettingsFsPathPreview;
        this.browserSettingsFsPathValueSelector = browserSettingsFsPathValueSelector;
    }

    @NonNull
    public static BrowserSettingsFsDialogBinding bind(@NonNull View view) {
        String missingId;
        // Lookups run in a fixed order: name label, name value, path label, path preview, path
        // selector. If the first two are found and the path label is missing, id is
        // browser_settings_fs_path_label when the code reaches the throw.
        int id = R.id.browser_settings_fs_name_label;
        TextView browserSettingsFsNameLabel = (TextView) view.findViewById(id);
        if (browserSettingsFsNameLabel != null) {
            id = R.id.browser_settings_fs_name_value;
            // The cast throws ClassCastException if this id belongs to a view that is not an
            // EditText, such as a plain TextView.
            EditText browserSettingsFsNameValue = (EditText) view.findViewById(id);
            if (browserSettingsFsNameValue != null) {
                id = R.id.browser_settings_fs_path_label;
                TextView browserSettingsFsPathLabel = (TextView) view.findViewById(id);
                if (browserSettingsFsPathLabel != null) {
                    id = R.id.browser_settings_fs_path_preview;
                    TextView browserSettingsFsPathPreview = (TextView) view.findViewById(id);
                    if (browserSettingsFsPathPreview != null) {
                        id = R.id.browser_settings_fs_path_value_selector;
                        ListView browserSettingsFsPathValueSelector = (ListView) view.findViewById(id);
                        if (browserSettingsFsPathValueSelector != null) {
                            // The root cast requires the view passed in to be the AndroidX
                            // GridLayout.
                            return new BrowserSettingsFsDialogBinding((GridLayout) view, browserSettingsFsNameLabel, browserSettingsFsNameValue, browserSettingsFsPathLabel, browserSettingsFsPathPreview, browserSettingsFsPathValueSelector);
                        }
                    }
                }
            }
        }
        // Only reached through a null lookup, so id here is the one that was not found.
        missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BrowserSettingsFsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrowserSettingsFsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the GridLayout itself. The parent only
        // contributes layout parameters.
        View root = inflater.inflate(R.layout.view_browser_settings_fs_dialog, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public GridLayout getRoot() {
        return rootView;
    }
}
