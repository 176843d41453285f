/*
 * Wraps a layout rooted at a LinearLayout and keeps a reference to the one TextView it needs from
 * it. Any inflate call ends in bind, which throws with the view's resource name when that TextView
 * is not in the tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;

public final class PopupRecordTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKnow;

  private PopupRecordTipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRecordTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRecordTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_record_tip, parent, false);
    if (attachToParent) {
      // The root is added here, after inflating, so that the view passed to bind is the child, not
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRecordTipBinding bind(@NonNull View rootView) {
    // The last id looked up names the missing view in the error message.
    int id;
    missingId: {
      id = R.id.tv_know;
      TextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      // bind accepts any View, but this cast requires it to be a LinearLayout.
      return new PopupRecordTipBinding((LinearLayout) rootView, tvKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
