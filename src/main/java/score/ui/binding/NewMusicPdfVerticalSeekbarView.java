/*
 * Binds a LinearLayout layout holding two time TextViews, a SeekBar and an ImageView named
 * verticalMp3PlayBtn. The inflate overloads and bind share one path: inflate builds the tree and
 * bind resolves the four children in a fixed order. bind then returns a binding with every field
 * set, or throws naming the absent id.
 */
package score.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.biz_calnevel.R;

public final class NewMusicPdfVerticalSeekbarView implements ViewBinding {
  /**
   * getRoot returns this root, typed as LinearLayout; the cast in bind guarantees that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView curTimeTv;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final SeekBar musicVerticalSeekbar;

  @NonNull
  public final ImageView verticalMp3PlayBtn;

  /**
   * Only bind calls this, so each argument has already passed a null check.
   */
  private NewMusicPdfVerticalSeekbarView(@NonNull LinearLayout rootView,
      @NonNull TextView curTimeTv, @NonNull TextView endTimeTv,
      @NonNull SeekBar musicVerticalSeekbar, @NonNull ImageView verticalMp3PlayBtn) {
    this.rootView = rootView;
    this.curTimeTv = curTimeTv;
    this.endTimeTv = endTimeTv;
    this.musicVerticalSeekbar = musicVerticalSeekbar;
    this.verticalMp3PlayBtn = verticalMp3PlayBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMusicPdfVerticalSeekbarView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMusicPdfVerticalSeekbarView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching gives correct layout params. The optional addView
    // after it needs parent to be non-null.
    View root = inflater.inflate(R.layout.new_music_pdf_vertical_seekbar_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMusicPdfVerticalSeekbarView bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.curTimeTv;
      TextView curTimeTv = rootView.findViewById(id);
      if (curTimeTv == null) {
        break missingId;
      }

      id = R.id.endTimeTv;
      TextView endTimeTv = rootView.findViewById(id);
      if (endTimeTv == null) {
        break missingId;
      }

      // The generic findViewById result is cast to SeekBar on assignment. A view of another class
      // under this id throws ClassCastException, not the missing-view exception.
      id = R.id.musicVerticalSeekbar;
      SeekBar musicVerticalSeekbar = rootView.findViewById(id);
      if (musicVerticalSeekbar == null) {
        break missingId;
      }

      id = R.id.verticalMp3PlayBtn;
      ImageView verticalMp3PlayBtn = rootView.findViewById(id);
      if (verticalMp3PlayBtn == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a LinearLayout fails the
      // cast here.
      return new NewMusicPdfVerticalSeekbarView((LinearLayout) rootView, curTimeTv, endTimeTv,
          musicVerticalSeekbar, verticalMp3PlayBtn);
    }
    // id still holds the lookup that failed. For example, if verticalMp3PlayBtn is absent, the
    // three earlier lookups succeed and its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
