/*
 * Wraps the console layout and exposes its four knob views as fields so callers need no repeated
 * lookups. Both inflate overloads build the layout and pass its root to bind, which resolves every
 * knob by ID and fails on the first absent one before calling the private constructor.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;
import com.elterio.enyamusic.device.view.ES0KnobView;

public final class Es0SoundConsoleBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ES0KnobView seekBluetooth;

  @NonNull
  public final ES0KnobView seekLineOut;

  @NonNull
  public final ES0KnobView seekSoundTrack;

  @NonNull
  public final ES0KnobView seekTrumpet;

  /**
   * Only bind calls this, after every lookup succeeded, so each instance holds four non-null
   * knobs.
   */
  private Es0SoundConsoleBinding(@NonNull NestedScrollView rootView,
      @NonNull ES0KnobView seekBluetooth, @NonNull ES0KnobView seekLineOut,
      @NonNull ES0KnobView seekSoundTrack, @NonNull ES0KnobView seekTrumpet) {
    this.rootView = rootView;
    this.seekBluetooth = seekBluetooth;
    this.seekLineOut = seekLineOut;
    this.seekSoundTrack = seekSoundTrack;
    this.seekTrumpet = seekTrumpet;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static Es0SoundConsoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Es0SoundConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attach false still lets it build layout params from that
    // parent, and it returns the inflated view itself; with attach true it would return the
    // parent, and bind would search the wrong root.
    View root = inflater.inflate(R.layout.view_es0_soundconsole, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Es0SoundConsoleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.seekBluetooth;
      ES0KnobView seekBluetooth = rootView.findViewById(id);
      if (seekBluetooth == null) {
        break missingId;
      }

      id = R.id.seekLineOut;
      ES0KnobView seekLineOut = rootView.findViewById(id);
      if (seekLineOut == null) {
        break missingId;
      }

      id = R.id.seekSoundTrack;
      ES0KnobView seekSoundTrack = rootView.findViewById(id);
      if (seekSoundTrack == null) {
        break missingId;
      }

      id = R.id.seekTrumpet;
      ES0KnobView seekTrumpet = rootView.findViewById(id);
      if (seekTrumpet == null) {
        break missingId;
      }

      // The bound root must be a NestedScrollView; any other root type throws ClassCastException
      // here.
      return new Es0SoundConsoleBinding((NestedScrollView) rootView, seekBluetooth, seekLineOut,
          seekSoundTrack, seekTrumpet);
    }
    // id still holds the last ID tried, so if seekLineOut is absent the message ends with
    // id/seekLineOut, in the package:type/entry form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
