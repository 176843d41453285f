/*
 * Gives a screen typed access to a LinearLayout root holding a title layout, a zoomable recycler
 * list and two text-view buttons. inflate builds the hierarchy and passes it to bind. bind finds
 * the four children in a fixed order and stops at the first one that is absent, throwing with that
 * view's resource name. A binding that is returned therefore has all four fields set, each inside
 * the same hierarchy that getRoot returns.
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
import com.elterio.enyamusic.common.widget.BaseTitleLayout;
import com.haohan.android.common.ui.view.ZoomRecyclerView;

public final class MusicPrintPreviewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView printPreviewBtn;

  @NonNull
  public final ZoomRecyclerView rvMusic;

  @NonNull
  public final TextView savePreviewToAlbumBtn;

  @NonNull
  public final BaseTitleLayout titleLayout;

  private MusicPrintPreviewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView printPreviewBtn, @NonNull ZoomRecyclerView rvMusic,
      @NonNull TextView savePreviewToAlbumBtn, @NonNull BaseTitleLayout titleLayout) {
    this.rootView = rootView;
    this.printPreviewBtn = printPreviewBtn;
    this.rvMusic = rvMusic;
    this.savePreviewToAlbumBtn = savePreviewToAlbumBtn;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicPrintPreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built detached, with layout params taken only from its own attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicPrintPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching is under this method's control. attachToParent
    // true is valid only with a non-null parent.
    View root = inflater.inflate(R.layout.music_print_preview_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicPrintPreviewActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order printPreviewBtn, rv_music, savePreviewToAlbumBtn, title_layout. If
    // several views are missing, only the earliest one in this order is reported, because id is
    // overwritten right before each lookup and left unchanged on break.
    missingId: {
      id = R.id.printPreviewBtn;
      TextView printPreviewBtn = rootView.findViewById(id);
      if (printPreviewBtn == null) {
        break missingId;
      }

      id = R.id.rv_music;
      ZoomRecyclerView rvMusic = rootView.findViewById(id);
      if (rvMusic == null) {
        break missingId;
      }

      id = R.id.savePreviewToAlbumBtn;
      TextView savePreviewToAlbumBtn = rootView.findViewById(id);
      if (savePreviewToAlbumBtn == null) {
        break missingId;
      }

      id = R.id.title_layout;
      BaseTitleLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after all
      // four lookups have succeeded.
      return new MusicPrintPreviewActivityBinding((LinearLayout) rootView, printPreviewBtn, rvMusic,
          savePreviewToAlbumBtn, titleLayout);
    }
    // getResourceName throws Resources.NotFoundException instead if the ID is not known to the
    // view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
