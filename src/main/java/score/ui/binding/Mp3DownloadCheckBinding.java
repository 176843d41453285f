/*
 * Gives typed access to a LinearLayout holding a progress bar, a frame panel and a text view. Both
 * inflate overloads end in bind. bind finds the three children in a fixed order and either returns
 * a binding with every field set or throws for the first child it cannot find. The fields are
 * final, so a binding always refers to the views of the one hierarchy it was built from.
 */
package score.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.biz_calnevel.R;

public final class Mp3DownloadCheckBinding implements ViewBinding {
  /**
   * This is the root of the bound hierarchy, and getRoot returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar musicMp3DownloadProgressView;

  @NonNull
  public final FrameLayout musicMp3DownloadTipTvPanel;

  @NonNull
  public final TextView musicMp3ProgressTv;

  private Mp3DownloadCheckBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar musicMp3DownloadProgressView,
      @NonNull FrameLayout musicMp3DownloadTipTvPanel, @NonNull TextView musicMp3ProgressTv) {
    this.rootView = rootView;
    this.musicMp3DownloadProgressView = musicMp3DownloadProgressView;
    this.musicMp3DownloadTipTvPanel = musicMp3DownloadTipTvPanel;
    this.musicMp3ProgressTv = musicMp3ProgressTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mp3DownloadCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mp3DownloadCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false lets the parent supply layout params without the view being
    // added. Attaching is then done by hand below, so attachToParent true needs a non-null parent
    // or addView fails.
    View root = inflater.inflate(R.layout.music_mp3_download_check_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mp3DownloadCheckBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to that lookup's ID, so a break leaves the block carrying the
    // ID of the first missing view. Children after it are not checked.
    missingId: {
      id = R.id.musicMp3DownloadProgressView;
      ProgressBar musicMp3DownloadProgressView = rootView.findViewById(id);
      if (musicMp3DownloadProgressView == null) {
        break missingId;
      }

      id = R.id.musicMp3DownloadTipTvPanel;
      FrameLayout musicMp3DownloadTipTvPanel = rootView.findViewById(id);
      if (musicMp3DownloadTipTvPanel == null) {
        break missingId;
      }

      id = R.id.musicMp3ProgressTv;
      TextView musicMp3ProgressTv = rootView.findViewById(id);
      if (musicMp3ProgressTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new Mp3DownloadCheckBinding((LinearLayout) rootView, musicMp3DownloadProgressView,
          musicMp3DownloadTipTvPanel, musicMp3ProgressTv);
    }
    // This is reached only by a break. The numeric ID is turned into its resource name so the
    // exception names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
