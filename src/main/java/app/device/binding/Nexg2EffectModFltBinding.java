/*
 * Collects typed references to the ConstraintLayout root and sixteen children of the
 * view_nexg2_effect_mod_flt layout: four Buttons, a FrameLayout, an ImageView, seven
 * NEXG2EffectKnobView instances and three LinearLayouts. inflate builds the tree and passes its
 * root to bind. bind resolves each child by id in a fixed sequence and stops at the first gap.
 * Only when every lookup succeeds does bind call the private constructor, so each field of a
 * returned binding refers to a view that was found.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;
import com.elterio.enyamusic.device.view.NEXG2EffectKnobView;

public final class Nexg2EffectModFltBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four mode buttons are plain Buttons, each resolved from a snake_case id such as
   * chorus_mode_btn.
   */
  @NonNull
  public final Button chorusModeBtn;

  @NonNull
  public final FrameLayout flEffect;

  @NonNull
  public final ImageView ivEffectOpen;

  /**
   * knob1 to knob6 are found under the ids knob_1 to knob_6; the field names drop the underscore.
   */
  @NonNull
  public final NEXG2EffectKnobView knob1;

  @NonNull
  public final NEXG2EffectKnobView knob2;

  @NonNull
  public final NEXG2EffectKnobView knob3;

  @NonNull
  public final NEXG2EffectKnobView knob4;

  @NonNull
  public final NEXG2EffectKnobView knob5;

  @NonNull
  public final NEXG2EffectKnobView knob6;

  @NonNull
  public final LinearLayout llKnob1;

  @NonNull
  public final LinearLayout llKnob2;

  @NonNull
  public final LinearLayout llKnob3;

  /**
   * modeKnob shares the knob view type but comes from its own id, mode_knob, and is checked after
   * the three LinearLayouts.
   */
  @NonNull
  public final NEXG2EffectKnobView modeKnob;

  @NonNull
  public final Button tremoloModeBtn;

  @NonNull
  public final Button vibratoModeBtn;

  @NonNull
  public final Button wahModeBtn;

  /**
   * The parameters follow the same order as the lookups in bind and the positional call there.
   * Swapping two arguments of one type, such as two knobs, would still compile.
   */
  private Nexg2EffectModFltBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button chorusModeBtn, @NonNull FrameLayout flEffect, @NonNull ImageView ivEffectOpen,
      @NonNull NEXG2EffectKnobView knob1, @NonNull NEXG2EffectKnobView knob2,
      @NonNull NEXG2EffectKnobView knob3, @NonNull NEXG2EffectKnobView knob4,
      @NonNull NEXG2EffectKnobView knob5, @NonNull NEXG2EffectKnobView knob6,
      @NonNull LinearLayout llKnob1, @NonNull LinearLayout llKnob2, @NonNull LinearLayout llKnob3,
      @NonNull NEXG2EffectKnobView modeKnob, @NonNull Button tremoloModeBtn,
      @NonNull Button vibratoModeBtn, @NonNull Button wahModeBtn) {
    this.rootView = rootView;
    this.chorusModeBtn = chorusModeBtn;
    this.flEffect = flEffect;
    this.ivEffectOpen = ivEffectOpen;
    this.knob1 = knob1;
    this.knob2 = knob2;
    this.knob3 = knob3;
    this.knob4 = knob4;
    this.knob5 = knob5;
    this.knob6 = knob6;
    this.llKnob1 = llKnob1;
    this.llKnob2 = llKnob2;
    this.llKnob3 = llKnob3;
    this.modeKnob = modeKnob;
    this.tremoloModeBtn = tremoloModeBtn;
    this.vibratoModeBtn = vibratoModeBtn;
    this.wahModeBtn = wahModeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Nexg2EffectModFltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Nexg2EffectModFltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step, so this call returns the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.view_nexg2_effect_mod_flt, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Nexg2EffectModFltBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in this fixed sequence. The first missing id ends the block, so later ids are
      // not checked.
      id = R.id.chorus_mode_btn;
      Button chorusModeBtn = rootView.findViewById(id);
      if (chorusModeBtn == null) {
        break missingId;
      }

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

      id = R.id.knob_4;
      NEXG2EffectKnobView knob4 = rootView.findViewById(id);
      if (knob4 == null) {
        break missingId;
      }

      id = R.id.knob_5;
      NEXG2EffectKnobView knob5 = rootView.findViewById(id);
      if (knob5 == null) {
        break missingId;
      }

      id = R.id.knob_6;
      NEXG2EffectKnobView knob6 = rootView.findViewById(id);
      if (knob6 == null) {
        break missingId;
      }

      // The row ids keep camel case (llKnob1), unlike the knob_ ids above, and each maps to a
      // field of the same name.
      id = R.id.llKnob1;
      LinearLayout llKnob1 = rootView.findViewById(id);
      if (llKnob1 == null) {
        break missingId;
      }

      id = R.id.llKnob2;
      LinearLayout llKnob2 = rootView.findViewById(id);
      if (llKnob2 == null) {
        break missingId;
      }

      id = R.id.llKnob3;
      LinearLayout llKnob3 = rootView.findViewById(id);
      if (llKnob3 == null) {
        break missingId;
      }

      id = R.id.mode_knob;
      NEXG2EffectKnobView modeKnob = rootView.findViewById(id);
      if (modeKnob == null) {
        break missingId;
      }

      id = R.id.tremolo_mode_btn;
      Button tremoloModeBtn = rootView.findViewById(id);
      if (tremoloModeBtn == null) {
        break missingId;
      }

      id = R.id.vibrato_mode_btn;
      Button vibratoModeBtn = rootView.findViewById(id);
      if (vibratoModeBtn == null) {
        break missingId;
      }

      id = R.id.wah_mode_btn;
      Button wahModeBtn = rootView.findViewById(id);
      if (wahModeBtn == null) {
        break missingId;
      }

      // This is reached only when all sixteen views are found. The root is then cast to
      // ConstraintLayout, which throws ClassCastException for any other root type.
      return new Nexg2EffectModFltBinding((ConstraintLayout) rootView, chorusModeBtn, flEffect,
          ivEffectOpen, knob1, knob2, knob3, knob4, knob5, knob6, llKnob1, llKnob2, llKnob3,
          modeKnob, tremoloModeBtn, vibratoModeBtn, wahModeBtn);
    }
    // Example: if knob_3 and mode_knob are both missing, the search stops at knob_3. id then names
    // knob_3, and mode_knob goes unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
