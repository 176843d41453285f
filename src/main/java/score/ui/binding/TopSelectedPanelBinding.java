/*
 * Binds the top panel layout: a RelativeLayout root holding twelve named views. Four are
 * LinearLayout panels, five are TextViews and three are ImageViews. inflate builds the tree from
 * one layout resource and hands the root to bind, which looks up each view by id in a fixed order.
 * bind either returns a holder with every view present, all in final fields, or throws, naming the
 * first id it failed to find.
 */
package score.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.biz_calnevel.R;

public final class TopSelectedPanelBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final TextView newABRepeatBtn;

  @NonNull public final LinearLayout newABRepeatPanel;

  @NonNull public final TextView newMusicTopCapoBtn;

  @NonNull public final LinearLayout newMusicTopCapoPanel;

  @NonNull public final ImageView newMusicTopCapoSwitchImg;

  @NonNull public final TextView newMusicTopToneBtn;

  @NonNull public final LinearLayout newMusicTopTonePanel;

  @NonNull public final ImageView newMusicTopToneSwitchImg;

  @NonNull public final TextView newToneChangeInfoTv;

  @NonNull public final LinearLayout newToneContentPanel;

  @NonNull public final ImageView newTopMoreBtnImg;

  @NonNull public final TextView resetToOriToneBtn;

  /**
   * Private, so the twelve views arrive only from bind, in declaration order. The argument order
   * matters because several neighbouring parameters share a type, and a swap would still compile.
   */
  private TopSelectedPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView newABRepeatBtn, @NonNull LinearLayout newABRepeatPanel,
      @NonNull TextView newMusicTopCapoBtn, @NonNull LinearLayout newMusicTopCapoPanel,
      @NonNull ImageView newMusicTopCapoSwitchImg, @NonNull TextView newMusicTopToneBtn,
      @NonNull LinearLayout newMusicTopTonePanel, @NonNull ImageView newMusicTopToneSwitchImg,
      @NonNull TextView newToneChangeInfoTv, @NonNull LinearLayout newToneContentPanel,
      @NonNull ImageView newTopMoreBtnImg, @NonNull TextView resetToOriToneBtn) {
    this.rootView = rootView;
    this.newABRepeatBtn = newABRepeatBtn;
    this.newABRepeatPanel = newABRepeatPanel;
    this.newMusicTopCapoBtn = newMusicTopCapoBtn;
    this.newMusicTopCapoPanel = newMusicTopCapoPanel;
    this.newMusicTopCapoSwitchImg = newMusicTopCapoSwitchImg;
    this.newMusicTopToneBtn = newMusicTopToneBtn;
    this.newMusicTopTonePanel = newMusicTopTonePanel;
    this.newMusicTopToneSwitchImg = newMusicTopToneSwitchImg;
    this.newToneChangeInfoTv = newToneChangeInfoTv;
    this.newToneContentPanel = newToneContentPanel;
    this.newTopMoreBtnImg = newTopMoreBtnImg;
    this.resetToOriToneBtn = resetToOriToneBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopSelectedPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the panel stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopSelectedPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params to the inflater. The addView below does the
    // attaching, so bind always sees the panel's own root.
    View root = inflater.inflate(R.layout.new_music_detail_top_selected_panel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopSelectedPanelBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Lookups follow the field order, and a break on any null skips the remaining searches. With
    // several views absent, only the earliest is reported, for example newABRepeatPanel ahead of
    // resetToOriToneBtn.
    missingId: {
      id = R.id.newABRepeatBtn;
      // findViewById searches rootView and all its descendants. These views may therefore sit at
      // any depth inside the panels, not only as direct children.
      TextView newABRepeatBtn = rootView.findViewById(id);
      if (newABRepeatBtn == null) {
        break missingId;
      }

      id = R.id.newABRepeatPanel;
      LinearLayout newABRepeatPanel = rootView.findViewById(id);
      if (newABRepeatPanel == null) {
        break missingId;
      }

      id = R.id.newMusicTopCapoBtn;
      TextView newMusicTopCapoBtn = rootView.findViewById(id);
      if (newMusicTopCapoBtn == null) {
        break missingId;
      }

      id = R.id.newMusicTopCapoPanel;
      LinearLayout newMusicTopCapoPanel = rootView.findViewById(id);
      if (newMusicTopCapoPanel == null) {
        break missingId;
      }

      id = R.id.newMusicTopCapoSwitchImg;
      ImageView newMusicTopCapoSwitchImg = rootView.findViewById(id);
      if (newMusicTopCapoSwitchImg == null) {
        break missingId;
      }

      id = R.id.newMusicTopToneBtn;
      TextView newMusicTopToneBtn = rootView.findViewById(id);
      if (newMusicTopToneBtn == null) {
        break missingId;
      }

      id = R.id.newMusicTopTonePanel;
      LinearLayout newMusicTopTonePanel = rootView.findViewById(id);
      if (newMusicTopTonePanel == null) {
        break missingId;
      }

      id = R.id.newMusicTopToneSwitchImg;
      ImageView newMusicTopToneSwitchImg = rootView.findViewById(id);
      if (newMusicTopToneSwitchImg == null) {
        break missingId;
      }

      id = R.id.newToneChangeInfoTv;
      TextView newToneChangeInfoTv = rootView.findViewById(id);
      if (newToneChangeInfoTv == null) {
        break missingId;
      }

      id = R.id.newToneContentPanel;
      LinearLayout newToneContentPanel = rootView.findViewById(id);
      if (newToneContentPanel == null) {
        break missingId;
      }

      id = R.id.newTopMoreBtnImg;
      ImageView newTopMoreBtnImg = rootView.findViewById(id);
      if (newTopMoreBtnImg == null) {
        break missingId;
      }

      id = R.id.resetToOriToneBtn;
      TextView resetToOriToneBtn = rootView.findViewById(id);
      if (resetToOriToneBtn == null) {
        break missingId;
      }

      // The twelve views are passed by position, so this order must match the constructor's. The
      // cast requires a RelativeLayout root.
      return new TopSelectedPanelBinding((RelativeLayout) rootView, newABRepeatBtn,
          newABRepeatPanel, newMusicTopCapoBtn, newMusicTopCapoPanel, newMusicTopCapoSwitchImg,
          newMusicTopToneBtn, newMusicTopTonePanel, newMusicTopToneSwitchImg, newToneChangeInfoTv,
          newToneContentPanel, newTopMoreBtnImg, resetToOriToneBtn);
    }
    // Only the first missing id is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
