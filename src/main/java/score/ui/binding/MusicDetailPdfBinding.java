/*
 * Wraps one inflated screen layout so callers get typed references to its child views instead of
 * repeated lookups by id. Calls run from either inflate overload, through bind, to the private
 * constructor. bind searches the root view for each required child in a fixed order and stops at
 * the first one it can't find. A missing child ends in an exception that names its resource id, so
 * an instance only exists once every field can be filled. The root must be a DrawerLayout, and
 * that same view is exposed twice: through getRoot and through the drawerlayout field.
 */
package score.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.view.AccMp3TrackPanelView;
import com.elterio.enyamusic.biz_calnevel.R;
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
   * Outermost view of the inflated layout, returned by getRoot; it is the same object as
   * drawerlayout.
   */
  @NonNull
  private final DrawerLayout rootLayout;

  @NonNull
  public final BaseTitleLayout baseTitle;

  /**
   * Not a separate child: bind assigns the cast root view here, so this and rootLayout always
   * refer to one view.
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

  /**
   * Filled from the id rv_music, so a search by this field's name won't find the id in the layout.
   */
  @NonNull
  public final EnyaZoomRecyclerView rvMusic;

  /**
   * Private, so only bind creates instances, and bind reaches this call only after every lookup
   * returned non-null.
   */
  private MusicDetailPdfBinding(@NonNull DrawerLayout rootLayout,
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
    this.rootLayout = rootLayout;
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
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the layout's root takes no layout parameters from any container
   * and stays detached.
   */
  @NonNull
  public static MusicDetailPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicDetailPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false is fixed, so the inflater never attaches and returns the layout's own root, not
    // the parent; attaching is done by hand below so bind still gets that root.
    View root = inflater.inflate(R.layout.activity_music_detail_pdf, parent, false);
    // If attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicDetailPdfBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return, landing on the
    // throw at its end; falling through to the return means all lookups succeeded.
    missingId: {
      // Lookups run in this fixed order and the first miss ends the search, so if several views
      // are missing, only the earliest one in this sequence is named in the error.
      id = R.id.base_title;
      BaseTitleLayout baseTitle = rootView.findViewById(id);
      if (baseTitle == null) {
        break missingId;
      }

      // The root itself serves as the drawer; this cast runs after the base_title check, so a
      // layout whose root is not a DrawerLayout fails with a ClassCastException here rather than
      // the missing-view error.
      DrawerLayout drawerlayout = (DrawerLayout) rootView;

      id = R.id.horizontalGoBackBtn;
      ImageView horizontalGoBackBtn = rootView.findViewById(id);
      if (horizontalGoBackBtn == null) {
        break missingId;
      }

      id = R.id.horizontalOpPanel;
      RelativeLayout horizontalOpPanel = rootView.findViewById(id);
      if (horizontalOpPanel == null) {
        break missingId;
      }

      id = R.id.mp3TrackPanelView;
      AccMp3TrackPanelView mp3TrackPanelView = rootView.findViewById(id);
      if (mp3TrackPanelView == null) {
        break missingId;
      }

      id = R.id.musicDetailRightMenuPanel;
      MusicDetailRightMenuPanel musicDetailRightMenuPanel = rootView.findViewById(id);
      if (musicDetailRightMenuPanel == null) {
        break missingId;
      }

      id = R.id.musicMp3DownloadCheckView;
      MusicMp3DownloadCheckView musicMp3DownloadCheckView = rootView.findViewById(id);
      if (musicMp3DownloadCheckView == null) {
        break missingId;
      }

      id = R.id.newMusicDetailSlideView;
      NewMusicDetailSlideView newMusicDetailSlideView = rootView.findViewById(id);
      if (newMusicDetailSlideView == null) {
        break missingId;
      }

      id = R.id.newMusicDetailTopSelctedPanel;
      NewMusicDetailTopSelectedPanel newMusicDetailTopSelctedPanel = rootView.findViewById(id);
      if (newMusicDetailTopSelctedPanel == null) {
        break missingId;
      }

      id = R.id.newMusicPdfDrumOpView;
      NewMusicPdfDrumOpView newMusicPdfDrumOpView = rootView.findViewById(id);
      if (newMusicPdfDrumOpView == null) {
        break missingId;
      }

      id = R.id.newMusicPdfHorizonOpView;
      NewMusicPdfHorizonBottomOpView newMusicPdfHorizonOpView = rootView.findViewById(id);
      if (newMusicPdfHorizonOpView == null) {
        break missingId;
      }

      id = R.id.newPdfBottomOpView;
      NewMusicPdfBottomOperateView newPdfBottomOpView = rootView.findViewById(id);
      if (newPdfBottomOpView == null) {
        break missingId;
      }

      id = R.id.newPdfErrorView;
      EnyaDefaultErrorView newPdfErrorView = rootView.findViewById(id);
      if (newPdfErrorView == null) {
        break missingId;
      }

      id = R.id.newPdfSpeedPanel;
      NewMusicPdfSpeedOpView newPdfSpeedPanel = rootView.findViewById(id);
      if (newPdfSpeedPanel == null) {
        break missingId;
      }

      id = R.id.newPdfVerticalSeekbar;
      NewMusicPdfVerticalSeekBarView newPdfVerticalSeekbar = rootView.findViewById(id);
      if (newPdfVerticalSeekbar == null) {
        break missingId;
      }

      id = R.id.resetScaleBtn;
      ImageView resetScaleBtn = rootView.findViewById(id);
      if (resetScaleBtn == null) {
        break missingId;
      }

      id = R.id.rightMenuPanel;
      RelativeLayout rightMenuPanel = rootView.findViewById(id);
      if (rightMenuPanel == null) {
        break missingId;
      }

      id = R.id.rlMask;
      RelativeLayout rlMask = rootView.findViewById(id);
      if (rlMask == null) {
        break missingId;
      }

      id = R.id.rv_music;
      EnyaZoomRecyclerView rvMusic = rootView.findViewById(id);
      if (rvMusic == null) {
        break missingId;
      }

      // The root is cast again for rootLayout, so it fills two constructor parameters: rootLayout
      // and drawerlayout.
      return new MusicDetailPdfBinding((DrawerLayout) rootView, baseTitle, drawerlayout,
          horizontalGoBackBtn, horizontalOpPanel, mp3TrackPanelView, musicDetailRightMenuPanel,
          musicMp3DownloadCheckView, newMusicDetailSlideView, newMusicDetailTopSelctedPanel,
          newMusicPdfDrumOpView, newMusicPdfHorizonOpView, newPdfBottomOpView, newPdfErrorView,
          newPdfSpeedPanel, newPdfVerticalSeekbar, resetScaleBtn, rightMenuPanel, rlMask, rvMusic);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // gives the full "package:type/entry" form, e.g. a missing rlMask gives a name ending in
    // ":id/rlMask".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that resource name, not as a
    // null field, so callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
