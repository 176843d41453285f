/*
 * Binds the pedal_detail_top_right_panel_layout layout, whose root LinearLayout is itself the only
 * exposed view. No child lookups happen, so bind can fail only on a null root or a root that is
 * not a LinearLayout.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

public final class PedalDetailTopRightPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; the layout exposes its root under this name.
   */
  @NonNull
  public final LinearLayout pedalHelpBtnPanel;

  private PedalDetailTopRightPanelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pedalHelpBtnPanel) {
    this.rootView = rootView;
    this.pedalHelpBtnPanel = pedalHelpBtnPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PedalDetailTopRightPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PedalDetailTopRightPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pedal_detail_top_right_panel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PedalDetailTopRightPanelBinding bind(@NonNull View rootView) {
    // With no lookups there is no missing-id path; this check reports a null root instead, with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout pedalHelpBtnPanel = (LinearLayout) rootView;

    return new PedalDetailTopRightPanelBinding((LinearLayout) rootView, pedalHelpBtnPanel);
  }
}
