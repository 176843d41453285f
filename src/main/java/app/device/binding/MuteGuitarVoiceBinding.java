/*
 * Binds a NestedScrollView layout with two MuteGuitarKnobView controls, each paired with a text
 * view and two ImageViews. The pairs are reverb with ivReverbAdd and ivReverbDel, and tone with
 * ivToneAdd and ivToneDel. inflate builds the tree and passes it to bind. bind finds all eight
 * children by id in a fixed order and throws on the first one missing, naming its resource. Only
 * when all eight exist does it cast the root and build the binding.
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

public final class MuteGuitarVoiceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivReverbAdd;

  @NonNull
  public final ImageView ivReverbDel;

  @NonNull
  public final ImageView ivToneAdd;

  @NonNull
  public final ImageView ivToneDel;

  @NonNull
  public final MuteGuitarKnobView seekReverb;

  @NonNull
  public final MuteGuitarKnobView seekTone;

  @NonNull
  public final TextView tvReverb;

  @NonNull
  public final TextView tvTone;

  private MuteGuitarVoiceBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivReverbAdd,
      @NonNull ImageView ivReverbDel, @NonNull ImageView ivToneAdd, @NonNull ImageView ivToneDel,
      @NonNull MuteGuitarKnobView seekReverb, @NonNull MuteGuitarKnobView seekTone,
      @NonNull TextView tvReverb, @NonNull TextView tvTone) {
    this.rootView = rootView;
    this.ivReverbAdd = ivReverbAdd;
    this.ivReverbDel = ivReverbDel;
    this.ivToneAdd = ivToneAdd;
    this.ivToneDel = ivToneDel;
    this.seekReverb = seekReverb;
    this.seekTone = seekTone;
    this.tvReverb = tvReverb;
    this.tvTone = tvTone;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MuteGuitarVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuteGuitarVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so parent lends layout params. It is added to parent
    // afterwards only when attachToParent is true, and parent must then not be null.
    View root = inflater.inflate(R.layout.view_mute_guitar_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MuteGuitarVoiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Every failed lookup breaks out of this block to the shared throw below. id keeps the value
    // set just before the failing lookup.
    missingId: {
      // The checks run ivReverbAdd, ivReverbDel, ivToneAdd, ivToneDel, seekReverb, seekTone,
      // tvReverb, tvTone. If both ivToneDel and tvTone are missing, ivToneDel is the one reported.
      id = R.id.ivReverbAdd;
      ImageView ivReverbAdd = rootView.findViewById(id);
      if (ivReverbAdd == null) {
        break missingId;
      }

      id = R.id.ivReverbDel;
      ImageView ivReverbDel = rootView.findViewById(id);
      if (ivReverbDel == null) {
        break missingId;
      }

      id = R.id.ivToneAdd;
      ImageView ivToneAdd = rootView.findViewById(id);
      if (ivToneAdd == null) {
        break missingId;
      }

      id = R.id.ivToneDel;
      ImageView ivToneDel = rootView.findViewById(id);
      if (ivToneDel == null) {
        break missingId;
      }

      // The knob views are looked up with the MuteGuitarKnobView type. A view with this id but a
      // different class throws ClassCastException at this assignment, not the missing-view error.
      id = R.id.seekReverb;
      MuteGuitarKnobView seekReverb = rootView.findViewById(id);
      if (seekReverb == null) {
        break missingId;
      }

      id = R.id.seekTone;
      MuteGuitarKnobView seekTone = rootView.findViewById(id);
      if (seekTone == null) {
        break missingId;
      }

      id = R.id.tvReverb;
      TextView tvReverb = rootView.findViewById(id);
      if (tvReverb == null) {
        break missingId;
      }

      id = R.id.tvTone;
      // This is the eighth and last lookup. Passing it means every field of the binding will be
      // non-null.
      TextView tvTone = rootView.findViewById(id);
      if (tvTone == null) {
        break missingId;
      }

      // The root cast to NestedScrollView happens only after all children are found, so a root of
      // the wrong type fails here with ClassCastException.
      return new MuteGuitarVoiceBinding((NestedScrollView) rootView, ivReverbAdd, ivReverbDel,
          ivToneAdd, ivToneDel, seekReverb, seekTone, tvReverb, tvTone);
    }
    // The failing id is turned into its resource name for the message. That call throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
