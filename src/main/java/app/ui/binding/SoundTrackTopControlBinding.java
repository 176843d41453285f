/*
 * Binds the sound-track top control layout, a RelativeLayout holding mute-all and solo-all text
 * buttons. inflate builds the layout, optionally adds it to a parent, and hands it to bind. bind
 * looks up both buttons by ID and builds the object only when both are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;

public final class SoundTrackTopControlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView topControlMuteAllBtn;

  @NonNull
  public final TextView topControlSoloAllBtn;

  private SoundTrackTopControlBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView topControlMuteAllBtn, @NonNull TextView topControlSoloAllBtn) {
    this.rootView = rootView;
    this.topControlMuteAllBtn = topControlMuteAllBtn;
    this.topControlSoloAllBtn = topControlSoloAllBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundTrackTopControlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is returned detached, and layout params from a container are not applied
    // to its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundTrackTopControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.acc_sound_track_top_control_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundTrackTopControlBinding bind(@NonNull View rootView) {
    // If the mute button is missing, the break happens with id still on it, so the solo button is
    // never checked and the message names only the mute ID.
    int id;
    missingId: {
      id = R.id.topControlMuteAllBtn;
      TextView topControlMuteAllBtn = rootView.findViewById(id);
      if (topControlMuteAllBtn == null) {
        break missingId;
      }

      id = R.id.topControlSoloAllBtn;
      TextView topControlSoloAllBtn = rootView.findViewById(id);
      if (topControlSoloAllBtn == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new SoundTrackTopControlBinding((RelativeLayout) rootView, topControlMuteAllBtn,
          topControlSoloAllBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
