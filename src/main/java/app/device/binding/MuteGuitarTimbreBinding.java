/*
 * Binds a LinearLayout that holds two RecyclerViews, rvStyle and rvTimbre. inflate builds the
 * layout and bind finds both lists by id. bind either fills both fields or throws.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

public final class MuteGuitarTimbreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvStyle;

  @NonNull
  public final RecyclerView rvTimbre;

  private MuteGuitarTimbreBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvStyle,
      @NonNull RecyclerView rvTimbre) {
    this.rootView = rootView;
    this.rvStyle = rvStyle;
    this.rvTimbre = rvTimbre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MuteGuitarTimbreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuteGuitarTimbreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so bind gets the inflated root itself; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_mute_guitar_list_timbre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MuteGuitarTimbreBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookups run rvStyle first, then rvTimbre; if both are absent, only rvStyle is named, because
    // the first break ends the block.
    missingId: {
      id = R.id.rvStyle;
      RecyclerView rvStyle = rootView.findViewById(id);
      if (rvStyle == null) {
        break missingId;
      }

      id = R.id.rvTimbre;
      RecyclerView rvTimbre = rootView.findViewById(id);
      if (rvTimbre == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException, and only once both lists have
      // been found.
      return new MuteGuitarTimbreBinding((LinearLayout) rootView, rvStyle, rvTimbre);
    }
    // getResourceName returns a package-qualified name ending in "id/rvTimbre" when that list is
    // the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
