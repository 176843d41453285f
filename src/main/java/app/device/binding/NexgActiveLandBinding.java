/*
 * Binds the eight child views of R.layout.nexg2_active_land_activity_layout under a LinearLayout
 * root. inflate builds the tree and passes it to bind. bind looks up each id in turn inside a
 * labeled block and leaves the block at the first null result, so a binding exists only when all
 * eight views were found. The fields are final and set once by the private constructor, which only
 * bind calls.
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
import com.elterio.enyamusic.device.view.NEXG2TabLandView;

public final class NexgActiveLandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activeInfoPanel;

  @NonNull
  public final LinearLayout activeInfoTopPanel;

  @NonNull
  public final TextView copyWechatTv;

  @NonNull
  public final NEXG2TabLandView tabView;

  @NonNull
  public final ImageView tvActive;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView wechatAccountTv;

  private NexgActiveLandBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activeInfoPanel, @NonNull LinearLayout activeInfoTopPanel,
      @NonNull TextView copyWechatTv, @NonNull NEXG2TabLandView tabView,
      @NonNull ImageView tvActive, @NonNull ImageView userAvatar, @NonNull TextView userName,
      @NonNull TextView wechatAccountTv) {
    this.rootView = rootView;
    this.activeInfoPanel = activeInfoPanel;
    this.activeInfoTopPanel = activeInfoTopPanel;
    this.copyWechatTv = copyWechatTv;
    this.tabView = tabView;
    this.tvActive = tvActive;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.wechatAccountTv = wechatAccountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NexgActiveLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NexgActiveLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Because attachToRoot is forced false,
    // the inflater returns the new root, which is then added by hand when requested.
    View root = inflater.inflate(R.layout.nexg2_active_land_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NexgActiveLandBinding bind(@NonNull View rootView) {
    // 任一控件缺失时跳出，按最后查找的 id 报错
    int id;
    // Each successful lookup falls through to the next one. A null result breaks out with id still
    // holding that view's id. For example, if copyWechatTv is missing, id is R.id.copyWechatTv at
    // the break, and tabView and the ids after it are never searched.
    missingId: {
      id = R.id.activeInfoPanel;
      LinearLayout activeInfoPanel = rootView.findViewById(id);
      if (activeInfoPanel == null) {
        break missingId;
      }

      id = R.id.activeInfoTopPanel;
      LinearLayout activeInfoTopPanel = rootView.findViewById(id);
      if (activeInfoTopPanel == null) {
        break missingId;
      }

      id = R.id.copyWechatTv;
      TextView copyWechatTv = rootView.findViewById(id);
      if (copyWechatTv == null) {
        break missingId;
      }

      id = R.id.tabView;
      NEXG2TabLandView tabView = rootView.findViewById(id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.tvActive;
      ImageView tvActive = rootView.findViewById(id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.wechatAccountTv;
      TextView wechatAccountTv = rootView.findViewById(id);
      if (wechatAccountTv == null) {
        break missingId;
      }

      // Returning inside the block skips the error code below, so that code runs only after a
      // break. The root must be a LinearLayout, or the cast throws ClassCastException.
      return new NexgActiveLandBinding((LinearLayout) rootView, activeInfoPanel,
          activeInfoTopPanel, copyWechatTv, tabView, tvActive, userAvatar, userName,
          wechatAccountTv);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
