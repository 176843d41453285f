/*
 * Wraps a layout rooted at a LinearLayout and exposes one EditText and two TextViews from it as
 * final fields. inflate builds the tree and hands it to bind. bind finds each view by id in the
 * order etValue, tvNo, tvYes. It stops at the first absent view and throws a NullPointerException
 * with that view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;

public final class PopupChangeNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  private PopupChangeNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etValue,
      @NonNull TextView tvNo, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This returns the new root rather than parent, because attachToRoot is false here. Attaching
    // is done below, only when asked.
    View root = inflater.inflate(R.layout.popup_change_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChangeNameBinding bind(@NonNull View rootView) {
    // The last id looked up names the missing view in the error message.
    int id;
    missingId: {
      id = R.id.et_value;
      EditText etValue = rootView.findViewById(id);
      if (etValue == null) {
        break missingId;
      }

      // This lookup is reached only if et_value was found. If tv_no and tv_yes are both absent,
      // only tv_no is named in the error.
      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new PopupChangeNameBinding((LinearLayout) rootView, etValue, tvNo, tvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
