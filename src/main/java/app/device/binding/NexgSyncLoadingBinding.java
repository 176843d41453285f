/*
 * Binds the view_nexg_sync_loading layout: a LinearLayout root holding a CircleBarView and three
 * TextViews. inflate delegates to bind. bind fetches circleBar, tvContent1, tvContent2 and tvTitle
 * in that order and builds the binding once all four are found.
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
import com.haohan.android.common.ui.view.CircleBarView;

public final class NexgSyncLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleBarView circleBar;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvTitle;

  private NexgSyncLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull CircleBarView circleBar, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.circleBar = circleBar;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NexgSyncLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the view detached and without a parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NexgSyncLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so this returns the loading view's root, which is the view bind must wrap;
    // addView below attaches it when asked.
    View root = inflater.inflate(R.layout.view_nexg_sync_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NexgSyncLoadingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      // This is the first lookup, so a root lacking circleBar is reported as circleBar even when
      // the text views are missing too.
      id = R.id.circleBar;
      CircleBarView circleBar = rootView.findViewById(id);
      if (circleBar == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, so a wrong root type surfaces as
      // ClassCastException after the lookups.
      return new NexgSyncLoadingBinding((LinearLayout) rootView, circleBar, tvContent1,
          tvContent2, tvTitle);
    }
    // Converts the int id into its resource name, so the message shows the layout's id instead of
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
