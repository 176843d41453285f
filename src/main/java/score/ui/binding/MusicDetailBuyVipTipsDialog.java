/*
 * Binds a tips dialog layout with a LinearLayout root and two TextViews, musicDetailBuyVipBtn and
 * musicDetailCancelBtn. Either inflate overload ends in bind, which checks that both views exist
 * before building the binding.
 */
package score.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.biz_calnevel.R;

public final class MusicDetailBuyVipTipsDialog implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView musicDetailBuyVipBtn;

  @NonNull
  public final TextView musicDetailCancelBtn;

  /**
   * Reached only from bind, once both TextViews have been found.
   */
  private MusicDetailBuyVipTipsDialog(@NonNull LinearLayout rootView,
      @NonNull TextView musicDetailBuyVipBtn, @NonNull TextView musicDetailCancelBtn) {
    this.rootView = rootView;
    this.musicDetailBuyVipBtn = musicDetailBuyVipBtn;
    this.musicDetailCancelBtn = musicDetailCancelBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicDetailBuyVipTipsDialog inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicDetailBuyVipTipsDialog inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The view is added to it on the next line
    // only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.music_detail_buy_vip_tips_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicDetailBuyVipTipsDialog bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order sets which id is reported: if both views are absent, only
      // musicDetailBuyVipBtn appears in the exception.
      id = R.id.musicDetailBuyVipBtn;
      TextView musicDetailBuyVipBtn = rootView.findViewById(id);
      if (musicDetailBuyVipBtn == null) {
        break missingId;
      }

      id = R.id.musicDetailCancelBtn;
      TextView musicDetailCancelBtn = rootView.findViewById(id);
      if (musicDetailCancelBtn == null) {
        break missingId;
      }

      return new MusicDetailBuyVipTipsDialog((LinearLayout) rootView, musicDetailBuyVipBtn,
          musicDetailCancelBtn);
    }
    // A missing view fails at bind time with its resource name, instead of later as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
