/*
 * Binds a button layout whose root is a LinearLayout to typed fields. One of those fields,
 * btnRoot, is the root itself. bind sets btnRoot by casting the root before any search, then looks
 * up seven child ids in order and throws, naming the first one that is absent. Both inflate
 * overloads end in bind, so every binding has passed these checks.
 */
package app.device.binding;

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

import com.elterio.enyamusic.device.R;

public final class NexgEffectBottomBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnRoot and the private rootView refer to the same object. Code that changes btnRoot changes
   * the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout btnRoot;

  @NonNull
  public final FrameLayout flEffectType;

  @NonNull
  public final FrameLayout flEffectType2;

  /**
   * There are two parallel sets of views, fl_effect_type with iv_effect_type and fl_effect_type2
   * with iv_effect_type2. Each is looked up under its own id, so one set cannot stand in for the
   * other.
   */
  @NonNull
  public final ImageView ivEffectType;

  @NonNull
  public final ImageView ivEffectType2;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvEffectCnName;

  @NonNull
  public final TextView tvEffectEngName;

  /**
   * btnRoot is a separate parameter even though bind always passes the root for it.
   */
  private NexgEffectBottomBtnBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnRoot, @NonNull FrameLayout flEffectType,
      @NonNull FrameLayout flEffectType2, @NonNull ImageView ivEffectType,
      @NonNull ImageView ivEffectType2, @NonNull ImageView ivSelect,
      @NonNull TextView tvEffectCnName, @NonNull TextView tvEffectEngName) {
    this.rootView = rootView;
    this.btnRoot = btnRoot;
    this.flEffectType = flEffectType;
    this.flEffectType2 = flEffectType2;
    this.ivEffectType = ivEffectType;
    this.ivEffectType2 = ivEffectType2;
    this.ivSelect = ivSelect;
    this.tvEffectCnName = tvEffectCnName;
    this.tvEffectEngName = tvEffectEngName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NexgEffectBottomBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NexgEffectBottomBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent but told not to attach. Attaching happens only through the
    // addView below.
    View root = inflater.inflate(R.layout.nexg2_effect_bottom_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NexgEffectBottomBtnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a LinearLayout therefore throws
      // ClassCastException before any id is searched, and btnRoot itself can never cause the
      // missing-view error.
      LinearLayout btnRoot = (LinearLayout) rootView;
      // These ids use underscores while the fields use camelCase; for example, the id
      // fl_effect_type becomes the field flEffectType.
      id = R.id.fl_effect_type;
      FrameLayout flEffectType = rootView.findViewById(id);
      if (flEffectType == null) {
        break missingId;
      }

      id = R.id.fl_effect_type2;
      FrameLayout flEffectType2 = rootView.findViewById(id);
      if (flEffectType2 == null) {
        break missingId;
      }

      id = R.id.iv_effect_type;
      ImageView ivEffectType = rootView.findViewById(id);
      if (ivEffectType == null) {
        break missingId;
      }

      id = R.id.iv_effect_type2;
      ImageView ivEffectType2 = rootView.findViewById(id);
      if (ivEffectType2 == null) {
        break missingId;
      }

      // If iv_select is absent, id holds R.id.iv_select when the block exits. The two name text
      // views are then never searched.
      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_effect_cn_name;
      TextView tvEffectCnName = rootView.findViewById(id);
      if (tvEffectCnName == null) {
        break missingId;
      }

      id = R.id.tv_effect_eng_name;
      TextView tvEffectEngName = rootView.findViewById(id);
      if (tvEffectEngName == null) {
        break missingId;
      }

      // The root is cast again here, and the two casts yield the same object for rootView and
      // btnRoot.
      return new NexgEffectBottomBtnBinding((LinearLayout) rootView, btnRoot, flEffectType,
          flEffectType2, ivEffectType, ivEffectType2, ivSelect, tvEffectCnName, tvEffectEngName);
    }
    // getResourceName turns the id that failed into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
