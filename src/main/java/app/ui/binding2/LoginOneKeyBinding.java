/*
 * Binds the views of R.layout.layout_onekey_login, whose root is a FrameLayout, to five typed
 * fields: a LinearLayout, three ImageViews and a FullVideoView. Both inflate methods inflate that
 * layout and pass the result to bind, and bind can also be called directly on a tree inflated
 * elsewhere. Lookups run in field order, and the first one that returns null ends binding with a
 * NullPointerException naming that id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.me.view.FullVideoView;
import com.elterio.zentelin.R;

public final class LoginOneKeyBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is set only once, from the cast in bind, after all five child lookups
   * have passed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llLoginWechat;

  @NonNull
  public final ImageView loginEmail;

  @NonNull
  public final ImageView loginPhone;

  @NonNull
  public final ImageView loginPwd;

  @NonNull
  public final FullVideoView videoView;

  private LoginOneKeyBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llLoginWechat,
      @NonNull ImageView loginEmail, @NonNull ImageView loginPhone, @NonNull ImageView loginPwd,
      @NonNull FullVideoView videoView) {
    this.rootView = rootView;
    this.llLoginWechat = llLoginWechat;
    this.loginEmail = loginEmail;
    this.loginPhone = loginPhone;
    this.loginPwd = loginPwd;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginOneKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginOneKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the inflated root itself, and attaching is
    // done by hand afterwards. This requires parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_onekey_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginOneKeyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      id = R.id.llLoginWechat;
      // findViewById searches rootView and its descendants. Its generic result is cast at this
      // assignment, so a view of another class under this id throws ClassCastException rather than
      // breaking out.
      LinearLayout llLoginWechat = rootView.findViewById(id);
      if (llLoginWechat == null) {
        break missingId;
      }

      id = R.id.loginEmail;
      ImageView loginEmail = rootView.findViewById(id);
      if (loginEmail == null) {
        break missingId;
      }

      id = R.id.loginPhone;
      ImageView loginPhone = rootView.findViewById(id);
      if (loginPhone == null) {
        break missingId;
      }

      id = R.id.loginPwd;
      ImageView loginPwd = rootView.findViewById(id);
      if (loginPwd == null) {
        break missingId;
      }

      id = R.id.videoView;
      FullVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a FrameLayout or this cast
      // throws ClassCastException.
      return new LoginOneKeyBinding((FrameLayout) rootView, llLoginWechat, loginEmail, loginPhone,
          loginPwd, videoView);
    }
    // Each break leaves the block right after its own assignment, so id names the failed lookup,
    // for example R.id.loginPhone when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
