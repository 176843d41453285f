/*
 * Binds a layout rooted in a RelativeLayout to twenty-four required descendant views. These
 * include images, text, progress bars, a seek bar, a frame container and three custom overlay view
 * classes. inflate inflates the layout detached, optionally adds it to a parent and hands it to
 * bind. bind resolves every child by id in one fixed order and constructs the binding only when
 * all of them are found; otherwise it throws a NullPointerException naming the first missing id.
 * All fields are assigned once in the private constructor and never change.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;
import com.elterio.enyamusic.common.view.VideoNoNetView;
import com.elterio.enyamusic.common.view.VideoNoWifiView;
import com.elterio.enyamusic.common.view.VideoReplayView;

public final class VideoCourseBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete RelativeLayout type, so callers can add
   * it to a hierarchy without casting.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final VideoNoNetView noNetView;

  @NonNull
  public final VideoNoWifiView noWifiView;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final VideoReplayView replayView;

  @NonNull
  public final ImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView timeMid;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTimeMove;

  private VideoCourseBinding(@NonNull RelativeLayout root, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
      @NonNull TextView current, @NonNull ImageView fullscreen, @NonNull ImageView ivShare,
      @NonNull RelativeLayout layoutBottom, @NonNull LinearLayout layoutTop,
      @NonNull ProgressBar loading, @NonNull ImageView lockScreen,
      @NonNull VideoNoNetView noNetView, @NonNull VideoNoWifiView noWifiView,
      @NonNull SeekBar progress, @NonNull VideoReplayView replayView, @NonNull ImageView start,
      @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull ImageView thumbImage, @NonNull TextView timeMid, @NonNull TextView title,
      @NonNull TextView total, @NonNull TextView tvSelect, @NonNull TextView tvSpeed,
      @NonNull TextView tvTimeMove) {
    this.root = root;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.fullscreen = fullscreen;
    this.ivShare = ivShare;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.noNetView = noNetView;
    this.noWifiView = noWifiView;
    this.progress = progress;
    this.replayView = replayView;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.timeMid = timeMid;
    this.title = title;
    this.total = total;
    this.tvSelect = tvSelect;
    this.tvSpeed = tvSpeed;
    this.tvTimeMove = tvTimeMove;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must place getRoot into a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the returned view is its root. Passing
    // attachToParent would make inflate return parent, and bind would then search and cast the
    // wrong view. The layout id comes from com.elterio.zentelin.R while most view ids come from
    // the imported R, and each id must match the layout actually inflated.
    View root = inflater.inflate(com.elterio.zentelin.R.layout.video_course, parent, false);
    // addView requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups follow the same alphabetical order as the constructor's parameters. So if both back
    // and total are absent, the exception names back, because the block is left at the first null
    // result with id still holding that lookup's id.
    missingId: {
      id = R.id.back;
      // The generic findViewById result is cast to the declared type at assignment. A view with
      // this id but an unrelated class therefore raises ClassCastException instead of the
      // missing-view error, and the same applies to every lookup below.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = rootView.findViewById(id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = rootView.findViewById(id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      // ivShare, noWifiView, replayView, timeMid, tvSelect and tvTimeMove are resolved through
      // com.elterio.zentelin.R, and title through com.xw.repo.R. An id value that differs from the
      // one in the inflated layout makes findViewById return null, and bind throws.
      id = com.elterio.zentelin.R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = rootView.findViewById(id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.noNetView;
      // The custom overlay classes follow the same rule: the view found must be an instance of
      // VideoNoNetView or a subclass.
      VideoNoNetView noNetView = rootView.findViewById(id);
      if (noNetView == null) {
        break missingId;
      }

      id = com.elterio.zentelin.R.id.noWifiView;
      VideoNoWifiView noWifiView = rootView.findViewById(id);
      if (noWifiView == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = com.elterio.zentelin.R.id.replayView;
      VideoReplayView replayView = rootView.findViewById(id);
      if (replayView == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = rootView.findViewById(id);
      if (thumbImage == null) {
        break missingId;
      }

      id = com.elterio.zentelin.R.id.timeMid;
      TextView timeMid = rootView.findViewById(id);
      if (timeMid == null) {
        break missingId;
      }

      // This is the only lookup whose id comes from the com.xw.repo R class. A TextView with a
      // matching entry name in the layout is still missed if its compiled id value differs.
      id = com.xw.repo.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = com.elterio.zentelin.R.id.tvSelect;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = com.elterio.zentelin.R.id.tvTimeMove;
      TextView tvTimeMove = rootView.findViewById(id);
      if (tvTimeMove == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeed. The cast means bind accepts only a
      // RelativeLayout, or a subclass of it, as rootView.
      return new VideoCourseBinding((RelativeLayout) rootView, back, backTiny, bottomProgressbar,
          current, fullscreen, ivShare, layoutBottom, layoutTop, loading, lockScreen, noNetView,
          noWifiView, progress, replayView, start, surfaceContainer, thumb, thumbImage, timeMid,
          title, total, tvSelect, tvSpeed, tvTimeMove);
    }
    // The message names the first missing view, in the form package:id/entry. If id is not a known
    // resource at all, getResourceName throws Resources.NotFoundException before the
    // NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
