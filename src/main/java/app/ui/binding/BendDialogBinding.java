/*
 * Binds the bend dialog layout to typed fields. inflate loads R.layout.view_bend_dialog,
 * optionally adds it to a parent, and passes the root to bind. bind looks up the bend editor, the
 * preset label and the preset spinner by id. It either returns a binding that holds all three plus
 * the ScrollView root, or throws naming the first id it could not find. No view is looked up again
 * afterwards, so callers read the public fields straight away.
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

import org.herac.tuxguitar.android.view.dialog.bend.TGBendEditor;

public final class BendDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  @NonNull
  public final TGBendEditor bendDlgBendEditor;

  @NonNull
  public final TextView bendDlgPresetLabel;

  @NonNull
  public final Spinner bendDlgPresetValue;

  private BendDialogBinding(@NonNull ScrollView rootView,
      @NonNull TGBendEditor bendDlgBendEditor, @NonNull TextView bendDlgPresetLabel,
      @NonNull Spinner bendDlgPresetValue) {
    this.root = rootView;
    this.bendDlgBendEditor = bendDlgBendEditor;
    this.bendDlgPresetLabel = bendDlgPresetLabel;
    this.bendDlgPresetValue = bendDlgPresetValue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static BendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params can shape the root; attaching is a separate
    // step below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_bend_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BendDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. For example, if only the label is
    // absent, id still holds R.id.bend_dlg_preset_label at the throw, and the message names that
    // view.
    missingId: {
      id = R.id.bend_dlg_bend_editor;
      TGBendEditor bendDlgBendEditor = rootView.findViewById(id);
      if (bendDlgBendEditor == null) {
        break missingId;
      }

      id = R.id.bend_dlg_preset_label;
      TextView bendDlgPresetLabel = rootView.findViewById(id);
      if (bendDlgPresetLabel == null) {
        break missingId;
      }

      id = R.id.bend_dlg_preset_value;
      Spinner bendDlgPresetValue = rootView.findViewById(id);
      if (bendDlgPresetValue == null) {
        break missingId;
      }

      // The root itself must be a ScrollView; any other type fails here with a ClassCastException
      // instead of the missing-view message.
      return new BendDialogBinding((ScrollView) rootView, bendDlgBendEditor, bendDlgPresetLabel,
          bendDlgPresetValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
