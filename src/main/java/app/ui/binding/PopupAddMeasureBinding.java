/*
 * Wraps a layout whose root is a LinearLayout and keeps direct references to one EditText and four
 * TextViews found in it by id. Both inflate overloads end in bind. bind looks each view up in a
 * fixed order and builds the instance only when every one is present. Otherwise it throws, naming
 * the first missing id. The fields are final, so a binding always points at the same views.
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

public final class PopupAddMeasureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final EditText tvValue;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private PopupAddMeasureBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAdd,
      @NonNull TextView tvCancel, @NonNull TextView tvMinus, @NonNull TextView tvOk,
      @NonNull EditText tvValue) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
    this.tvCancel = tvCancel;
    this.tvMinus = tvMinus;
    this.tvOk = tvOk;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the root itself, which is what bind needs,
    // while parent still supplies layout params. parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.popup_add_measure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddMeasureBinding bind(@NonNull View rootView) {
    // The last id looked up names the missing view in the error message.
    int id;
    missingId: {
      // Lookups run tv_add, tv_cancel, tv_minus, tv_ok, tv_value. If tv_cancel and tv_ok are both
      // absent, the break happens at tv_cancel, and tv_ok is never searched.
      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_minus;
      TextView tvMinus = rootView.findViewById(id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_value;
      EditText tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PopupAddMeasureBinding((LinearLayout) rootView, tvAdd, tvCancel, tvMinus, tvOk,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
