/*
 * Inflates the view_nexg2_tools_volume_set_land layout and binds its LinearLayout root, two
 * NEXG2KnobView knobs, the tvKnob text, and volumeContent, which is the root itself. bind looks up
 * the three children in order, then takes volumeContent from the root. It throws, naming the first
 * missing ID.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;
import com.elterio.enyamusic.device.view.NEXG2KnobView;

public final class VolumeSetLandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NEXG2KnobView knobBoard;

  @NonNull
  public final NEXG2KnobView knobDrum;

  @NonNull
  public final TextView tvKnob;

  /**
   * This is the same object as rootView, not a nested container.
   */
  @NonNull
  public final LinearLayout volumeContent;

  private VolumeSetLandBinding(@NonNull LinearLayout rootView, @NonNull NEXG2KnobView knobBoard,
      @NonNull NEXG2KnobView knobDrum, @NonNull TextView tvKnob,
      @NonNull LinearLayout volumeContent) {
    this.rootView = rootView;
    this.knobBoard = knobBoard;
    this.knobDrum = knobDrum;
    this.tvKnob = tvKnob;
    this.volumeContent = volumeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolumeSetLandBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and the caller adds it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolumeSetLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView by hand keeps the parent's
    // layout params; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_nexg2_tools_volume_set_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolumeSetLandBinding bind(@NonNull View rootView) {
    int id;
    // The order is knobBoard, knobDrum, tvKnob. For example, a layout lacking knobDrum stops at
    // the second break, and tvKnob is never looked up.
    missingId: {
      id = R.id.knobBoard;
      NEXG2KnobView knobBoard = (NEXG2KnobView) rootView.findViewById(id);
      if (knobBoard == null) {
        break missingId;
      }

      id = R.id.knobDrum;
      NEXG2KnobView knobDrum = (NEXG2KnobView) rootView.findViewById(id);
      if (knobDrum == null) {
        break missingId;
      }

      id = R.id.tvKnob;
      TextView tvKnob = (TextView) rootView.findViewById(id);
      if (tvKnob == null) {
        break missingId;
      }

      // volumeContent is assigned only after all three lookups succeed, straight from the root, so
      // the root must be a LinearLayout or the cast throws.
      LinearLayout volumeContent = (LinearLayout) rootView;

      return new VolumeSetLandBinding((LinearLayout) rootView, knobBoard, knobDrum, tvKnob,
          volumeContent);
    }
    // Only a break reaches here, and getResourceName turns the failed id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
