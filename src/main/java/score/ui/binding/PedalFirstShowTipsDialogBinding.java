/*
 * Binds a dialog layout whose LinearLayout root contains one required ImageView, closeDialogBtn.
 * inflate creates the view tree without attaching it, optionally adds it to a parent, and passes
 * it to bind. bind finds the button by id and throws a NullPointerException naming the id if it is
 * absent.
 */
package score.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.biz_calnevel.R;

public final class PedalFirstShowTipsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeDialogBtn;

  private PedalFirstShowTipsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeDialogBtn) {
    this.rootView = rootView;
    this.closeDialogBtn = closeDialogBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PedalFirstShowTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PedalFirstShowTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the dialog root; passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pedal_first_show_in_music_tips_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PedalFirstShowTipsDialogBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.closeDialogBtn;
      ImageView closeDialogBtn = (ImageView) rootView.findViewById(id);
      if (closeDialogBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the button was found, so a wrong root type
      // surfaces as ClassCastException here.
      return new PedalFirstShowTipsDialogBinding((LinearLayout) rootView, closeDialogBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
