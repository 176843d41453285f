/*
 * Binds a LinearLayout root with a name text view and two image views. bind resolves the three
 * children in a fixed order and either returns a binding with all fields set or throws for the
 * first one it cannot find, naming its resource. The fields are final, so a binding cannot be
 * pointed at another hierarchy later.
 */
package score.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.biz_calnevel.R;

public final class NewModeSwitchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView newModeSwitchItemContentNameTv;

  @NonNull
  public final ImageView newModeSwitchItemImg;

  @NonNull
  public final ImageView switchAutoTypeBtn;

  private NewModeSwitchItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView newModeSwitchItemContentNameTv, @NonNull ImageView newModeSwitchItemImg,
      @NonNull ImageView switchAutoTypeBtn) {
    this.rootView = rootView;
    this.newModeSwitchItemContentNameTv = newModeSwitchItemContentNameTv;
    this.newModeSwitchItemImg = newModeSwitchItemImg;
    this.switchAutoTypeBtn = switchAutoTypeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewModeSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the hierarchy without a parent, so it is detached and its layout params come from its
    // own attributes alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewModeSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. attachToParent decides that below, and a true
    // value with a null parent fails in addView.
    View root = inflater.inflate(R.layout.new_mode_switch_item_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewModeSwitchItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run as newModeSwitchItemContentNameTv, newModeSwitchItemImg, switchAutoTypeBtn.
    // Because id is set just before each lookup, a break carries out the ID of the first missing
    // view and the remaining lookups are skipped.
    missingId: {
      id = R.id.newModeSwitchItemContentNameTv;
      TextView newModeSwitchItemContentNameTv = rootView.findViewById(id);
      if (newModeSwitchItemContentNameTv == null) {
        break missingId;
      }

      id = R.id.newModeSwitchItemImg;
      ImageView newModeSwitchItemImg = rootView.findViewById(id);
      if (newModeSwitchItemImg == null) {
        break missingId;
      }

      id = R.id.switchAutoTypeBtn;
      ImageView switchAutoTypeBtn = rootView.findViewById(id);
      if (switchAutoTypeBtn == null) {
        break missingId;
      }

      // This is reached only when all three views exist. The root must also be a LinearLayout, or
      // the cast throws ClassCastException.
      return new NewModeSwitchItemBinding((LinearLayout) rootView, newModeSwitchItemContentNameTv,
          newModeSwitchItemImg, switchAutoTypeBtn);
    }
    // This turns the saved numeric ID into its resource name so the NullPointerException says
    // which view is absent. Resources.NotFoundException is thrown instead if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
