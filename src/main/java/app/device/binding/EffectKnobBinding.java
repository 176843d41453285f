/*
 * Binds an ImageView (ivOut) and an ArcSeekBar (knobSeekbar) that view_nexg2_effect_knob places
 * into a container the caller supplies. inflate adds the layout's views directly into the parent
 * and hands the parent to bind. bind looks up both children by ID, then either returns the holder
 * or throws, naming the first ID it could not find.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.common.widget.ArcSeekBar;
import com.elterio.enyamusic.device.R;

import java.util.Objects;

public final class EffectKnobBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivOut;

  @NonNull
  public final ArcSeekBar knobSeekbar;

  private EffectKnobBinding(@NonNull View rootView, @NonNull ImageView ivOut,
      @NonNull ArcSeekBar knobSeekbar) {
    this.rootView = rootView;
    this.ivOut = ivOut;
    this.knobSeekbar = knobSeekbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The returned view is already added to the {@code parent}.
   */
  @NonNull
  public static EffectKnobBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with message "parent" before anything is inflated, because the views are attached to
    // parent and then searched for there.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_nexg2_effect_knob, parent);
    // Binds against parent rather than the inflated view, so getRoot returns the parent container.
    return EffectKnobBinding.bind(parent);
  }

  @NonNull
  public static EffectKnobBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block and skips the constructor, and id still holds the ID
    // that failed.
    missingId: {
      id = R.id.ivOut;
      ImageView ivOut = (ImageView) rootView.findViewById(id);
      if (ivOut == null) {
        break missingId;
      }

      id = R.id.knobSeekbar;
      ArcSeekBar knobSeekbar = (ArcSeekBar) rootView.findViewById(id);
      if (knobSeekbar == null) {
        break missingId;
      }

      return new EffectKnobBinding(rootView, ivOut, knobSeekbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
