/*
 * Binds a progress layout whose LinearLayout root holds a CircleBarView and three TextViews.
 * inflate builds the layout and bind finds the children by id and assembles the fields.
 * contentPanel is the root itself, so contentPanel and getRoot return the same object.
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

public final class SyncProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleBarView circleBar;

  @NonNull
  public final LinearLayout contentPanel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  private SyncProgressBinding(@NonNull LinearLayout rootView, @NonNull CircleBarView circleBar,
      @NonNull LinearLayout contentPanel, @NonNull TextView tvContent, @NonNull TextView tvProgress,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.circleBar = circleBar;
    this.contentPanel = contentPanel;
    this.tvContent = tvContent;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyncProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyncProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root; a true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.nexg2_view_sync_progress_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyncProgressBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookup order is circleBar, then the root cast, then tvContent, tvProgress and tvTitle; a
    // missing view ends the block at its own id.
    missingId: {
      id = R.id.circleBar;
      CircleBarView circleBar = rootView.findViewById(id);
      if (circleBar == null) {
        break missingId;
      }

      // The content panel is the root layout itself.
      LinearLayout contentPanel = (LinearLayout) rootView;

      // The root was already cast above, so a root that is not a LinearLayout throws
      // ClassCastException before these three text views are checked, unlike the other bindings,
      // which cast last.
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and contentPanel are passed the same object, so changes made through either field
      // show in both.
      return new SyncProgressBinding((LinearLayout) rootView, circleBar, contentPanel, tvContent,
          tvProgress, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the package-qualified resource name, such as one ending
    // "id/tvProgress" when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
