/*
 * Inflates the view_nexg2_effect_dist layout and binds its ConstraintLayout root, the ivEffectOpen
 * image and four NEXG2EffectKnobView instances into final public fields. Callers either inflate
 * fresh through an inflate overload or wrap an already inflated view with bind. Both paths end in
 * the same lookup by ID, so a missing child stops construction with an exception instead of giving
 * a half-filled binding.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;
import com.elterio.enyamusic.device.view.NEXG2EffectKnobView;

public final class EffectDistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEffectOpen;

  @NonNull
  public final NEXG2EffectKnobView knob1;

  @NonNull
  public final NEXG2EffectKnobView knob2;

  @NonNull
  public final NEXG2EffectKnobView knob3;

  @NonNull
  public final NEXG2EffectKnobView knob4;

  private EffectDistBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEffectOpen,
      @NonNull NEXG2EffectKnobView knob1, @NonNull NEXG2EffectKnobView knob2,
      @NonNull NEXG2EffectKnobView knob3, @NonNull NEXG2EffectKnobView knob4) {
    this.rootView = rootView;
    this.ivEffectOpen = ivEffectOpen;
    this.knob1 = knob1;
    this.knob2 = knob2;
    this.knob3 = knob3;
    this.knob4 = knob4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EffectDistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EffectDistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps the parent's layout params, and lets
    // bind run on the root whether or not it is attached; parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_nexg2_effect_dist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EffectDistBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_effect_open, then knob_1 to knob_4, and the first null result
    // breaks out with id left at that ID. For example, a missing knob_3 gives a message naming
    // knob_3, and knob_4 is never searched.
    missingId: {
      id = R.id.iv_effect_open;
      ImageView ivEffectOpen = (ImageView) rootView.findViewById(id);
      if (ivEffectOpen == null) {
        break missingId;
      }

      id = R.id.knob_1;
      NEXG2EffectKnobView knob1 = (NEXG2EffectKnobView) rootView.findViewById(id);
      if (knob1 == null) {
        break missingId;
      }

      id = R.id.knob_2;
      NEXG2EffectKnobView knob2 = (NEXG2EffectKnobView) rootView.findViewById(id);
      if (knob2 == null) {
        break missingId;
      }

      id = R.id.knob_3;
      NEXG2EffectKnobView knob3 = (NEXG2EffectKnobView) rootView.findViewById(id);
      if (knob3 == null) {
        break missingId;
      }

      id = R.id.knob_4;
      NEXG2EffectKnobView knob4 = (NEXG2EffectKnobView) rootView.findViewById(id);
      if (knob4 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new EffectDistBinding((ConstraintLayout) rootView, ivEffectOpen, knob1, knob2, knob3,
          knob4);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
