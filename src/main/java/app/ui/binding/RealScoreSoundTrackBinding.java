/*
 * Binds a layout that is inflated directly into a caller-supplied parent, exposing its top control
 * panel view and the LinearLayout that holds the track panels. Unlike the other bindings here, it
 * has only a parent-taking inflate. That method binds against parent itself, so after inflate
 * getRoot returns the parent container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;
import com.dranetor.music.view.ACCSoundTrackTopControlPanelView;

import java.util.Objects;

public final class RealScoreSoundTrackBinding implements ViewBinding {
  /**
   * Typed as View because it holds whatever view was bound, which after inflate is the caller's
   * parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ACCSoundTrackTopControlPanelView accRealScoreTopControllView;

  @NonNull
  public final LinearLayout accRealTrackPanelContainer;

  private RealScoreSoundTrackBinding(@NonNull View rootView,
      @NonNull ACCSoundTrackTopControlPanelView accRealScoreTopControllView,
      @NonNull LinearLayout accRealTrackPanelContainer) {
    this.rootView = rootView;
    this.accRealScoreTopControllView = accRealScoreTopControllView;
    this.accRealTrackPanelContainer = accRealTrackPanelContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RealScoreSoundTrackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accRealScoreTopControllView;
      ACCSoundTrackTopControlPanelView accRealScoreTopControllView = rootView.findViewById(id);
      if (accRealScoreTopControllView == null) {
        break missingId;
      }

      id = R.id.accRealTrackPanelContainer;
      LinearLayout accRealTrackPanelContainer = rootView.findViewById(id);
      if (accRealTrackPanelContainer == null) {
        break missingId;
      }

      return new RealScoreSoundTrackBinding((View) rootView, accRealScoreTopControllView,
          accRealTrackPanelContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RealScoreSoundTrackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message parent, because this layout can only be built inside a
    // container.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent because parent is non-null, and it returns
    // parent. The layout therefore joins parent's hierarchy, and bind searches from parent.
    inflater.inflate(R.layout.acc_real_score_sound_track_layout, parent);
    return bind(parent);
  }
}
