/*
 * Gives typed access to the views of activity_music_detail_pdf, a layout whose root is a
 * DrawerLayout, through nineteen public fields. The inflate methods inflate that layout and hand
 * the tree to bind, or a caller may bind an existing tree directly. bind resolves eighteen
 * children by id in a fixed order and takes the drawer itself from the root, with no lookup. The
 * first null lookup aborts with a NullPointerException that names the missing id's resource. Only
 * a fully resolved set of views reaches the private constructor, so every field is non-null once
 * an instance exists.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;
import com.dranetor.music.view.AccMp3TrackPanelView;
import com.elterio.enyamusic.biz_calnevel.view.EnyaZoomRecyclerView;
import com.elterio.enyamusic.biz_calnevel.view.MusicDetailRightMenuPanel;
import com.elterio.enyamusic.biz_calnevel.view.MusicMp3DownloadCheckView;
import com.elterio.enyamusic.biz_calnevel.view.NewMusicDetailSlideView;
import com.elterio.enyamusic.biz_calnevel.view.NewMusicDetailTopSelectedPanel;
import com.elterio.enyamusic.biz_calnevel.view.NewMusicPdfBottomOperateView;
import com.elterio.enyamusic.biz_calnevel.view.NewMusicPdfDrumOpView;
import com.elterio.enyamusic.biz_calnevel.view.NewMusicPdfHorizonBottomOpView;
import com.elterio.enyamusic.biz_calnevel.view.NewMusicPdfSpeedOpView;
import com.elterio.enyamusic.biz_calnevel.view.NewMusicPdfVerticalSeekBarView;
import com.elterio.enyamusic.common.view.EnyaDefaultErrorView;
import com.elterio.enyamusic.common.widget.BaseTitleLayout;

public final class MusicDetailPdfBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes it the same object it also stores in drawerlayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BaseTitleLayout baseTitle;

  /**
   * This is the root itself, not a separate child found by id. It and getRoot therefore return the
   * same DrawerLayout instance.
   */
  @NonNull
  public final DrawerLayout drawerlayout;

  @NonNull
  public final ImageView horizontalGoBackBtn;

  @NonNull
  public final RelativeLayout horizontalOpPanel;

  @NonNull
  public final AccMp3TrackPanelView mp3TrackPanelView;

  @NonNull
  public final MusicDetailRightMenuPanel musicDetailRightMenuPanel;

  @NonNull
  public final MusicMp3DownloadCheckView musicMp3DownloadCheckView;

  @NonNull
  public final NewMusicDetailSlideView newMusicDetailSlideView;

  @NonNull
  public final NewMusicDetailTopSelectedPanel newMusicDetailTopSelctedPanel;

  @NonNull
  public final NewMusicPdfDrumOpView newMusicPdfDrumOpView;

  @NonNull
  public final NewMusicPdfHorizonBottomOpView newMusicPdfHorizonOpView;

  @NonNull
  public final NewMusicPdfBottomOperateView newPdfBottomOpView;

  @NonNull
  public final EnyaDefaultErrorView newPdfErrorView;

  @NonNull
  public final NewMusicPdfSpeedOpView newPdfSpeedPanel;

  @NonNull
  public final NewMusicPdfVerticalSeekBarView newPdfVerticalSeekbar;

  @NonNull
  public final ImageView resetScaleBtn;

  @NonNull
  public final RelativeLayout rightMenuPanel;

  @NonNull
  public final RelativeLayout rlMask;

  @NonNull
  public final EnyaZoomRecyclerView rvMusic;

  /**
   * Private so that instances come only from bind, after every argument has been checked non-null.
   * The argument order must match the order of names in the call at the end of bind, because
   * several parameters share a type and a swap would still compile.
   */
  private MusicDetailPdfBinding(@NonNull DrawerLayout rootView,
      @NonNull BaseTitleLayout baseTitle, @NonNull DrawerLayout drawerlayout,
      @NonNull ImageView horizontalGoBackBtn, @NonNull RelativeLayout horizontalOpPanel,
      @NonNull AccMp3TrackPanelView mp3TrackPanelView,
      @NonNull MusicDetailRightMenuPanel musicDetailRightMenuPanel,
      @NonNull MusicMp3DownloadCheckView musicMp3DownloadCheckView,
      @NonNull NewMusicDetailSlideView newMusicDetailSlideView,
      @NonNull NewMusicDetailTopSelectedPanel newMusicDetailTopSelctedPanel,
      @NonNull NewMusicPdfDrumOpView newMusicPdfDrumOpView,
      @NonNull NewMusicPdfHorizonBottomOpView newMusicPdfHorizonOpView,
      @NonNull NewMusicPdfBottomOperateView newPdfBottomOpView,
      @NonNull EnyaDefaultErrorView newPdfErrorView, @NonNull NewMusicPdfSpeedOpView newPdfSpeedPanel,
      @NonNull NewMusicPdfVerticalSeekBarView newPdfVerticalSeekbar,
      @NonNull ImageView resetScaleBtn, @NonNull RelativeLayout rightMenuPanel,
      @NonNull RelativeLayout rlMask, @NonNull EnyaZoomRecyclerView rvMusic) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.drawerlayout = drawerlayout;
    this.horizontalGoBackBtn = horizontalGoBackBtn;
    this.horizontalOpPanel = horizontalOpPanel;
    this.mp3TrackPanelView = mp3TrackPanelView;
    this.musicDetailRightMenuPanel = musicDetailRightMenuPanel;
    this.musicMp3DownloadCheckView = musicMp3DownloadCheckView;
    this.newMusicDetailSlideView = newMusicDetailSlideView;
    this.newMusicDetailTopSelctedPanel = newMusicDetailTopSelctedPanel;
    this.newMusicPdfDrumOpView = newMusicPdfDrumOpView;
    this.newMusicPdfHorizonOpView = newMusicPdfHorizonOpView;
    this.newPdfBottomOpView = newPdfBottomOpView;
    this.newPdfErrorView = newPdfErrorView;
    this.newPdfSpeedPanel = newPdfSpeedPanel;
    this.newPdfVerticalSeekbar = newPdfVerticalSeekbar;
    this.resetScaleBtn = resetScaleBtn;
    this.rightMenuPanel = rightMenuPanel;
    this.rlMask = rlMask;
    this.rvMusic = rvMusic;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicDetailPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller becomes responsible for placing the returned
    // root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicDetailPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind needs in order to cast
    // it to DrawerLayout. parent only contributes layout parameters, and attaching happens below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(com.elterio.zentelin.R.layout.activity_music_detail_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the root of activity_music_detail_pdf or an equivalent tree. Each view
   * is searched for under rootView and its descendants, so the ids only have to be unique enough
   * that the first match is the intended view.
   */
  @NonNull
  public static MusicDetailPdfBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      // This id comes from com.dranetor.music.R, while the layout and the later ids come from
      // com.elterio.zentelin.R. Whichever class supplies an id, it must match an id inside the
      // inflated layout.
      id = R.id.base_title;
      // The generic findViewById result is cast at this assignment, so a view of a different class
      // carrying this id throws ClassCastException instead of breaking to the missing-view path.
      BaseTitleLayout baseTitle = rootView.findViewById(id);
      if (baseTitle == null) {
        break missingId;
      }

      // Cast here, before the remaining lookups, so a root that is not a DrawerLayout throws
      // ClassCastException even if later views are missing. No null check is needed because
      // rootView is the argument itself.
      DrawerLayout drawerlayout = (DrawerLayout) rootView;

      // From this point on every id is qualified with com.elterio.zentelin.R, the same class that
      // supplies the layout in inflate.
      id = com.elterio.zentelin.R.id.horizontalGoBackBtn;
      ImageView horizontalGoBackBtn = rootView.findViewById(id);
      if (horizontalGoBackBtn == null) {
        break missingId;
      }

      id = com.elterio.zentelin.R.id.horizontalOpPanel;
      RelativeLayout horizontalOpPanel = rootView.findViewById(id);
      if (horizontalOpPanel == null) {
        break missingId;
      }

      id = com.elterio.zentelin.R.id.mp3TrackPanelView;
      AccMp3TrackPanelView mp3TrackPanelView = rootView.findViewById(id);
      if (mp3TrackPanelView == null) {
        break missingId;
      }

      id = com.elterio.zentelin.R.id.musicDetailRightMenuPanel;
      MusicDetailRightMenuPanel musicDetailRightMenuPanel = rootView.findViewById(id);
      if (musicDetailRightMenuPanel == null) {
        break missingId;
      }

      id = com.elterio.zentelin.R.id.musicMp3DownloadCheckView;
      MusicMp3DownloadCheckView musicMp3DownloadCheckView = rootView.findViewById(id);
      if (musicMp3DownloadCheckView == null) {
        break missingId;
      }

      id = com.elterio.zentelin.R.id.newMusicDetailSlideView;
      NewMusicDetailSlideView newMusicDetailSlideView = rootView.findViewById(id);
      if (newMusicDetailSlideView == null) {
        break missingId;
      }

      // The field and id name newMusicDetailTopSelctedPanel differs in spelling from its type
      // NewMusicDetailTopSelectedPanel. Lookups go only by the id, so renaming the field alone
      // changes nothing here.
      id = com.elterio.zentelin.R.id.newMusicDetailTopSelctedPanel;
      NewMusicDetailTopSelectedPanel newMusicDetailTopSelctedPanel = rootView.findViewById(id);
      if (newMusicDetailTopSelctedPanel == null) {
        break missingId;
      }

      id = com.elterio.zentelin.R.id.newMusicPdfDrumOpView;
      NewMusicPdfDrumOpView newMusicPdfDrumOpView = rootView.findViewById(id);
      if (newMusicPdfDrumOpView == null) {
        break missingId;
      }

      id = com.elterio.zentelin.R.id.newMusicPdfHorizonOpView;
      NewMusicPdfHorizonBottomOpView newMusicPdfHorizonOpView = rootView.findViewById(id);
      if (newMusicPdfHorizonOpView == null) {
        break missingId;
      }

      id = com.elterio.zentelin.R.id.newPdfBottomOpView;
      NewMusicPdfBottomOperateView newPdfBottomOpView = rootView.findViewById(id);
      if (newPdfBottomOpView == null) {
        break missingId;
      }

      id = com.elterio.zentelin.R.id.newPdfErrorView;
      EnyaDefaultErrorView newPdfErrorView = rootView.findViewById(id);
      if (newPdfErrorView == null) {
        break missingId;
      }

      id = com.elterio.zentelin.R.id.newPdfSpeedPanel;
      NewMusicPdfSpeedOpView newPdfSpeedPanel = rootView.findViewById(id);
      if (newPdfSpeedPanel == null) {
        break missingId;
      }

      id = com.elterio.zentelin.R.id.newPdfVerticalSeekbar;
      NewMusicPdfVerticalSeekBarView newPdfVerticalSeekbar = rootView.findViewById(id);
      if (newPdfVerticalSeekbar == null) {
        break missingId;
      }

      id = com.elterio.zentelin.R.id.resetScaleBtn;
      ImageView resetScaleBtn = rootView.findViewById(id);
      if (resetScaleBtn == null) {
        break missingId;
      }

      id = com.elterio.zentelin.R.id.rightMenuPanel;
      RelativeLayout rightMenuPanel = rootView.findViewById(id);
      if (rightMenuPanel == null) {
        break missingId;
      }

      id = com.elterio.zentelin.R.id.rlMask;
      RelativeLayout rlMask = rootView.findViewById(id);
      if (rlMask == null) {
        break missingId;
      }

      // The id is rv_music while the field is rvMusic, so the lookup depends on the resource name,
      // not the Java name.
      id = com.elterio.zentelin.R.id.rv_music;
      EnyaZoomRecyclerView rvMusic = rootView.findViewById(id);
      if (rvMusic == null) {
        break missingId;
      }

      // Every lookup passed at this point. drawerlayout and the cast rootView are the same object,
      // so the constructor receives the root twice.
      return new MusicDetailPdfBinding((DrawerLayout) rootView, baseTitle, drawerlayout,
          horizontalGoBackBtn, horizontalOpPanel, mp3TrackPanelView, musicDetailRightMenuPanel,
          musicMp3DownloadCheckView, newMusicDetailSlideView, newMusicDetailTopSelctedPanel,
          newMusicPdfDrumOpView, newMusicPdfHorizonOpView, newPdfBottomOpView, newPdfErrorView,
          newPdfSpeedPanel, newPdfVerticalSeekbar, resetScaleBtn, rightMenuPanel, rlMask, rvMusic);
    }
    // id is left at the last assignment before the break. For example, if resetScaleBtn is the
    // first missing view, the fourteen lookups before it have succeeded, id is its id, and
    // getResourceName gives the package:type/entry string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
