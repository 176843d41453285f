/*
 * Holds typed references into a dialog layout whose root is a LinearLayout: a close ImageView and
 * two MusicAutoScoreTypeItemView children. Both inflate overloads build the view tree and hand it
 * to bind. bind finds each child once, so callers use the public fields without further lookups.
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
import com.elterio.enyamusic.biz_calnevel.view.MusicAutoScoreTypeItemView;

public final class MusicAutoScoreTypeSelectDialog implements ViewBinding {
  /**
   * getRoot returns this; it is the same view passed to bind, so showing it shows every referenced
   * child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView simpleDialogCloseBtn;

  @NonNull
  public final MusicAutoScoreTypeItemView type0ItemView;

  @NonNull
  public final MusicAutoScoreTypeItemView type1ItemView;

  private MusicAutoScoreTypeSelectDialog(@NonNull LinearLayout rootView,
      @NonNull ImageView simpleDialogCloseBtn, @NonNull MusicAutoScoreTypeItemView type0ItemView,
      @NonNull MusicAutoScoreTypeItemView type1ItemView) {
    this.rootView = rootView;
    this.simpleDialogCloseBtn = simpleDialogCloseBtn;
    this.type0ItemView = type0ItemView;
    this.type1ItemView = type1ItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicAutoScoreTypeSelectDialog inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicAutoScoreTypeSelectDialog inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from the parent without attaching it.
    // Attaching happens on the next line only when asked, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.music_auto_score_type_select_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicAutoScoreTypeSelectDialog bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the absent view. For
    // example, a missing type1ItemView is reported by that name even though the two lookups before
    // it succeeded.
    missingId: {
      id = R.id.simpleDialogCloseBtn;
      ImageView simpleDialogCloseBtn = rootView.findViewById(id);
      if (simpleDialogCloseBtn == null) {
        break missingId;
      }

      id = R.id.type0ItemView;
      MusicAutoScoreTypeItemView type0ItemView = rootView.findViewById(id);
      if (type0ItemView == null) {
        break missingId;
      }

      id = R.id.type1ItemView;
      MusicAutoScoreTypeItemView type1ItemView = rootView.findViewById(id);
      if (type1ItemView == null) {
        break missingId;
      }

      return new MusicAutoScoreTypeSelectDialog((LinearLayout) rootView, simpleDialogCloseBtn,
          type0ItemView, type1ItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
