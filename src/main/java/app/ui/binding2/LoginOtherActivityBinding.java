/*
 * Binds activity_login_other1, a LinearLayout-rooted screen with a title layout, phone and
 * password views, two image views and two text views. inflate builds the tree and calls bind. bind
 * resolves seven children by id in field order, builds the immutable binding when all are found,
 * and otherwise throws with the resource name of the first absent id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;
import com.elterio.enyamusic.common.widget.BaseTitleLayout;
import com.elterio.enyamusic.me.view.LoginPhoneView;
import com.elterio.enyamusic.me.view.LoginPwdView;

/** A view binding with custom root property */
public final class LoginOtherActivityBinding implements ViewBinding {
  /**
   * Held as LinearLayout because bind casts the root to that type; a root of any other class fails
   * with ClassCastException after all seven lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitleLayout baseTitleLayout;

  @NonNull
  public final ImageView loginEmail;

  @NonNull
  public final LoginPhoneView loginPhoneView;

  @NonNull
  public final LoginPwdView loginPwdView;

  @NonNull
  public final ImageView loginWechat;

  @NonNull
  public final TextView tvChangeTab;

  @NonNull
  public final TextView tvSelectTab;

  private LoginOtherActivityBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitleLayout baseTitleLayout, @NonNull ImageView loginEmail,
      @NonNull LoginPhoneView loginPhoneView, @NonNull LoginPwdView loginPwdView,
      @NonNull ImageView loginWechat, @NonNull TextView tvChangeTab,
      @NonNull TextView tvSelectTab) {
    this.rootView = rootView;
    this.baseTitleLayout = baseTitleLayout;
    this.loginEmail = loginEmail;
    this.loginPhoneView = loginPhoneView;
    this.loginPwdView = loginPwdView;
    this.loginWechat = loginWechat;
    this.tvChangeTab = tvChangeTab;
    this.tvSelectTab = tvSelectTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginOtherActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginOtherActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The imported R is com.dranetor.music.R, so this layout and most ids below are named through
    // com.elterio.zentelin.R explicitly.
    View root = inflater.inflate(com.elterio.zentelin.R.layout.activity_login_other1, parent, false);
    // Attachment is done here rather than by the inflater, so a true flag with a null parent fails
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginOtherActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // A failed lookup leaves id at that step's constant and jumps past the return to the error
    // path below.
    missingId: {
      // Only baseTitleLayout uses the imported com.dranetor.music.R. The lookup matches only if that
      // constant equals the id in activity_login_other1.
      id = R.id.baseTitleLayout;
      BaseTitleLayout baseTitleLayout = rootView.findViewById(id);
      if (baseTitleLayout == null) {
        break missingId;
      }

      // From this lookup on, every id comes from the explicitly named class. The missing-view
      // message still resolves each name at run time, so it reflects the running app's resource
      // table.
      id = com.elterio.zentelin.R.id.loginEmail;
      ImageView loginEmail = rootView.findViewById(id);
      if (loginEmail == null) {
        break missingId;
      }

      id = com.elterio.zentelin.R.id.loginPhoneView;
      LoginPhoneView loginPhoneView = rootView.findViewById(id);
      if (loginPhoneView == null) {
        break missingId;
      }

      id = com.elterio.zentelin.R.id.loginPwdView;
      LoginPwdView loginPwdView = rootView.findViewById(id);
      if (loginPwdView == null) {
        break missingId;
      }

      id = com.elterio.zentelin.R.id.loginWechat;
      ImageView loginWechat = rootView.findViewById(id);
      if (loginWechat == null) {
        break missingId;
      }

      id = com.elterio.zentelin.R.id.tvChangeTab;
      TextView tvChangeTab = rootView.findViewById(id);
      if (tvChangeTab == null) {
        break missingId;
      }

      id = com.elterio.zentelin.R.id.tvSelectTab;
      TextView tvSelectTab = rootView.findViewById(id);
      if (tvSelectTab == null) {
        break missingId;
      }

      // Fields are passed in declaration order, which is also the lookup order above.
      return new LoginOtherActivityBinding((LinearLayout) rootView, baseTitleLayout, loginEmail,
          loginPhoneView, loginPwdView, loginWechat, tvChangeTab, tvSelectTab);
    }
    // For the baseTitleLayout step the printed name is whatever entry the imported constant maps
    // to in the running app's resources, not necessarily baseTitleLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
