/*
 * Binds the dialog_timbre_edit layout, a LinearLayout with an editable name field, a title and two
 * text actions. inflate builds the tree and calls bind, which finds the four children by id in a
 * fixed order. It throws on the first one missing and otherwise returns a holder with non-null,
 * final fields.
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

public final class TimbreEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private TimbreEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull TextView title, @NonNull TextView tvCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etName = etName;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimbreEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimbreEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout params but never attaches; when attachToParent is
    // true, the addView below does that and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_timbre_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimbreEditBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before every lookup, a break out of this block leaves it naming the
    // first absent view, starting with et_name.
    missingId: {
      id = R.id.et_name;
      // The target type EditText drives the cast, so a view with id et_name of a different type
      // throws ClassCastException rather than being reported as missing.
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      // Layout ids such as et_name and tv_cancel are snake_case, while the fields are camelCase;
      // title keeps the same spelling in both.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // A root other than a LinearLayout throws ClassCastException here, after all four children
      // were found.
      return new TimbreEditBinding((LinearLayout) rootView, etName, title, tvCancel, tvSure);
    }
    // getResourceName converts the failing id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
