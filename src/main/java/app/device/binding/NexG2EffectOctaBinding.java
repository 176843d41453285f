/*
 * Holds the view_nexg2_effect_octa layout, a ConstraintLayout with one image view and two knob
 * views of the same custom type. inflate builds the tree and bind resolves the three children by
 * id, failing fast on the first absent one. The holder keeps the root for getRoot and exposes the
 * children as final public fields.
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

public final class NexG2EffectOctaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEffectOpen;

  @NonNull
  public final NEXG2EffectKnobView knob1;

  @NonNull
  public final NEXG2EffectKnobView knob2;

  private NexG2EffectOctaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEffectOpen, @NonNull NEXG2EffectKnobView knob1,
      @NonNull NEXG2EffectKnobView knob2) {
    this.rootView = rootView;
    this.ivEffectOpen = ivEffectOpen;
    this.knob1 = knob1;
    this.knob2 = knob2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NexG2EffectOctaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NexG2EffectOctaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only; the inflater never attaches, and
    // attachToParent true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.view_nexg2_effect_octa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NexG2EffectOctaBinding bind(@NonNull View rootView) {
    int id;
    // The layout ids are snake_case, such as iv_effect_open and knob_1, while the fields use
    // camelCase; each lookup still sets id first so a failure names the right one.
    missingId: {
      id = R.id.iv_effect_open;
      ImageView ivEffectOpen = rootView.findViewById(id);
      if (ivEffectOpen == null) {
        break missingId;
      }

      id = R.id.knob_1;
      // knob1 and knob2 share a type but use separate ids, so a layout that defines only one of
      // them fails on the missing id instead of reusing a view.
      NEXG2EffectKnobView knob1 = rootView.findViewById(id);
      if (knob1 == null) {
        break missingId;
      }

      id = R.id.knob_2;
      NEXG2EffectKnobView knob2 = rootView.findViewById(id);
      if (knob2 == null) {
        break missingId;
      }

      // A root other than a ConstraintLayout throws ClassCastException here, after every child
      // lookup has succeeded.
      return new NexG2EffectOctaBinding((ConstraintLayout) rootView, ivEffectOpen, knob1, knob2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
