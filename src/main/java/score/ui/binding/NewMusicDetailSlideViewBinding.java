/*
 * Binds the layout for a slide panel, made of big and small views, heart, collect and share panels
 * and paired red and green dots, to typed fields. An instance is made by going through inflate to
 * bind, and then to the private constructor. bind looks up all sixteen children under the root in
 * a fixed order and throws at the first missing one, naming its resource id. The root must be a
 * FrameLayout and is kept apart from the children for getRoot.
 */
package score.ui.binding;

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

import com.elterio.enyamusic.biz_calnevel.R;

public final class NewMusicDetailSlideViewBinding implements ViewBinding {
  /**
   * Root of the inflated panel; no child field refers to it, and only getRoot exposes it.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final ImageView bigIconImg;

  @NonNull
  public final FrameLayout bigView;

  @NonNull
  public final FrameLayout bigViewPanel;

  @NonNull
  public final LinearLayout collectPanel;

  @NonNull
  public final ImageView footDeviceSplashGreenDotBigView;

  @NonNull
  public final ImageView footDeviceSplashGreenDotSmallView;

  @NonNull
  public final ImageView footDeviceSplashRedDotBigView;

  @NonNull
  public final ImageView footDeviceSplashRedDotSmallView;

  @NonNull
  public final FrameLayout footStepRedDotBigPanel;

  @NonNull
  public final FrameLayout footStepRedDotSmallPanel;

  @NonNull
  public final ImageView heartImg;

  @NonNull
  public final TextView heartNumTv;

  @NonNull
  public final LinearLayout heartPanel;

  @NonNull
  public final ImageView musicTopRightCollectBtn;

  @NonNull
  public final LinearLayout sharePanel;

  @NonNull
  public final FrameLayout smallView;

  /**
   * Private; bind calls it only after every lookup has returned a view, so no public field is ever
   * null.
   */
  private NewMusicDetailSlideViewBinding(@NonNull FrameLayout rootLayout,
      @NonNull ImageView bigIconImg, @NonNull FrameLayout bigView,
      @NonNull FrameLayout bigViewPanel, @NonNull LinearLayout collectPanel,
      @NonNull ImageView footDeviceSplashGreenDotBigView,
      @NonNull ImageView footDeviceSplashGreenDotSmallView,
      @NonNull ImageView footDeviceSplashRedDotBigView,
      @NonNull ImageView footDeviceSplashRedDotSmallView,
      @NonNull FrameLayout footStepRedDotBigPanel,
      @NonNull FrameLayout footStepRedDotSmallPanel, @NonNull ImageView heartImg,
      @NonNull TextView heartNumTv, @NonNull LinearLayout heartPanel,
      @NonNull ImageView musicTopRightCollectBtn, @NonNull LinearLayout sharePanel,
      @NonNull FrameLayout smallView) {
    this.rootLayout = rootLayout;
    this.bigIconImg = bigIconImg;
    this.bigView = bigView;
    this.bigViewPanel = bigViewPanel;
    this.collectPanel = collectPanel;
    this.footDeviceSplashGreenDotBigView = footDeviceSplashGreenDotBigView;
    this.footDeviceSplashGreenDotSmallView = footDeviceSplashGreenDotSmallView;
    this.footDeviceSplashRedDotBigView = footDeviceSplashRedDotBigView;
    this.footDeviceSplashRedDotSmallView = footDeviceSplashRedDotSmallView;
    this.footStepRedDotBigPanel = footStepRedDotBigPanel;
    this.footStepRedDotSmallPanel = footStepRedDotSmallPanel;
    this.heartImg = heartImg;
    this.heartNumTv = heartNumTv;
    this.heartPanel = heartPanel;
    this.musicTopRightCollectBtn = musicTopRightCollectBtn;
    this.sharePanel = sharePanel;
    this.smallView = smallView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NewMusicDetailSlideViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout parameters are not resolved against any
    // container, and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMusicDetailSlideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false is fixed so the inflater returns the panel's own root rather than the parent;
    // attachment happens in the next step when asked for.
    View root = inflater.inflate(R.layout.new_music_detail_slide_view_layout, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMusicDetailSlideViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break from any check below jumps to the throw after this block; only a run with no misses
    // reaches the return.
    missingId: {
      // The order here decides which id the error names: if both heartImg and smallView are
      // missing, the search stops at heartImg and smallView is never checked.
      id = R.id.bigIconImg;
      ImageView bigIconImg = rootView.findViewById(id);
      if (bigIconImg == null) {
        break missingId;
      }

      id = R.id.bigView;
      FrameLayout bigView = rootView.findViewById(id);
      if (bigView == null) {
        break missingId;
      }

      id = R.id.bigViewPanel;
      FrameLayout bigViewPanel = rootView.findViewById(id);
      if (bigViewPanel == null) {
        break missingId;
      }

      id = R.id.collectPanel;
      LinearLayout collectPanel = rootView.findViewById(id);
      if (collectPanel == null) {
        break missingId;
      }

      // The dot images and their two holding panels come in big and small pairs, and each of these
      // views is looked up on its own, so a layout lacking just one of them still fails bind.
      id = R.id.footDeviceSplashGreenDotBigView;
      ImageView footDeviceSplashGreenDotBigView = rootView.findViewById(id);
      if (footDeviceSplashGreenDotBigView == null) {
        break missingId;
      }

      id = R.id.footDeviceSplashGreenDotSmallView;
      ImageView footDeviceSplashGreenDotSmallView = rootView.findViewById(id);
      if (footDeviceSplashGreenDotSmallView == null) {
        break missingId;
      }

      id = R.id.footDeviceSplashRedDotBigView;
      ImageView footDeviceSplashRedDotBigView = rootView.findViewById(id);
      if (footDeviceSplashRedDotBigView == null) {
        break missingId;
      }

      id = R.id.footDeviceSplashRedDotSmallView;
      ImageView footDeviceSplashRedDotSmallView = rootView.findViewById(id);
      if (footDeviceSplashRedDotSmallView == null) {
        break missingId;
      }

      id = R.id.footStepRedDotBigPanel;
      FrameLayout footStepRedDotBigPanel = rootView.findViewById(id);
      if (footStepRedDotBigPanel == null) {
        break missingId;
      }

      id = R.id.footStepRedDotSmallPanel;
      FrameLayout footStepRedDotSmallPanel = rootView.findViewById(id);
      if (footStepRedDotSmallPanel == null) {
        break missingId;
      }

      id = R.id.heartImg;
      ImageView heartImg = rootView.findViewById(id);
      if (heartImg == null) {
        break missingId;
      }

      id = R.id.heartNumTv;
      TextView heartNumTv = rootView.findViewById(id);
      if (heartNumTv == null) {
        break missingId;
      }

      id = R.id.heartPanel;
      LinearLayout heartPanel = rootView.findViewById(id);
      if (heartPanel == null) {
        break missingId;
      }

      id = R.id.musicTopRightCollectBtn;
      ImageView musicTopRightCollectBtn = rootView.findViewById(id);
      if (musicTopRightCollectBtn == null) {
        break missingId;
      }

      id = R.id.sharePanel;
      LinearLayout sharePanel = rootView.findViewById(id);
      if (sharePanel == null) {
        break missingId;
      }

      id = R.id.smallView;
      FrameLayout smallView = rootView.findViewById(id);
      if (smallView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all children were found; a root of
      // another type throws a ClassCastException instead of the missing-view error.
      return new NewMusicDetailSlideViewBinding((FrameLayout) rootView, bigIconImg, bigView,
          bigViewPanel, collectPanel, footDeviceSplashGreenDotBigView,
          footDeviceSplashGreenDotSmallView, footDeviceSplashRedDotBigView,
          footDeviceSplashRedDotSmallView, footStepRedDotBigPanel, footStepRedDotSmallPanel,
          heartImg, heartNumTv, heartPanel, musicTopRightCollectBtn, sharePanel, smallView);
    }
    // id still holds the lookup that broke out; getResourceName turns it into the full
    // "package:type/entry" name, e.g. one ending in ":id/sharePanel" when sharePanel is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised at bind time as a NullPointerException naming the view, so a caller
    // never holds a binding with an absent child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
