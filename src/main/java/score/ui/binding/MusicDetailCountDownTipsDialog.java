/*
 * Wraps a dialog layout holding four TextViews under a LinearLayout root: alwaysCloseBtn,
 * cancelCloseBtn, content and curCloseBtn. The inflate overloads create the view tree, then bind
 * looks up the four ids in that order. bind returns a binding whose fields are all set, or throws
 * naming the first id it could not find.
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

public final class MusicDetailCountDownTipsDialog implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alwaysCloseBtn;

  @NonNull
  public final TextView cancelCloseBtn;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView curCloseBtn;

  /**
   * Private, so every instance comes from bind with all four views present.
   */
  private MusicDetailCountDownTipsDialog(@NonNull LinearLayout rootView,
      @NonNull TextView alwaysCloseBtn, @NonNull TextView cancelCloseBtn,
      @NonNull TextView content, @NonNull TextView curCloseBtn) {
    this.rootView = rootView;
    this.alwaysCloseBtn = alwaysCloseBtn;
    this.cancelCloseBtn = cancelCloseBtn;
    this.content = content;
    this.curCloseBtn = curCloseBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicDetailCountDownTipsDialog inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicDetailCountDownTipsDialog inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params; addView follows
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.music_detail_count_down_tips_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicDetailCountDownTipsDialog bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.alwaysCloseBtn;
      TextView alwaysCloseBtn = rootView.findViewById(id);
      if (alwaysCloseBtn == null) {
        break missingId;
      }

      id = R.id.cancelCloseBtn;
      TextView cancelCloseBtn = rootView.findViewById(id);
      if (cancelCloseBtn == null) {
        break missingId;
      }

      // findViewById casts to the assigned type, so a view with this id that is not a TextView
      // throws ClassCastException instead of reaching the null check.
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.curCloseBtn;
      TextView curCloseBtn = rootView.findViewById(id);
      if (curCloseBtn == null) {
        break missingId;
      }

      return new MusicDetailCountDownTipsDialog((LinearLayout) rootView, alwaysCloseBtn,
          cancelCloseBtn, content, curCloseBtn);
    }
    // Only the first missing id is reported. For example, with cancelCloseBtn and curCloseBtn both
    // absent, the message names cancelCloseBtn alone, because the block breaks at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
