/*
 * Binds the item_nexg2_fs layout, a FrameLayout with two text views, to typed fields. The inflate
 * overloads end in bind, which finds tvConnect and then tvName by id and throws, naming the first
 * one missing.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

public final class Nexg2FsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvName;

  /**
   * Private; only bind creates instances.
   */
  private Nexg2FsItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvConnect,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvConnect = tvConnect;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Nexg2FsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Nexg2FsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. It is attached below when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_nexg2_fs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Nexg2FsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If tvConnect is missing, id stays R.id.tvConnect and tvName is never looked up. If only
    // tvName is missing, id is R.id.tvName.
    missingId: {
      id = R.id.tvConnect;
      TextView tvConnect = rootView.findViewById(id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new Nexg2FsItemBinding((FrameLayout) rootView, tvConnect, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
