/*
 * Binds the activity_login layout, a FrameLayout root with image, linear layout, text and video
 * children, to twelve typed public fields. inflate creates the tree and delegates to bind. bind
 * resolves eleven of the fields by id in declaration order and stops at the first one that is
 * absent, throwing with its resource name. The twelfth field, loginContent, is the root itself, so
 * it never needs a lookup and can never be reported missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.me.view.FullVideoView;
import com.elterio.zentelin.R;

/** A view binding with custom root property */
public final class LoginActivityBinding implements ViewBinding {
  /**
   * Backs getRoot. bind passes the same object as loginContent, so the two always refer to one
   * view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final LinearLayout loginAgree;

  @NonNull
  public final ImageView loginCenterLogoImg;

  /**
   * Set from the root itself rather than from a child lookup, so it is always identical to
   * getRoot().
   */
  @NonNull
  public final FrameLayout loginContent;

  @NonNull
  public final LinearLayout loginMail;

  @NonNull
  public final LinearLayout loginPhone;

  @NonNull
  public final LinearLayout loginPwd;

  @NonNull
  public final FullVideoView loginVideo;

  @NonNull
  public final LinearLayout loginWechat;

  @NonNull
  public final TextView protocolPermit;

  @NonNull
  public final TextView protocolPrivacy;

  /**
   * Private and called only at the end of bind, after every lookup has returned non-null, so each
   * public field is guaranteed non-null once constructed.
   */
  private LoginActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAgree,
      @NonNull LinearLayout llProtocol, @NonNull LinearLayout loginAgree,
      @NonNull ImageView loginCenterLogoImg, @NonNull FrameLayout loginContent,
      @NonNull LinearLayout loginMail, @NonNull LinearLayout loginPhone,
      @NonNull LinearLayout loginPwd, @NonNull FullVideoView loginVideo,
      @NonNull LinearLayout loginWechat, @NonNull TextView protocolPermit,
      @NonNull TextView protocolPrivacy) {
    this.rootView = rootView;
    this.ivAgree = ivAgree;
    this.llProtocol = llProtocol;
    this.loginAgree = loginAgree;
    this.loginCenterLogoImg = loginCenterLogoImg;
    this.loginContent = loginContent;
    this.loginMail = loginMail;
    this.loginPhone = loginPhone;
    this.loginPwd = loginPwd;
    this.loginVideo = loginVideo;
    this.loginWechat = loginWechat;
    this.protocolPermit = protocolPermit;
    this.protocolPrivacy = protocolPrivacy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers with no container: the root is neither attached nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed through; it is handled by the explicit addView below, which
    // needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each step first records the id and then looks it up. If ivAgree and loginMail were both
    // absent, only ivAgree's name would reach the message, because the first break skips the rest.
    missingId: {
      id = R.id.ivAgree;
      ImageView ivAgree = rootView.findViewById(id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      LinearLayout llProtocol = rootView.findViewById(id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.loginAgree;
      LinearLayout loginAgree = rootView.findViewById(id);
      if (loginAgree == null) {
        break missingId;
      }

      id = R.id.loginCenterLogoImg;
      ImageView loginCenterLogoImg = rootView.findViewById(id);
      if (loginCenterLogoImg == null) {
        break missingId;
      }

      // No lookup and no id update happen here. The root is cast directly, so this step cannot
      // trigger the missing-view path, and a failure on loginMail still reports loginMail's id.
      FrameLayout loginContent = (FrameLayout) rootView;

      id = R.id.loginMail;
      LinearLayout loginMail = rootView.findViewById(id);
      if (loginMail == null) {
        break missingId;
      }

      id = R.id.loginPhone;
      LinearLayout loginPhone = rootView.findViewById(id);
      if (loginPhone == null) {
        break missingId;
      }

      id = R.id.loginPwd;
      LinearLayout loginPwd = rootView.findViewById(id);
      if (loginPwd == null) {
        break missingId;
      }

      id = R.id.loginVideo;
      // Looked up like the others; the generic findViewById infers FullVideoView from the
      // assignment, so a view of another class under this id throws ClassCastException instead.
      FullVideoView loginVideo = rootView.findViewById(id);
      if (loginVideo == null) {
        break missingId;
      }

      id = R.id.loginWechat;
      LinearLayout loginWechat = rootView.findViewById(id);
      if (loginWechat == null) {
        break missingId;
      }

      id = R.id.protocolPermit;
      TextView protocolPermit = rootView.findViewById(id);
      if (protocolPermit == null) {
        break missingId;
      }

      id = R.id.protocolPrivacy;
      TextView protocolPrivacy = rootView.findViewById(id);
      if (protocolPrivacy == null) {
        break missingId;
      }

      // The root is cast to FrameLayout a second time here. Both casts succeed or fail together,
      // because loginContent and rootView are the same object.
      return new LoginActivityBinding((FrameLayout) rootView, ivAgree, llProtocol, loginAgree,
          loginCenterLogoImg, loginContent, loginMail, loginPhone, loginPwd, loginVideo,
          loginWechat, protocolPermit, protocolPrivacy);
    }
    // Names are resolved through the root's own Resources, so the message shows the entry exactly
    // as the running app registers the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
