/*
 * Wraps a layout whose root is itself a TextView, so the tab field and the root are the same
 * object. bind checks only for null and then casts, without searching for any child id.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

public final class NexgAddTabLandBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * tvTab refers to the same object as rootView.
   */
  @NonNull
  public final TextView tvTab;

  private NexgAddTabLandBinding(@NonNull TextView rootView, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NexgAddTabLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NexgAddTabLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_nexg2_add_tab_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NexgAddTabLandBinding bind(@NonNull View rootView) {
    // An explicit null check replaces the id search the other bindings use. A null rootView throws
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the tab.
    TextView tvTab = (TextView) rootView;

    // The same cast is applied twice, once for the root and once for tvTab. A root that is not a
    // TextView throws ClassCastException, and no missing-view error is possible here.
    return new NexgAddTabLandBinding((TextView) rootView, tvTab);
  }
}
