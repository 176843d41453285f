/*
 * Holds typed references to two text views, tvCancel and tvSure, under a LinearLayout root.
 * inflate builds the tree and calls bind. bind looks up both ids and throws a NullPointerException
 * naming the first one that is absent.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

public final class NexgActiveSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private NexgActiveSuccessBinding(@NonNull LinearLayout root, @NonNull TextView tvCancel,
      @NonNull TextView tvSure) {
    this.root = root;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NexgActiveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NexgActiveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. It is added to below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_nexg_active_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NexgActiveSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, with tvCancel present and tvSure absent, the first check passes and the second
    // leaves the block with id equal to R.id.tvSure.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      return new NexgActiveSuccessBinding((LinearLayout) rootView, tvCancel, tvSure);
    }
    // The exception message is "Missing required view with ID: " followed by the resource name of
    // the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
