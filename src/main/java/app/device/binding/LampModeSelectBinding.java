/*
 * Inflates the nexg2_lamp_land_mode_select_view_layout layout and binds its FrameLayout root plus
 * four TextView entries, mode1 through mode4. bind fetches them in numeric order and will not
 * build the binding if any is missing, so all four fields are set on every returned instance.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

public final class LampModeSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mode1;

  @NonNull
  public final TextView mode2;

  @NonNull
  public final TextView mode3;

  @NonNull
  public final TextView mode4;

  private LampModeSelectBinding(@NonNull FrameLayout rootView, @NonNull TextView mode1,
      @NonNull TextView mode2, @NonNull TextView mode3, @NonNull TextView mode4) {
    this.rootView = rootView;
    this.mode1 = mode1;
    this.mode2 = mode2;
    this.mode3 = mode3;
    this.mode4 = mode4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LampModeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LampModeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false here so the parent only supplies layout params, and the manual
    // addView that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.nexg2_lamp_land_mode_select_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LampModeSelectBinding bind(@NonNull View rootView) {
    int id;
    // If mode1 to mode3 are found but mode4 is not, the fourth break leaves id at R.id.mode4, and
    // the exception names that ID.
    missingId: {
      id = R.id.mode1;
      TextView mode1 = (TextView) rootView.findViewById(id);
      if (mode1 == null) {
        break missingId;
      }

      id = R.id.mode2;
      TextView mode2 = (TextView) rootView.findViewById(id);
      if (mode2 == null) {
        break missingId;
      }

      id = R.id.mode3;
      TextView mode3 = (TextView) rootView.findViewById(id);
      if (mode3 == null) {
        break missingId;
      }

      id = R.id.mode4;
      TextView mode4 = (TextView) rootView.findViewById(id);
      if (mode4 == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the inflated root is not a FrameLayout.
      return new LampModeSelectBinding((FrameLayout) rootView, mode1, mode2, mode3, mode4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
