/*
 * Binds a LinearLayout root that doubles as the tips button panel and contains two text views.
 * bind finds musicBuyMoneyTv and then newMusicBuyVipTipsBtn, throwing for the first one absent.
 * The panel field is taken from the root and cannot be missing. A returned binding has all three
 * fields set, and newMusicBuyVipTipsBtnPanel is the same object getRoot returns.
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

public final class NewMusicBuyVipTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView musicBuyMoneyTv;

  @NonNull
  public final TextView newMusicBuyVipTipsBtn;

  @NonNull
  public final LinearLayout newMusicBuyVipTipsBtnPanel;

  private NewMusicBuyVipTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView musicBuyMoneyTv, @NonNull TextView newMusicBuyVipTipsBtn,
      @NonNull LinearLayout newMusicBuyVipTipsBtnPanel) {
    this.rootView = rootView;
    this.musicBuyMoneyTv = musicBuyMoneyTv;
    this.newMusicBuyVipTipsBtn = newMusicBuyVipTipsBtn;
    this.newMusicBuyVipTipsBtnPanel = newMusicBuyVipTipsBtnPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMusicBuyVipTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is detached and sized only by its own layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMusicBuyVipTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. With attachToParent true, a null parent fails
    // when addView is called below.
    View root = inflater.inflate(R.layout.new_music_buy_vip_tips_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMusicBuyVipTipsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break reports musicBuyMoneyTv if that is missing, and
    // otherwise newMusicBuyVipTipsBtn.
    missingId: {
      id = R.id.musicBuyMoneyTv;
      TextView musicBuyMoneyTv = rootView.findViewById(id);
      if (musicBuyMoneyTv == null) {
        break missingId;
      }

      id = R.id.newMusicBuyVipTipsBtn;
      TextView newMusicBuyVipTipsBtn = rootView.findViewById(id);
      if (newMusicBuyVipTipsBtn == null) {
        break missingId;
      }

      // The panel is the root itself, so it is set after the lookups without an ID. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout newMusicBuyVipTipsBtnPanel = (LinearLayout) rootView;

      return new NewMusicBuyVipTipsBinding((LinearLayout) rootView, musicBuyMoneyTv,
          newMusicBuyVipTipsBtn, newMusicBuyVipTipsBtnPanel);
    }
    // This is only reached by a break, so id always holds the ID whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
