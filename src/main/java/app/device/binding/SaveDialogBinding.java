/*
 * Collects the required input field and three text views of a LinearLayout-rooted layout into
 * final fields, so callers read and set them without lookups of their own. inflate builds the tree
 * and passes it to bind. bind searches the four ids in a fixed order and throws
 * NullPointerException naming the first one missing, so a constructed binding never has a null
 * field.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

public final class SaveDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final EditText etName;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final TextView tvTitle;

    private SaveDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etName, @NonNull TextView tvCancel, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
        this.root = rootView;
        this.etName = etName;
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static SaveDialogBinding bind(@NonNull View view) {
        int id = R.id.etName;
        // etName is cast to EditText, while the other three views are cast to TextView. A plain
        // TextView declared under the etName id would fail this cast with ClassCastException
        // rather than with the missing-view message.
        EditText etName = (EditText) view.findViewById(id);
        if (etName != null) {
            id = R.id.tvCancel;
            TextView tvCancel = (TextView) view.findViewById(id);
            if (tvCancel != null) {
                id = R.id.tvSure;
                TextView tvSure = (TextView) view.findViewById(id);
                if (tvSure != null) {
                    id = R.id.tvTitle;
                    TextView tvTitle = (TextView) view.findViewById(id);
                    if (tvTitle != null) {
                        return new SaveDialogBinding((LinearLayout) view, etName, tvCancel, tvSure, tvTitle);
                    }
                }
            }
        }
        // id holds the identifier whose lookup failed. For example, with tvSure missing, the
        // message is the fixed prefix followed by a resource name ending in id/tvSure.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static SaveDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SaveDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.view_es0_save, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
