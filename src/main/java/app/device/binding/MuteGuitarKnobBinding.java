/*
 * Binds layout_mute_guitar_knob, which is inflated straight into a required parent instead of into
 * a root of its own. There is only one inflate overload, and it binds parent itself, so getRoot
 * returns the caller's ViewGroup rather than a new view.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.common.widget.DeviceSeekBar;
import com.elterio.enyamusic.device.R;

public final class MuteGuitarKnobBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final DeviceSeekBar seekBar;

  private MuteGuitarKnobBinding(@NonNull View root, @NonNull DeviceSeekBar seekBar) {
    this.root = root;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MuteGuitarKnobBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is required because the layout's content is attached directly into it; a null parent
    // fails here with the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, which is why bind is then
    // given parent to search for seekBar.
    inflater.inflate(R.layout.layout_mute_guitar_knob, parent);
    return bind(parent);
  }

  @NonNull
  public static MuteGuitarKnobBinding bind(@NonNull View rootView) {
    // On a missing child view, report its resource name.
    int id;
    // With a single lookup, id is always R.id.seekBar whenever the throw below is reached.
    missingId: {
      id = R.id.seekBar;
      DeviceSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      return new MuteGuitarKnobBinding(rootView, seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
