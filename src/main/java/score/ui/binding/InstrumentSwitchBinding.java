/*
 * Binds a layout whose LinearLayout root holds one GridLayout. inflate builds the tree and bind
 * finds the grid by id, exposing it as a final public field next to the root.
 */
package score.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.biz_calnevel.R;

public final class InstrumentSwitchBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final GridLayout newMusicInstrumentGridLayout;

  private InstrumentSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull GridLayout newMusicInstrumentGridLayout) {
    this.rootView = rootView;
    this.newMusicInstrumentGridLayout = newMusicInstrumentGridLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstrumentSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstrumentSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root fitting layout params. addView
    // below attaches it only on request.
    View root = inflater.inflate(R.layout.new_music_instrument_switch_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstrumentSwitchBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means the grid is missing. id still holds the
    // grid's id for the message below.
    missingId: {
      id = R.id.newMusicInstrumentGridLayout;
      GridLayout newMusicInstrumentGridLayout = rootView.findViewById(id);
      if (newMusicInstrumentGridLayout == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws.
      return new InstrumentSwitchBinding((LinearLayout) rootView, newMusicInstrumentGridLayout);
    }
    // The resource name of the grid id becomes the text of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
