/*
 * Binds the view_nexg2_effect_delay layout, whose root is a ConstraintLayout, to typed fields for
 * eight child views: a frame, an image, four NEXG2EffectKnobView instances and two buttons.
 * Inflation ends in bind, which looks each child up by id. It passes them all to the private
 * constructor only when none is missing. Field names follow the layout ids in camel case, so id
 * knob_1 becomes field knob1.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;
import com.elterio.enyamusic.device.view.NEXG2EffectKnobView;

public final class Nexg2EffectDelayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flEffect;

  @NonNull
  public final ImageView ivEffectOpen;

  @NonNull
  public final NEXG2EffectKnobView knob1;

  @NonNull
  public final NEXG2EffectKnobView knob2;

  @NonNull
  public final NEXG2EffectKnobView knob3;

  @NonNull
  public final NEXG2EffectKnobView modeKnob;

  @NonNull
  public final Button pureModeBtn;

  @NonNull
  public final Button reverseModeBtn;

  /**
   * Four arguments share the type NEXG2EffectKnobView. Swapping them in the call from bind would
   * still compile but would bind the wrong views to knob1, knob2, knob3 and modeKnob.
   */
  private Nexg2EffectDelayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flEffect, @NonNull ImageView ivEffectOpen,
      @NonNull NEXG2EffectKnobView knob1, @NonNull NEXG2EffectKnobView knob2,
      @NonNull NEXG2EffectKnobView knob3, @NonNull NEXG2EffectKnobView modeKnob,
      @NonNull Button pureModeBtn, @NonNull Button reverseModeBtn) {
    this.rootView = rootView;
    this.flEffect = flEffect;
    this.ivEffectOpen = ivEffectOpen;
    this.knob1 = knob1;
    this.knob2 = knob2;
    this.knob3 = knob3;
    this.modeKnob = modeKnob;
    this.pureModeBtn = pureModeBtn;
    this.reverseModeBtn = reverseModeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Nexg2EffectDelayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Nexg2EffectDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_nexg2_effect_delay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Nexg2EffectDelayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out with id set to the failed id. For example, if knob_3 is absent
    // after flEffect through knob2 were found, the search stops there, and modeKnob and both
    // buttons are never looked up.
    missingId: {
      id = R.id.fl_effect;
      FrameLayout flEffect = rootView.findViewById(id);
      if (flEffect == null) {
        break missingId;
      }

      id = R.id.iv_effect_open;
      ImageView ivEffectOpen = rootView.findViewById(id);
      if (ivEffectOpen == null) {
        break missingId;
      }

      id = R.id.knob_1;
      NEXG2EffectKnobView knob1 = rootView.findViewById(id);
      if (knob1 == null) {
        break missingId;
      }

      id = R.id.knob_2;
      NEXG2EffectKnobView knob2 = rootView.findViewById(id);
      if (knob2 == null) {
        break missingId;
      }

      id = R.id.knob_3;
      NEXG2EffectKnobView knob3 = rootView.findViewById(id);
      if (knob3 == null) {
        break missingId;
      }

      id = R.id.mode_knob;
      NEXG2EffectKnobView modeKnob = rootView.findViewById(id);
      if (modeKnob == null) {
        break missingId;
      }

      id = R.id.pure_mode_btn;
      Button pureModeBtn = rootView.findViewById(id);
      if (pureModeBtn == null) {
        break missingId;
      }

      id = R.id.reverse_mode_btn;
      Button reverseModeBtn = rootView.findViewById(id);
      if (reverseModeBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new Nexg2EffectDelayBinding((ConstraintLayout) rootView, flEffect, ivEffectOpen, knob1,
          knob2, knob3, modeKnob, pureModeBtn, reverseModeBtn);
    }
    // getResourceName turns the numeric id back into a readable name of the form package:id/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
