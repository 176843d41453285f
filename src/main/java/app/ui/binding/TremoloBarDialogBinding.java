/*
 * Binds the tremolo bar dialog layout to typed fields: a preset label, a preset spinner and a
 * TGTremoloBarEditor view. inflate loads the layout and delegates to bind. bind resolves the three
 * children in order and either returns a fully populated instance or throws, naming the first id
 * it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;

import org.herac.tuxguitar.android.view.dialog.tremoloBar.TGTremoloBarEditor;

public final class TremoloBarDialogBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final TextView tremoloBarDlgPresetLabel;
    @NonNull
    public final Spinner tremoloBarDlgPresetValue;
    @NonNull
    public final TGTremoloBarEditor tremoloBarDlgTremoloBarEditor;

    private TremoloBarDialogBinding(@NonNull ScrollView scrollView, @NonNull TextView textView, @NonNull Spinner spinner, @NonNull TGTremoloBarEditor tGTremoloBarEditor) {
        this.rootView = scrollView;
        this.tremoloBarDlgPresetLabel = textView;
        this.tremoloBarDlgPresetValue = spinner;
        this.tremoloBarDlgTremoloBarEditor = tGTremoloBarEditor;
    }

    @NonNull
    public static TremoloBarDialogBinding bind(@NonNull View view) {
        // Worked case: if the label and spinner exist but the editor does not, i ends as
        // tremolo_bar_dlg_tremolo_bar_editor, and getResourceName turns that id into the message
        // text.
        int i = R.id.tremolo_bar_dlg_preset_label;
        TextView textView = (TextView) view.findViewById(R.id.tremolo_bar_dlg_preset_label);
        if (textView != null) {
            i = R.id.tremolo_bar_dlg_preset_value;
            Spinner spinner = (Spinner) view.findViewById(R.id.tremolo_bar_dlg_preset_value);
            if (spinner != null) {
                i = R.id.tremolo_bar_dlg_tremolo_bar_editor;
                // findViewById matches by id only. If the view with this id is not a
                // TGTremoloBarEditor, the cast throws ClassCastException rather than the
                // missing-view exception.
                TGTremoloBarEditor tGTremoloBarEditor = (TGTremoloBarEditor) view.findViewById(R.id.tremolo_bar_dlg_tremolo_bar_editor);
                if (tGTremoloBarEditor != null) {
                    return new TremoloBarDialogBinding((ScrollView) view, textView, spinner, tGTremoloBarEditor);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static TremoloBarDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static TremoloBarDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // inflate is told not to attach, because with attachment it would return viewGroup and
        // bind would then search and cast the wrong root. Adding to viewGroup happens separately,
        // only when z is true.
        View inflate = layoutInflater.inflate(R.layout.view_tremolo_bar_dialog, viewGroup, false);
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
