/*
 * Binds a small layout whose root is a LinearLayout holding four ImageView buttons, and exposes
 * each button as a non-null public field. inflate builds the view from the layout resource without
 * attaching it, adds it to the parent by hand only when asked, and hands the root to bind, which
 * finds the four children by id in order and throws on the first one missing.
 */
package score.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.biz_calnevel.R;

public final class MusicDetailTopRightViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView musicTopRightHeartBtn;

  @NonNull
  public final ImageView musicTopRightPrintBtn;

  @NonNull
  public final ImageView musicTopRightShareBtn;

  @NonNull
  public final ImageView musicTopRightTunerBtn;

  /**
   * Reachable only through bind, so every argument has already been found and null-checked.
   */
  private MusicDetailTopRightViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView musicTopRightHeartBtn, @NonNull ImageView musicTopRightPrintBtn,
      @NonNull ImageView musicTopRightShareBtn, @NonNull ImageView musicTopRightTunerBtn) {
    this.rootView = rootView;
    this.musicTopRightHeartBtn = musicTopRightHeartBtn;
    this.musicTopRightPrintBtn = musicTopRightPrintBtn;
    this.musicTopRightShareBtn = musicTopRightShareBtn;
    this.musicTopRightTunerBtn = musicTopRightTunerBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicDetailTopRightViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicDetailTopRightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own LinearLayout; with attachToParent true the
    // parent must not be null, since addView is then called on it directly.
    View root = inflater.inflate(R.layout.music_detail_top_right_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicDetailTopRightViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // The four lookups run in field order; if, say, the print and tuner buttons were both absent,
    // the block exits at the print check and the error names only musicTopRightPrintBtn.
    missingId: {
      id = R.id.musicTopRightHeartBtn;
      ImageView musicTopRightHeartBtn = (ImageView) rootView.findViewById(id);
      if (musicTopRightHeartBtn == null) {
        break missingId;
      }

      id = R.id.musicTopRightPrintBtn;
      ImageView musicTopRightPrintBtn = (ImageView) rootView.findViewById(id);
      if (musicTopRightPrintBtn == null) {
        break missingId;
      }

      id = R.id.musicTopRightShareBtn;
      ImageView musicTopRightShareBtn = (ImageView) rootView.findViewById(id);
      if (musicTopRightShareBtn == null) {
        break missingId;
      }

      id = R.id.musicTopRightTunerBtn;
      ImageView musicTopRightTunerBtn = (ImageView) rootView.findViewById(id);
      if (musicTopRightTunerBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four children are found, so a root
      // of another type fails with ClassCastException at this point.
      return new MusicDetailTopRightViewBinding((LinearLayout) rootView, musicTopRightHeartBtn,
          musicTopRightPrintBtn, musicTopRightShareBtn, musicTopRightTunerBtn);
    }
    // Converts the numeric id left by the failed lookup into its resource name for the message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
