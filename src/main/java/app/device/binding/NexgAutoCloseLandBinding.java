/*
 * Binds four views of R.layout.nexg2_auto_close_land_view_layout: one ImageView and three
 * TextViews under a LinearLayout root. inflate creates the tree and passes it to bind. bind
 * returns a binding only when every id resolves; otherwise it throws a NullPointerException naming
 * the first missing id.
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

public final class NexgAutoCloseLandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeSwitch;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  private NexgAutoCloseLandBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeSwitch,
      @NonNull TextView tvTime1, @NonNull TextView tvTime2, @NonNull TextView tvTime3) {
    this.rootView = rootView;
    this.closeSwitch = closeSwitch;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NexgAutoCloseLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NexgAutoCloseLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept off here so the new root is returned. The parent only shapes the root's
    // layout params, and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.nexg2_auto_close_land_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NexgAutoCloseLandBinding bind(@NonNull View rootView) {
    // 任一控件缺失时跳出，按最后查找的 id 报错
    int id;
    missingId: {
      id = R.id.closeSwitch;
      ImageView closeSwitch = rootView.findViewById(id);
      if (closeSwitch == null) {
        break missingId;
      }

      // The lookup order decides which id is reported. If tvTime1 and tvTime3 are both absent, id
      // is R.id.tvTime1 at the break, and tvTime3 is never checked.
      id = R.id.tvTime1;
      TextView tvTime1 = rootView.findViewById(id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tvTime2;
      TextView tvTime2 = rootView.findViewById(id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tvTime3;
      TextView tvTime3 = rootView.findViewById(id);
      if (tvTime3 == null) {
        break missingId;
      }

      return new NexgAutoCloseLandBinding((LinearLayout) rootView, closeSwitch, tvTime1, tvTime2,
          tvTime3);
    }
    // Reached only by a break, since the successful path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
