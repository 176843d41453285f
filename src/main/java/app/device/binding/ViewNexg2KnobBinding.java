/*
 * Binds a knob widget made of a center image, an outer image, a custom seek bar and a value label.
 * Unlike the other bindings, inflate puts the layout directly into the given parent and binds
 * against that parent, so the binding's root is the caller's view group. bind then requires all
 * four children by id.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;
import com.elterio.enyamusic.device.view.NEXG2SeekBar;

public final class ViewNexg2KnobBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivOut;

  @NonNull
  public final NEXG2SeekBar seekBar;

  @NonNull
  public final TextView tvValue;

  private ViewNexg2KnobBinding(@NonNull View rootView, @NonNull ImageView ivCenter, @NonNull ImageView ivOut,
      @NonNull NEXG2SeekBar seekBar, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivCenter = ivCenter;
    this.ivOut = ivOut;
    this.seekBar = seekBar;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNexg2KnobBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent is mandatory because the layout is inflated into it; null fails immediately with the
    // message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate with a non-null root attaches the inflated views to parent.
    inflater.inflate(R.layout.view_nexg2_knob, parent);
    // bind receives parent, so lookups search the whole parent subtree and getRoot returns parent.
    return bind(parent);
  }

  @NonNull
  public static ViewNexg2KnobBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCenter;
      ImageView ivCenter = rootView.findViewById(id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.ivOut;
      ImageView ivOut = rootView.findViewById(id);
      if (ivOut == null) {
        break missingId;
      }

      id = R.id.seekBar;
      NEXG2SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // No cast is applied; the root stays a plain View, matching the parent-based inflate.
      return new ViewNexg2KnobBinding(rootView, ivCenter, ivOut, seekBar, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
