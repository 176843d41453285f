/*
 * Binds a screen layout whose root is a FrameLayout to nine typed child views: a title bar, an
 * avatar container and image, a name, a tag image, and four text views. inflate creates the tree
 * from its layout resource and passes it to bind. bind walks the nine ids in a fixed order and
 * stops at the first one that is absent, reporting it by resource name. Only a binding with every
 * view present ever reaches the private constructor.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.common.widget.BaseTitleLayout;
import com.elterio.enyamusic.device.R;

public final class NexgActiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * BaseTitleLayout is a class of this program, not a platform widget. The view under this id must
   * be that class or a subclass, or the lookup in bind fails its cast.
   */
  @NonNull
  public final BaseTitleLayout baseTitleLayout;

  @NonNull
  public final ConstraintLayout clUserAvatar;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView vipTag;

  /**
   * The parameter order matches the order of the lookups in bind, and the call at the end of bind
   * depends on that order.
   */
  private NexgActiveBinding(@NonNull FrameLayout rootView,
      @NonNull BaseTitleLayout baseTitleLayout, @NonNull ConstraintLayout clUserAvatar,
      @NonNull TextView tvActive, @NonNull TextView tvCopy, @NonNull TextView tvDescription,
      @NonNull TextView tvWechat, @NonNull ImageView userAvatar, @NonNull TextView userName,
      @NonNull ImageView vipTag) {
    this.rootView = rootView;
    this.baseTitleLayout = baseTitleLayout;
    this.clUserAvatar = clUserAvatar;
    this.tvActive = tvActive;
    this.tvCopy = tvCopy;
    this.tvDescription = tvDescription;
    this.tvWechat = tvWechat;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.vipTag = vipTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NexgActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NexgActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Whether the root is attached is decided by
    // attachToParent on the next lines.
    View root = inflater.inflate(R.layout.activity_nexg2_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NexgActiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching. A failed step leaves the block with that id still
    // set, so exactly one missing view is reported.
    missingId: {
      id = R.id.baseTitleLayout;
      BaseTitleLayout baseTitleLayout = rootView.findViewById(id);
      if (baseTitleLayout == null) {
        break missingId;
      }

      // The resource ids cl_userAvatar and tv_copy are spelled differently from their fields.
      // Search for the id, not the field name, when editing the layout.
      id = R.id.cl_userAvatar;
      ConstraintLayout clUserAvatar = rootView.findViewById(id);
      if (clUserAvatar == null) {
        break missingId;
      }

      id = R.id.tvActive;
      TextView tvActive = rootView.findViewById(id);
      if (tvActive == null) {
        break missingId;
      }

      // Suppose tv_copy is absent. id then holds R.id.tv_copy, the block exits, and tvDescription
      // through vipTag are never looked up.
      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvWechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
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

      id = R.id.vipTag;
      ImageView vipTag = rootView.findViewById(id);
      if (vipTag == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all nine lookups succeed, so a wrong root type
      // throws ClassCastException rather than the missing-view error.
      return new NexgActiveBinding((FrameLayout) rootView, baseTitleLayout, clUserAvatar, tvActive,
          tvCopy, tvDescription, tvWechat, userAvatar, userName, vipTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
