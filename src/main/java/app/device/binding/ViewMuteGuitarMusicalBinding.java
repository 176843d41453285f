/*
 * Binds the view_mute_guitar_musical layout, a NestedScrollView with fields for six effects:
 * chorus, distortion, echo, frog, gold wave and reverb. Each effect has an add icon, a delete
 * icon, a MuteGuitarKnobView and a TextView. bind resolves all twenty-four children in a fixed
 * order: every add/delete icon first, then the six knobs, then the six labels. It builds the
 * binding only if every one is found. The first absent id stops the search and becomes the
 * exception message, so later views are never checked.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;
import com.elterio.enyamusic.device.view.MuteGuitarKnobView;

public final class ViewMuteGuitarMusicalBinding implements ViewBinding {
  /**
   * Root of the scrolling content; it is the view passed to bind after a cast, so that view must
   * be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Add and delete icon fields come in pairs per effect, and bind looks them up pair by pair in
   * this same order.
   */
  @NonNull
  public final ImageView ivChorusAdd;

  @NonNull
  public final ImageView ivChorusDel;

  @NonNull
  public final ImageView ivDistortionAdd;

  @NonNull
  public final ImageView ivDistortionDel;

  @NonNull
  public final ImageView ivEchoAdd;

  @NonNull
  public final ImageView ivEchoDel;

  @NonNull
  public final ImageView ivFrogAdd;

  @NonNull
  public final ImageView ivFrogDel;

  @NonNull
  public final ImageView ivGoldWaveAdd;

  @NonNull
  public final ImageView ivGoldWaveDel;

  @NonNull
  public final ImageView ivReverbAdd;

  @NonNull
  public final ImageView ivReverbDel;

  /**
   * Knob fields are typed as MuteGuitarKnobView, so the cast in bind fails if the layout uses a
   * different view class for these ids.
   */
  @NonNull
  public final MuteGuitarKnobView seekChorus;

  @NonNull
  public final MuteGuitarKnobView seekDistortion;

  @NonNull
  public final MuteGuitarKnobView seekEcho;

  @NonNull
  public final MuteGuitarKnobView seekFrog;

  @NonNull
  public final MuteGuitarKnobView seekGoldWave;

  @NonNull
  public final MuteGuitarKnobView seekReverb;

  /**
   * Label fields for the six effects, looked up last.
   */
  @NonNull
  public final TextView tvChorus;

  @NonNull
  public final TextView tvDistortion;

  @NonNull
  public final TextView tvEcho;

  @NonNull
  public final TextView tvFrog;

  @NonNull
  public final TextView tvGoldWave;

  @NonNull
  public final TextView tvReverb;

  /**
   * Takes the root plus twenty-four children in field order. The call in bind must keep the same
   * argument order: neighbouring parameters mostly share a type, so a swap would still compile.
   */
  private ViewMuteGuitarMusicalBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivChorusAdd, @NonNull ImageView ivChorusDel,
      @NonNull ImageView ivDistortionAdd, @NonNull ImageView ivDistortionDel,
      @NonNull ImageView ivEchoAdd, @NonNull ImageView ivEchoDel, @NonNull ImageView ivFrogAdd,
      @NonNull ImageView ivFrogDel, @NonNull ImageView ivGoldWaveAdd,
      @NonNull ImageView ivGoldWaveDel, @NonNull ImageView ivReverbAdd,
      @NonNull ImageView ivReverbDel, @NonNull MuteGuitarKnobView seekChorus,
      @NonNull MuteGuitarKnobView seekDistortion, @NonNull MuteGuitarKnobView seekEcho,
      @NonNull MuteGuitarKnobView seekFrog, @NonNull MuteGuitarKnobView seekGoldWave,
      @NonNull MuteGuitarKnobView seekReverb, @NonNull TextView tvChorus,
      @NonNull TextView tvDistortion, @NonNull TextView tvEcho, @NonNull TextView tvFrog,
      @NonNull TextView tvGoldWave, @NonNull TextView tvReverb) {
    this.rootView = rootView;
    this.ivChorusAdd = ivChorusAdd;
    this.ivChorusDel = ivChorusDel;
    this.ivDistortionAdd = ivDistortionAdd;
    this.ivDistortionDel = ivDistortionDel;
    this.ivEchoAdd = ivEchoAdd;
    this.ivEchoDel = ivEchoDel;
    this.ivFrogAdd = ivFrogAdd;
    this.ivFrogDel = ivFrogDel;
    this.ivGoldWaveAdd = ivGoldWaveAdd;
    this.ivGoldWaveDel = ivGoldWaveDel;
    this.ivReverbAdd = ivReverbAdd;
    this.ivReverbDel = ivReverbDel;
    this.seekChorus = seekChorus;
    this.seekDistortion = seekDistortion;
    this.seekEcho = seekEcho;
    this.seekFrog = seekFrog;
    this.seekGoldWave = seekGoldWave;
    this.seekReverb = seekReverb;
    this.tvChorus = tvChorus;
    this.tvDistortion = tvDistortion;
    this.tvEcho = tvEcho;
    this.tvFrog = tvFrog;
    this.tvGoldWave = tvGoldWave;
    this.tvReverb = tvReverb;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMuteGuitarMusicalBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: no layout params come from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMuteGuitarMusicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false; a non-null parent only provides layout params here, and
    // attaching happens below when asked. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_mute_guitar_musical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ViewMuteGuitarMusicalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step updates id before the lookup, so the break leaves the failing id in place. For
      // example, if ivEchoAdd is absent, the four chorus and distortion icons are found, id is
      // R.id.ivEchoAdd at the break, and no knob or label is searched.
      id = R.id.ivChorusAdd;
      ImageView ivChorusAdd = (ImageView) rootView.findViewById(id);
      if (ivChorusAdd == null) {
        break missingId;
      }

      id = R.id.ivChorusDel;
      ImageView ivChorusDel = (ImageView) rootView.findViewById(id);
      if (ivChorusDel == null) {
        break missingId;
      }

      id = R.id.ivDistortionAdd;
      ImageView ivDistortionAdd = (ImageView) rootView.findViewById(id);
      if (ivDistortionAdd == null) {
        break missingId;
      }

      id = R.id.ivDistortionDel;
      ImageView ivDistortionDel = (ImageView) rootView.findViewById(id);
      if (ivDistortionDel == null) {
        break missingId;
      }

      id = R.id.ivEchoAdd;
      ImageView ivEchoAdd = (ImageView) rootView.findViewById(id);
      if (ivEchoAdd == null) {
        break missingId;
      }

      id = R.id.ivEchoDel;
      ImageView ivEchoDel = (ImageView) rootView.findViewById(id);
      if (ivEchoDel == null) {
        break missingId;
      }

      id = R.id.ivFrogAdd;
      ImageView ivFrogAdd = (ImageView) rootView.findViewById(id);
      if (ivFrogAdd == null) {
        break missingId;
      }

      id = R.id.ivFrogDel;
      ImageView ivFrogDel = (ImageView) rootView.findViewById(id);
      if (ivFrogDel == null) {
        break missingId;
      }

      id = R.id.ivGoldWaveAdd;
      ImageView ivGoldWaveAdd = (ImageView) rootView.findViewById(id);
      if (ivGoldWaveAdd == null) {
        break missingId;
      }

      id = R.id.ivGoldWaveDel;
      ImageView ivGoldWaveDel = (ImageView) rootView.findViewById(id);
      if (ivGoldWaveDel == null) {
        break missingId;
      }

      id = R.id.ivReverbAdd;
      ImageView ivReverbAdd = (ImageView) rootView.findViewById(id);
      if (ivReverbAdd == null) {
        break missingId;
      }

      id = R.id.ivReverbDel;
      ImageView ivReverbDel = (ImageView) rootView.findViewById(id);
      if (ivReverbDel == null) {
        break missingId;
      }

      // Knob lookups start only after all twelve icons are found.
      id = R.id.seekChorus;
      MuteGuitarKnobView seekChorus = (MuteGuitarKnobView) rootView.findViewById(id);
      if (seekChorus == null) {
        break missingId;
      }

      id = R.id.seekDistortion;
      MuteGuitarKnobView seekDistortion = (MuteGuitarKnobView) rootView.findViewById(id);
      if (seekDistortion == null) {
        break missingId;
      }

      id = R.id.seekEcho;
      MuteGuitarKnobView seekEcho = (MuteGuitarKnobView) rootView.findViewById(id);
      if (seekEcho == null) {
        break missingId;
      }

      id = R.id.seekFrog;
      MuteGuitarKnobView seekFrog = (MuteGuitarKnobView) rootView.findViewById(id);
      if (seekFrog == null) {
        break missingId;
      }

      id = R.id.seekGoldWave;
      MuteGuitarKnobView seekGoldWave = (MuteGuitarKnobView) rootView.findViewById(id);
      if (seekGoldWave == null) {
        break missingId;
      }

      id = R.id.seekReverb;
      MuteGuitarKnobView seekReverb = (MuteGuitarKnobView) rootView.findViewById(id);
      if (seekReverb == null) {
        break missingId;
      }

      // Labels come last; a missing tvReverb is detected only after the other twenty-three views
      // resolved.
      id = R.id.tvChorus;
      TextView tvChorus = (TextView) rootView.findViewById(id);
      if (tvChorus == null) {
        break missingId;
      }

      id = R.id.tvDistortion;
      TextView tvDistortion = (TextView) rootView.findViewById(id);
      if (tvDistortion == null) {
        break missingId;
      }

      id = R.id.tvEcho;
      TextView tvEcho = (TextView) rootView.findViewById(id);
      if (tvEcho == null) {
        break missingId;
      }

      id = R.id.tvFrog;
      TextView tvFrog = (TextView) rootView.findViewById(id);
      if (tvFrog == null) {
        break missingId;
      }

      id = R.id.tvGoldWave;
      TextView tvGoldWave = (TextView) rootView.findViewById(id);
      if (tvGoldWave == null) {
        break missingId;
      }

      id = R.id.tvReverb;
      TextView tvReverb = (TextView) rootView.findViewById(id);
      if (tvReverb == null) {
        break missingId;
      }

      // The root cast happens only here, after all child checks, so a missing child is reported
      // ahead of a wrong root type.
      return new ViewMuteGuitarMusicalBinding((NestedScrollView) rootView, ivChorusAdd, ivChorusDel,
          ivDistortionAdd, ivDistortionDel, ivEchoAdd, ivEchoDel, ivFrogAdd, ivFrogDel,
          ivGoldWaveAdd, ivGoldWaveDel, ivReverbAdd, ivReverbDel, seekChorus, seekDistortion,
          seekEcho, seekFrog, seekGoldWave, seekReverb, tvChorus, tvDistortion, tvEcho, tvFrog,
          tvGoldWave, tvReverb);
    }
    // getResourceName gives the package:id/entry form of the failing id, e.g. a name ending in
    // id/ivEchoAdd for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
