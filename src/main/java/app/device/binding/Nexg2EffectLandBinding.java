/*
 * Holds typed references to 21 child views of a layout whose root is a ConstraintLayout. Seven
 * Nexg2EffectBottomBtn fields (comp, delay, dist, dry, modflt, octa, reverb) each have a view
 * field with the same prefix and its own holder type. The rest are the tone clone view and its
 * button, the save frame and image, the title image, and the volume knob with its frame. inflate
 * creates the tree and delegates to bind, which checks every id before the private constructor
 * runs. Holding an instance therefore guarantees all 21 fields were found.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;
import com.elterio.enyamusic.device.adapter.CompressorViewHolder;
import com.elterio.enyamusic.device.adapter.DelayViewHolder;
import com.elterio.enyamusic.device.adapter.DistViewHolder;
import com.elterio.enyamusic.device.adapter.DryViewHolder;
import com.elterio.enyamusic.device.adapter.ModFltViewHolder;
import com.elterio.enyamusic.device.adapter.OctaViewHolder;
import com.elterio.enyamusic.device.adapter.ReverbViewHolder;
import com.elterio.enyamusic.device.view.NEXG2KnobView;
import com.elterio.enyamusic.device.view.NEXG2ToneCloneView;
import com.elterio.enyamusic.device.view.Nexg2EffectBottomBtn;

public final class Nexg2EffectLandBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, kept under its ConstraintLayout type. getRoot
   * returns it so a caller can place the whole tree in a window or parent.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final NEXG2ToneCloneView cloneView;

  /**
   * Each button field has a counterpart view field with the same prefix. Both are found
   * independently in bind, so a layout that drops either one fails as a whole.
   */
  @NonNull
  public final Nexg2EffectBottomBtn compBtn;

  @NonNull
  public final CompressorViewHolder compView;

  @NonNull
  public final Nexg2EffectBottomBtn delayBtn;

  @NonNull
  public final DelayViewHolder delayView;

  @NonNull
  public final Nexg2EffectBottomBtn distBtn;

  @NonNull
  public final DistViewHolder distView;

  @NonNull
  public final Nexg2EffectBottomBtn dryBtn;

  @NonNull
  public final DryViewHolder dryView;

  @NonNull
  public final FrameLayout flSave;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final NEXG2KnobView knobVolume;

  @NonNull
  public final FrameLayout llVolume;

  @NonNull
  public final ModFltViewHolder modFltView;

  @NonNull
  public final Nexg2EffectBottomBtn modfltBtn;

  @NonNull
  public final Nexg2EffectBottomBtn octaBtn;

  @NonNull
  public final OctaViewHolder octaView;

  @NonNull
  public final Nexg2EffectBottomBtn reverbBtn;

  @NonNull
  public final ReverbViewHolder reverbView;

  @NonNull
  public final Nexg2EffectBottomBtn toneCloneBtn;

  /**
   * Private, so bind is the only way to build an instance. It therefore only ever receives views
   * that bind has already checked for null.
   */
  private Nexg2EffectLandBinding(@NonNull ConstraintLayout root,
      @NonNull NEXG2ToneCloneView cloneView, @NonNull Nexg2EffectBottomBtn compBtn,
      @NonNull CompressorViewHolder compView, @NonNull Nexg2EffectBottomBtn delayBtn,
      @NonNull DelayViewHolder delayView, @NonNull Nexg2EffectBottomBtn distBtn,
      @NonNull DistViewHolder distView, @NonNull Nexg2EffectBottomBtn dryBtn,
      @NonNull DryViewHolder dryView, @NonNull FrameLayout flSave, @NonNull ImageView ivSave,
      @NonNull ImageView ivTitle, @NonNull NEXG2KnobView knobVolume, @NonNull FrameLayout llVolume,
      @NonNull ModFltViewHolder modFltView, @NonNull Nexg2EffectBottomBtn modfltBtn,
      @NonNull Nexg2EffectBottomBtn octaBtn, @NonNull OctaViewHolder octaView,
      @NonNull Nexg2EffectBottomBtn reverbBtn, @NonNull ReverbViewHolder reverbView,
      @NonNull Nexg2EffectBottomBtn toneCloneBtn) {
    this.root = root;
    this.cloneView = cloneView;
    this.compBtn = compBtn;
    this.compView = compView;
    this.delayBtn = delayBtn;
    this.delayView = delayView;
    this.distBtn = distBtn;
    this.distView = distView;
    this.dryBtn = dryBtn;
    this.dryView = dryView;
    this.flSave = flSave;
    this.ivSave = ivSave;
    this.ivTitle = ivTitle;
    this.knobVolume = knobVolume;
    this.llVolume = llVolume;
    this.modFltView = modFltView;
    this.modfltBtn = modfltBtn;
    this.octaBtn = octaBtn;
    this.octaView = octaView;
    this.reverbBtn = reverbBtn;
    this.reverbView = reverbView;
    this.toneCloneBtn = toneCloneBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static Nexg2EffectLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Nexg2EffectLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Adding to it happens below and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_nexg2_effect_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Nexg2EffectLandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and stop at the first failure, so only the earliest missing id
    // in this sequence is reported. For example, if both delay_view and reverb_view are absent, id
    // holds R.id.delay_view when the block is left and the message names delay_view.
    missingId: {
      id = R.id.cloneView;
      // findViewById searches rootView and its descendants and returns a type inferred from the
      // assignment. If the id belongs to a view of another class, the cast throws
      // ClassCastException instead of leaving the block.
      NEXG2ToneCloneView cloneView = rootView.findViewById(id);
      if (cloneView == null) {
        break missingId;
      }

      id = R.id.comp_btn;
      Nexg2EffectBottomBtn compBtn = rootView.findViewById(id);
      if (compBtn == null) {
        break missingId;
      }

      id = R.id.comp_view;
      CompressorViewHolder compView = rootView.findViewById(id);
      if (compView == null) {
        break missingId;
      }

      id = R.id.delay_btn;
      Nexg2EffectBottomBtn delayBtn = rootView.findViewById(id);
      if (delayBtn == null) {
        break missingId;
      }

      id = R.id.delay_view;
      DelayViewHolder delayView = rootView.findViewById(id);
      if (delayView == null) {
        break missingId;
      }

      id = R.id.dist_btn;
      Nexg2EffectBottomBtn distBtn = rootView.findViewById(id);
      if (distBtn == null) {
        break missingId;
      }

      id = R.id.dist_view;
      DistViewHolder distView = rootView.findViewById(id);
      if (distView == null) {
        break missingId;
      }

      id = R.id.dry_btn;
      Nexg2EffectBottomBtn dryBtn = rootView.findViewById(id);
      if (dryBtn == null) {
        break missingId;
      }

      id = R.id.dry_view;
      DryViewHolder dryView = rootView.findViewById(id);
      if (dryView == null) {
        break missingId;
      }

      id = R.id.fl_save;
      FrameLayout flSave = rootView.findViewById(id);
      if (flSave == null) {
        break missingId;
      }

      id = R.id.ivSave;
      ImageView ivSave = rootView.findViewById(id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.knobVolume;
      NEXG2KnobView knobVolume = rootView.findViewById(id);
      if (knobVolume == null) {
        break missingId;
      }

      id = R.id.llVolume;
      FrameLayout llVolume = rootView.findViewById(id);
      if (llVolume == null) {
        break missingId;
      }

      id = R.id.mod_flt_view;
      ModFltViewHolder modFltView = rootView.findViewById(id);
      if (modFltView == null) {
        break missingId;
      }

      id = R.id.modflt_btn;
      Nexg2EffectBottomBtn modfltBtn = rootView.findViewById(id);
      if (modfltBtn == null) {
        break missingId;
      }

      id = R.id.octa_btn;
      Nexg2EffectBottomBtn octaBtn = rootView.findViewById(id);
      if (octaBtn == null) {
        break missingId;
      }

      id = R.id.octa_view;
      OctaViewHolder octaView = rootView.findViewById(id);
      if (octaView == null) {
        break missingId;
      }

      id = R.id.reverb_btn;
      Nexg2EffectBottomBtn reverbBtn = rootView.findViewById(id);
      if (reverbBtn == null) {
        break missingId;
      }

      id = R.id.reverb_view;
      ReverbViewHolder reverbView = rootView.findViewById(id);
      if (reverbView == null) {
        break missingId;
      }

      id = R.id.toneCloneBtn;
      Nexg2EffectBottomBtn toneCloneBtn = rootView.findViewById(id);
      if (toneCloneBtn == null) {
        break missingId;
      }

      // The root is cast only after all 21 lookups succeed. A tree with every id but a root that
      // is not a ConstraintLayout passes all the checks and then throws ClassCastException here.
      return new Nexg2EffectLandBinding((ConstraintLayout) rootView, cloneView, compBtn, compView,
          delayBtn, delayView, distBtn, distView, dryBtn, dryView, flSave, ivSave, ivTitle,
          knobVolume, llVolume, modFltView, modfltBtn, octaBtn, octaView, reverbBtn, reverbView,
          toneCloneBtn);
    }
    // getResourceName gives the full "package:id/entry" form. The exception names the layout id
    // itself, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
