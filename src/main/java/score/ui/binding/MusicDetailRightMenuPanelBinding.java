/*
 * Wraps an inflated right-side menu panel layout whose root is a ScrollView, giving typed,
 * non-null references to twenty-nine of its child views. Callers get an instance from inflate,
 * which inflates the layout resource and hands the root to bind, or they call bind directly on a
 * view tree already inflated from this layout. bind looks up every child by resource id in a fixed
 * order and constructs the object only when all of them are found, so every public field is set
 * once and is never null afterwards. A missing child stops the lookup at the first gap and raises
 * an exception that names that id.
 */
package score.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.biz_calnevel.R;

public final class MusicDetailRightMenuPanelBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as ScrollView; its type is checked only by the cast at the end
   * of bind, after all child lookups have succeeded.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below holds the child that bind found under the R.id of the same name; the
   * fields are final, so one binding always refers to the same view objects for its whole life.
   */
  @NonNull
  public final LinearLayout addToOfflineBtn;

  @NonNull
  public final LinearLayout bgSettingPanel;

  @NonNull
  public final ImageView collectBtnImg;

  @NonNull
  public final LinearLayout collectBtnPanel;

  @NonNull
  public final LinearLayout countDownBtn;

  /**
   * Typed as android.widget.Switch: the cast in bind requires the layout element with this id to
   * be a Switch or a subclass, otherwise ClassCastException is thrown rather than the missing-view
   * error.
   */
  @NonNull
  public final Switch countDownSwitch;

  @NonNull
  public final LinearLayout metronomeBtn;

  @NonNull
  public final Switch metronomeSwitch;

  @NonNull
  public final ImageView musicBlackBgBtn;

  @NonNull
  public final LinearLayout musicDetailRightMenuOtherPanel;

  @NonNull
  public final LinearLayout musicDetailRightMenuPracticePanel;

  @NonNull
  public final LinearLayout musicDetailRightMenuToolPanel;

  @NonNull
  public final LinearLayout musicDetailRightMenuUIPanel;

  @NonNull
  public final LinearLayout musicFeebackBtn;

  @NonNull
  public final ImageView musicGreenBgBtn;

  @NonNull
  public final ImageView musicWhiteBgBtn;

  @NonNull
  public final ImageView musicYellowBgBtn;

  @NonNull
  public final LinearLayout practiceChordBtn;

  @NonNull
  public final ImageView practiceChordImg;

  @NonNull
  public final TextView practiceChordTv;

  @NonNull
  public final LinearLayout printMusicBtn;

  @NonNull
  public final TextView rightMenuPanelBigSizeBtn;

  @NonNull
  public final TextView rightMenuPanelNormalSizeBtn;

  @NonNull
  public final TextView rightMenuPanelSmallSizeBtn;

  @NonNull
  public final FrameLayout speedAddBtn;

  @NonNull
  public final FrameLayout speedMinusBtn;

  @NonNull
  public final LinearLayout speedPanel;

  @NonNull
  public final TextView speedValueTv;

  @NonNull
  public final LinearLayout textSizePanel;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores references and does no lookup or validation of its own.
   */
  private MusicDetailRightMenuPanelBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout addToOfflineBtn, @NonNull LinearLayout bgSettingPanel,
      @NonNull ImageView collectBtnImg, @NonNull LinearLayout collectBtnPanel,
      @NonNull LinearLayout countDownBtn, @NonNull Switch countDownSwitch,
      @NonNull LinearLayout metronomeBtn, @NonNull Switch metronomeSwitch,
      @NonNull ImageView musicBlackBgBtn, @NonNull LinearLayout musicDetailRightMenuOtherPanel,
      @NonNull LinearLayout musicDetailRightMenuPracticePanel,
      @NonNull LinearLayout musicDetailRightMenuToolPanel,
      @NonNull LinearLayout musicDetailRightMenuUIPanel, @NonNull LinearLayout musicFeebackBtn,
      @NonNull ImageView musicGreenBgBtn, @NonNull ImageView musicWhiteBgBtn,
      @NonNull ImageView musicYellowBgBtn, @NonNull LinearLayout practiceChordBtn,
      @NonNull ImageView practiceChordImg, @NonNull TextView practiceChordTv,
      @NonNull LinearLayout printMusicBtn, @NonNull TextView rightMenuPanelBigSizeBtn,
      @NonNull TextView rightMenuPanelNormalSizeBtn,
      @NonNull TextView rightMenuPanelSmallSizeBtn, @NonNull FrameLayout speedAddBtn,
      @NonNull FrameLayout speedMinusBtn, @NonNull LinearLayout speedPanel,
      @NonNull TextView speedValueTv, @NonNull LinearLayout textSizePanel) {
    this.rootView = rootView;
    this.addToOfflineBtn = addToOfflineBtn;
    this.bgSettingPanel = bgSettingPanel;
    this.collectBtnImg = collectBtnImg;
    this.collectBtnPanel = collectBtnPanel;
    this.countDownBtn = countDownBtn;
    this.countDownSwitch = countDownSwitch;
    this.metronomeBtn = metronomeBtn;
    this.metronomeSwitch = metronomeSwitch;
    this.musicBlackBgBtn = musicBlackBgBtn;
    this.musicDetailRightMenuOtherPanel = musicDetailRightMenuOtherPanel;
    this.musicDetailRightMenuPracticePanel = musicDetailRightMenuPracticePanel;
    this.musicDetailRightMenuToolPanel = musicDetailRightMenuToolPanel;
    this.musicDetailRightMenuUIPanel = musicDetailRightMenuUIPanel;
    this.musicFeebackBtn = musicFeebackBtn;
    this.musicGreenBgBtn = musicGreenBgBtn;
    this.musicWhiteBgBtn = musicWhiteBgBtn;
    this.musicYellowBgBtn = musicYellowBgBtn;
    this.practiceChordBtn = practiceChordBtn;
    this.practiceChordImg = practiceChordImg;
    this.practiceChordTv = practiceChordTv;
    this.printMusicBtn = printMusicBtn;
    this.rightMenuPanelBigSizeBtn = rightMenuPanelBigSizeBtn;
    this.rightMenuPanelNormalSizeBtn = rightMenuPanelNormalSizeBtn;
    this.rightMenuPanelSmallSizeBtn = rightMenuPanelSmallSizeBtn;
    this.speedAddBtn = speedAddBtn;
    this.speedMinusBtn = speedMinusBtn;
    this.speedPanel = speedPanel;
    this.speedValueTv = speedValueTv;
    this.textSizePanel = textSizePanel;
  }

  /**
   * Satisfies ViewBinding with a covariant ScrollView return, so callers can use scroll methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container; the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static MusicDetailRightMenuPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is called on it
   * directly; a null parent with false behaves like the one-argument overload.
   */
  @NonNull
  public static MusicDetailRightMenuPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned View is the layout's own root rather than the
    // parent; a non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.music_detail_right_menu_panel_layout, parent, false);
    // Attaching is done by hand after inflation, which keeps root pointing at the inflated view
    // that bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw here, so a layout that lacks one of the required ids
    // fails at inflate time rather than at first use of a field.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout; findViewById searches rootView and all its
   * descendants, so the children may sit at any depth inside the nested panels.
   */
  @NonNull
  public static MusicDetailRightMenuPanelBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Each failed lookup leaves this labeled block with break, skipping the constructor and
    // falling through to the throw; only a full pass reaches the return. Example: if both
    // bgSettingPanel and speedPanel were absent, the block exits at the second check with id set
    // to R.id.bgSettingPanel, so only that id is reported.
    missingId: {
      id = R.id.addToOfflineBtn;
      // The cast runs before the null test; a null result casts without error, but a view of the
      // wrong class under this id throws ClassCastException instead of the missing-view error.
      LinearLayout addToOfflineBtn = (LinearLayout) rootView.findViewById(id);
      if (addToOfflineBtn == null) {
        break missingId;
      }

      id = R.id.bgSettingPanel;
      LinearLayout bgSettingPanel = (LinearLayout) rootView.findViewById(id);
      if (bgSettingPanel == null) {
        break missingId;
      }

      id = R.id.collectBtnImg;
      ImageView collectBtnImg = (ImageView) rootView.findViewById(id);
      if (collectBtnImg == null) {
        break missingId;
      }

      id = R.id.collectBtnPanel;
      LinearLayout collectBtnPanel = (LinearLayout) rootView.findViewById(id);
      if (collectBtnPanel == null) {
        break missingId;
      }

      id = R.id.countDownBtn;
      LinearLayout countDownBtn = (LinearLayout) rootView.findViewById(id);
      if (countDownBtn == null) {
        break missingId;
      }

      id = R.id.countDownSwitch;
      Switch countDownSwitch = (Switch) rootView.findViewById(id);
      if (countDownSwitch == null) {
        break missingId;
      }

      id = R.id.metronomeBtn;
      LinearLayout metronomeBtn = (LinearLayout) rootView.findViewById(id);
      if (metronomeBtn == null) {
        break missingId;
      }

      id = R.id.metronomeSwitch;
      Switch metronomeSwitch = (Switch) rootView.findViewById(id);
      if (metronomeSwitch == null) {
        break missingId;
      }

      id = R.id.musicBlackBgBtn;
      ImageView musicBlackBgBtn = (ImageView) rootView.findViewById(id);
      if (musicBlackBgBtn == null) {
        break missingId;
      }

      id = R.id.musicDetailRightMenuOtherPanel;
      LinearLayout musicDetailRightMenuOtherPanel = (LinearLayout) rootView.findViewById(id);
      if (musicDetailRightMenuOtherPanel == null) {
        break missingId;
      }

      id = R.id.musicDetailRightMenuPracticePanel;
      LinearLayout musicDetailRightMenuPracticePanel = (LinearLayout) rootView.findViewById(id);
      if (musicDetailRightMenuPracticePanel == null) {
        break missingId;
      }

      id = R.id.musicDetailRightMenuToolPanel;
      LinearLayout musicDetailRightMenuToolPanel = (LinearLayout) rootView.findViewById(id);
      if (musicDetailRightMenuToolPanel == null) {
        break missingId;
      }

      id = R.id.musicDetailRightMenuUIPanel;
      LinearLayout musicDetailRightMenuUIPanel = (LinearLayout) rootView.findViewById(id);
      if (musicDetailRightMenuUIPanel == null) {
        break missingId;
      }

      id = R.id.musicFeebackBtn;
      LinearLayout musicFeebackBtn = (LinearLayout) rootView.findViewById(id);
      if (musicFeebackBtn == null) {
        break missingId;
      }

      id = R.id.musicGreenBgBtn;
      ImageView musicGreenBgBtn = (ImageView) rootView.findViewById(id);
      if (musicGreenBgBtn == null) {
        break missingId;
      }

      id = R.id.musicWhiteBgBtn;
      ImageView musicWhiteBgBtn = (ImageView) rootView.findViewById(id);
      if (musicWhiteBgBtn == null) {
        break missingId;
      }

      id = R.id.musicYellowBgBtn;
      ImageView musicYellowBgBtn = (ImageView) rootView.findViewById(id);
      if (musicYellowBgBtn == null) {
        break missingId;
      }

      id = R.id.practiceChordBtn;
      LinearLayout practiceChordBtn = (LinearLayout) rootView.findViewById(id);
      if (practiceChordBtn == null) {
        break missingId;
      }

      id = R.id.practiceChordImg;
      ImageView practiceChordImg = (ImageView) rootView.findViewById(id);
      if (practiceChordImg == null) {
        break missingId;
      }

      id = R.id.practiceChordTv;
      TextView practiceChordTv = (TextView) rootView.findViewById(id);
      if (practiceChordTv == null) {
        break missingId;
      }

      id = R.id.printMusicBtn;
      LinearLayout printMusicBtn = (LinearLayout) rootView.findViewById(id);
      if (printMusicBtn == null) {
        break missingId;
      }

      id = R.id.rightMenuPanelBigSizeBtn;
      TextView rightMenuPanelBigSizeBtn = (TextView) rootView.findViewById(id);
      if (rightMenuPanelBigSizeBtn == null) {
        break missingId;
      }

      id = R.id.rightMenuPanelNormalSizeBtn;
      TextView rightMenuPanelNormalSizeBtn = (TextView) rootView.findViewById(id);
      if (rightMenuPanelNormalSizeBtn == null) {
        break missingId;
      }

      id = R.id.rightMenuPanelSmallSizeBtn;
      TextView rightMenuPanelSmallSizeBtn = (TextView) rootView.findViewById(id);
      if (rightMenuPanelSmallSizeBtn == null) {
        break missingId;
      }

      id = R.id.speedAddBtn;
      FrameLayout speedAddBtn = (FrameLayout) rootView.findViewById(id);
      if (speedAddBtn == null) {
        break missingId;
      }

      id = R.id.speedMinusBtn;
      FrameLayout speedMinusBtn = (FrameLayout) rootView.findViewById(id);
      if (speedMinusBtn == null) {
        break missingId;
      }

      id = R.id.speedPanel;
      LinearLayout speedPanel = (LinearLayout) rootView.findViewById(id);
      if (speedPanel == null) {
        break missingId;
      }

      id = R.id.speedValueTv;
      TextView speedValueTv = (TextView) rootView.findViewById(id);
      if (speedValueTv == null) {
        break missingId;
      }

      id = R.id.textSizePanel;
      LinearLayout textSizePanel = (LinearLayout) rootView.findViewById(id);
      if (textSizePanel == null) {
        break missingId;
      }

      // Reached only after all twenty-nine lookups returned a view; the cast to ScrollView here is
      // the only check on the root's type.
      return new MusicDetailRightMenuPanelBinding((ScrollView) rootView, addToOfflineBtn,
          bgSettingPanel, collectBtnImg, collectBtnPanel, countDownBtn, countDownSwitch,
          metronomeBtn, metronomeSwitch, musicBlackBgBtn, musicDetailRightMenuOtherPanel,
          musicDetailRightMenuPracticePanel, musicDetailRightMenuToolPanel,
          musicDetailRightMenuUIPanel, musicFeebackBtn, musicGreenBgBtn, musicWhiteBgBtn,
          musicYellowBgBtn, practiceChordBtn, practiceChordImg, practiceChordTv, printMusicBtn,
          rightMenuPanelBigSizeBtn, rightMenuPanelNormalSizeBtn, rightMenuPanelSmallSizeBtn,
          speedAddBtn, speedMinusBtn, speedPanel, speedValueTv, textSizePanel);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // so the message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resolved name after the fixed
    // prefix, and no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
