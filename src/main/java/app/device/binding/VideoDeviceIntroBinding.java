/*
 * Binds the video_device_intro layout's RelativeLayout root to 24 child views: image views, text
 * views, a seek bar, two progress bars, four linear layouts, a frame container, a nested relative
 * layout and two custom overlay views. Both inflate overloads create the layout and hand its root
 * to bind. bind looks up every child by ID in declaration order and, once all are found, casts the
 * root and calls the private constructor. Because only bind reaches that constructor, every public
 * field on an instance is non-null and fixed for its lifetime, and getRoot returns exactly the
 * view passed to bind.
 */
package app.device.binding;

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

import com.elterio.enyamusic.common.view.VideoNoNetView;
import com.elterio.enyamusic.common.view.VideoNoWifiView;
import com.elterio.enyamusic.device.R;

public final class VideoDeviceIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView current;

  @NonNull
  public final TextView currentB;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView fullscreenB;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutBottomA;

  @NonNull
  public final LinearLayout layoutBottomB;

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
  public final ImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalB;

  @NonNull
  public final TextView videoReplay;

  /**
   * Seven ImageViews, six TextViews, four LinearLayouts and two ProgressBars pass through here, so
   * the order must match the call in bind exactly; swapping two same-typed arguments, such as
   * current and currentB, compiles but binds the wrong view to each field.
   */
  private VideoDeviceIntroBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
      @NonNull TextView current, @NonNull TextView currentB, @NonNull ImageView fullscreen,
      @NonNull ImageView fullscreenB, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutBottomA, @NonNull LinearLayout layoutBottomB,
      @NonNull LinearLayout layoutTop, @NonNull ProgressBar loading,
      @NonNull ImageView lockScreen, @NonNull VideoNoNetView noNetView,
      @NonNull VideoNoWifiView noWifiView, @NonNull SeekBar progress, @NonNull ImageView start,
      @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull ImageView thumbImage, @NonNull TextView title, @NonNull TextView total,
      @NonNull TextView totalB, @NonNull TextView videoReplay) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.currentB = currentB;
    this.fullscreen = fullscreen;
    this.fullscreenB = fullscreenB;
    this.layoutBottom = layoutBottom;
    this.layoutBottomA = layoutBottomA;
    this.layoutBottomB = layoutBottomB;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.noNetView = noNetView;
    this.noWifiView = noWifiView;
    this.progress = progress;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
    this.total = total;
    this.totalB = totalB;
    this.videoReplay = videoReplay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDeviceIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDeviceIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so layout params come from it, yet the inflated view
    // itself is returned; inflating with attach true would return the parent and make bind search
    // the wrong root.
    View root = inflater.inflate(R.layout.video_device_intro, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDeviceIntroBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Checks run in field order and stop at the first null, so if back is missing none of the
      // other 23 lookups run.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // The resource ID keeps its underscore form, back_tiny, while the field is backTiny;
      // renaming the ID in the layout means changing this reference, not the field.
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

      id = R.id.currentB;
      TextView currentB = rootView.findViewById(id);
      if (currentB == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.fullscreenB;
      ImageView fullscreenB = rootView.findViewById(id);
      if (fullscreenB == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutBottomA;
      LinearLayout layoutBottomA = rootView.findViewById(id);
      if (layoutBottomA == null) {
        break missingId;
      }

      id = R.id.layoutBottomB;
      LinearLayout layoutBottomB = rootView.findViewById(id);
      if (layoutBottomB == null) {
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
      // The lookup casts to the declared type, so the view carrying this ID must be a
      // VideoNoNetView or a subclass, or a ClassCastException is thrown instead of the
      // missing-view error.
      VideoNoNetView noNetView = rootView.findViewById(id);
      if (noNetView == null) {
        break missingId;
      }

      id = R.id.noWifiView;
      VideoNoWifiView noWifiView = rootView.findViewById(id);
      if (noWifiView == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      // Here too the ID is surface_container while the field is surfaceContainer.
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

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.totalB;
      TextView totalB = rootView.findViewById(id);
      if (totalB == null) {
        break missingId;
      }

      id = R.id.videoReplay;
      TextView videoReplay = rootView.findViewById(id);
      if (videoReplay == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException.
      return new VideoDeviceIntroBinding((RelativeLayout) rootView, back, backTiny, bottomProgressbar,
          current, currentB, fullscreen, fullscreenB, layoutBottom, layoutBottomA, layoutBottomB,
          layoutTop, loading, lockScreen, noNetView, noWifiView, progress, start, surfaceContainer,
          thumb, thumbImage, title, total, totalB, videoReplay);
    }
    // id holds the first ID that failed, so with both thumb and videoReplay absent the message
    // names only thumb, as package:id/thumb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
