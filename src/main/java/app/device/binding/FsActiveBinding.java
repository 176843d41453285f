/*
 * Binds a LinearLayout view holding a close ImageView and three text views: tv1, tv2 and tvSure.
 * inflate creates the tree and hands it to bind. bind looks up the four children by id in order
 * and stops at the first missing one. It reports that child's resource name in a
 * NullPointerException, and otherwise builds the binding with every field set.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

public final class FsActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvSure;

  private FsActiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FsActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FsActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so parent lends only layout params. The view is
    // added to parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_fs_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FsActiveBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A break from this labeled block skips the constructor and lands on the throw, with id still
    // holding the id of the child that was missing.
    missingId: {
      // ivClose is checked first, so if it and tv1 are both absent, the message names ivClose.
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only once all four children exist. A root of another type
      // then fails with ClassCastException.
      return new FsActiveBinding((LinearLayout) rootView, ivClose, tv1, tv2, tvSure);
    }
    // The id is resolved to its resource name for a readable message, and this throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
