/*
 * Wraps a result dialog layout with a LinearLayout root, a close ImageView, a LinearLayout content
 * panel, a ScrollView and an empty-tips TextView. Both inflate overloads inflate the layout and
 * pass its root to bind. bind resolves the four children in a fixed order and either returns a
 * fully populated instance or throws. Because of this, no field of a returned binding is null.
 */
package score.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.biz_calnevel.R;

public final class MusicCheckResultDialog implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView musicCheckResultCloseBtn;

  @NonNull
  public final LinearLayout musicCheckResultContentPanel;

  @NonNull
  public final ScrollView musicCheckResultSv;

  @NonNull
  public final TextView musicResultEmptyTipsTv;

  /**
   * The constructor is private, so the only way to get an instance is through bind, after every
   * argument has been found.
   */
  private MusicCheckResultDialog(@NonNull LinearLayout rootView,
      @NonNull ImageView musicCheckResultCloseBtn,
      @NonNull LinearLayout musicCheckResultContentPanel, @NonNull ScrollView musicCheckResultSv,
      @NonNull TextView musicResultEmptyTipsTv) {
    this.rootView = rootView;
    this.musicCheckResultCloseBtn = musicCheckResultCloseBtn;
    this.musicCheckResultContentPanel = musicCheckResultContentPanel;
    this.musicCheckResultSv = musicCheckResultSv;
    this.musicResultEmptyTipsTv = musicResultEmptyTipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicCheckResultDialog inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicCheckResultDialog inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.music_check_result_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicCheckResultDialog bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.musicCheckResultCloseBtn;
      ImageView musicCheckResultCloseBtn = rootView.findViewById(id);
      if (musicCheckResultCloseBtn == null) {
        break missingId;
      }

      id = R.id.musicCheckResultContentPanel;
      LinearLayout musicCheckResultContentPanel = rootView.findViewById(id);
      if (musicCheckResultContentPanel == null) {
        break missingId;
      }

      id = R.id.musicCheckResultSv;
      ScrollView musicCheckResultSv = rootView.findViewById(id);
      if (musicCheckResultSv == null) {
        break missingId;
      }

      id = R.id.musicResultEmptyTipsTv;
      TextView musicResultEmptyTipsTv = rootView.findViewById(id);
      if (musicResultEmptyTipsTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. For a root of another type, bind
      // throws ClassCastException here, after all four lookups have succeeded.
      return new MusicCheckResultDialog((LinearLayout) rootView, musicCheckResultCloseBtn,
          musicCheckResultContentPanel, musicCheckResultSv, musicResultEmptyTipsTv);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    // findViewById searches the root and all its descendants, so the named view is absent from
    // that whole tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
