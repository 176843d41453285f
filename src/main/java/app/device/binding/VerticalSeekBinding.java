/*
 * Binds view_nexg2_vertical_seek: a LinearLayout root holding a VerticalRangeSeekBar and two
 * TextViews, tvRate and tvValue. Each inflate call inflates without attaching, can then add the
 * root to a parent, and passes the root to bind. bind looks the three children up in a set order
 * and throws a NullPointerException with the resource name of the first one missing.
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

import com.elterio.enyamusic.common.widget.rangeseekbar.VerticalRangeSeekBar;
import com.elterio.enyamusic.device.R;

public final class VerticalSeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerticalRangeSeekBar seekBar;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvValue;

  private VerticalSeekBinding(@NonNull LinearLayout rootView, @NonNull VerticalRangeSeekBar seekBar,
      @NonNull TextView tvRate, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.tvRate = tvRate;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalSeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalSeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_nexg2_vertical_seek, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalSeekBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the throw after the block can name it.
    int id;
    missingId: {
      id = R.id.seekBar;
      VerticalRangeSeekBar seekBar = (VerticalRangeSeekBar) rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = (TextView) rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = (TextView) rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, and the root must be a LinearLayout for the
      // cast to pass.
      return new VerticalSeekBinding((LinearLayout) rootView, seekBar, tvRate, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
