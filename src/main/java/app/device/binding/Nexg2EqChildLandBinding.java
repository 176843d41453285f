/*
 * Inflates the view_nexg2_eq_child_land layout, or wraps a view tree that holds it, and keeps
 * typed references to ten of its views: two image views, two linear layouts, a
 * VerticalRangeSeekBar, an NEXG2EqSlideView, three text views and one plain view. bind resolves
 * them in a fixed order, and the private constructor runs only after all ten are found, so every
 * public field is non-null once a binding is returned. The inflate overloads differ only in
 * whether a parent is supplied and the root attached to it.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.common.widget.rangeseekbar.VerticalRangeSeekBar;
import com.elterio.enyamusic.device.R;
import com.elterio.enyamusic.device.view.NEXG2EqSlideView;

public final class Nexg2EqChildLandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llReverb;

  @NonNull
  public final LinearLayout llSeek;

  @NonNull
  public final VerticalRangeSeekBar seekBarVolume;

  @NonNull
  public final NEXG2EqSlideView slideView;

  @NonNull
  public final TextView tvEqValue;

  @NonNull
  public final TextView tvReverbTitle;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final View vEqValue;

  private Nexg2EqChildLandBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSave,
      @NonNull ImageView ivTitle, @NonNull LinearLayout llReverb, @NonNull LinearLayout llSeek,
      @NonNull VerticalRangeSeekBar seekBarVolume, @NonNull NEXG2EqSlideView slideView,
      @NonNull TextView tvEqValue, @NonNull TextView tvReverbTitle, @NonNull TextView tvVolume,
      @NonNull View vEqValue) {
    this.rootView = rootView;
    this.ivSave = ivSave;
    this.ivTitle = ivTitle;
    this.llReverb = llReverb;
    this.llSeek = llSeek;
    this.seekBarVolume = seekBarVolume;
    this.slideView = slideView;
    this.tvEqValue = tvEqValue;
    this.tvReverbTitle = tvReverbTitle;
    this.tvVolume = tvVolume;
    this.vEqValue = vEqValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Nexg2EqChildLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Nexg2EqChildLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // root twice; the explicit addView below does the attaching, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_nexg2_eq_child_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Nexg2EqChildLandBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id always holds the id of the lookup in progress, so when any check breaks out of this block
    // the code after it knows which view was missing; for example, if only tvEqValue is absent,
    // the six lookups before it succeed, the break leaves id set to R.id.tvEqValue, and the
    // message carries that entry's resource name.
    missingId: {
      id = R.id.ivSave;
      ImageView ivSave = rootView.findViewById(id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.llReverb;
      LinearLayout llReverb = rootView.findViewById(id);
      if (llReverb == null) {
        break missingId;
      }

      id = R.id.llSeek;
      LinearLayout llSeek = rootView.findViewById(id);
      if (llSeek == null) {
        break missingId;
      }

      id = R.id.seekBarVolume;
      VerticalRangeSeekBar seekBarVolume = rootView.findViewById(id);
      if (seekBarVolume == null) {
        break missingId;
      }

      id = R.id.slideView;
      NEXG2EqSlideView slideView = rootView.findViewById(id);
      if (slideView == null) {
        break missingId;
      }

      id = R.id.tvEqValue;
      TextView tvEqValue = rootView.findViewById(id);
      if (tvEqValue == null) {
        break missingId;
      }

      id = R.id.tvReverbTitle;
      TextView tvReverbTitle = rootView.findViewById(id);
      if (tvReverbTitle == null) {
        break missingId;
      }

      id = R.id.tvVolume;
      TextView tvVolume = rootView.findViewById(id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.vEqValue;
      View vEqValue = rootView.findViewById(id);
      if (vEqValue == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the root is some other view type,
      // even when all ten children were found.
      return new Nexg2EqChildLandBinding((LinearLayout) rootView, ivSave, ivTitle, llReverb,
          llSeek, seekBarVolume, slideView, tvEqValue, tvReverbTitle, tvVolume, vEqValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
