/*
 * Binds the nexg2_screen_light_land_view_layout layout, whose LinearLayout root is exposed both by
 * getRoot and as the llContent field. bind takes llContent directly from the root. It then finds
 * the seek bar panel, the VerticalRangeSeekBar, two plain views and a TextView by id. inflate goes
 * through bind as well.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.common.widget.rangeseekbar.VerticalRangeSeekBar;
import com.elterio.enyamusic.device.R;

public final class Nexg2ScreenLightLandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final FrameLayout seekBarPanel;

  @NonNull
  public final VerticalRangeSeekBar seekBarView;

  /**
   * seekbarBgView and seekbarDefaultView are typed as plain View, so any widget with these ids
   * passes the lookup and no specific class is assumed.
   */
  @NonNull
  public final View seekbarBgView;

  @NonNull
  public final View seekbarDefaultView;

  @NonNull
  public final TextView tvSpeedTitle;

  private Nexg2ScreenLightLandBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull FrameLayout seekBarPanel,
      @NonNull VerticalRangeSeekBar seekBarView, @NonNull View seekbarBgView,
      @NonNull View seekbarDefaultView, @NonNull TextView tvSpeedTitle) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.seekBarPanel = seekBarPanel;
    this.seekBarView = seekBarView;
    this.seekbarBgView = seekbarBgView;
    this.seekbarDefaultView = seekbarDefaultView;
    this.tvSpeedTitle = tvSpeedTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Nexg2ScreenLightLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Nexg2ScreenLightLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned and handed to bind; parent, when given, only supplies layout
    // params until the explicit addView below.
    View root = inflater.inflate(R.layout.nexg2_screen_light_land_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Nexg2ScreenLightLandBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      // llContent is the root itself and needs no lookup. This cast runs before any id check, so a
      // root that is not a LinearLayout throws ClassCastException even if every child exists.
      LinearLayout llContent = (LinearLayout) rootView;

      // Lookups start here because the root needs none; the first missing child ends the block.
      id = R.id.seekBarPanel;
      FrameLayout seekBarPanel = rootView.findViewById(id);
      if (seekBarPanel == null) {
        break missingId;
      }

      id = R.id.seekBarView;
      VerticalRangeSeekBar seekBarView = rootView.findViewById(id);
      if (seekBarView == null) {
        break missingId;
      }

      id = R.id.seekbarBgView;
      View seekbarBgView = rootView.findViewById(id);
      if (seekbarBgView == null) {
        break missingId;
      }

      id = R.id.seekbarDefaultView;
      View seekbarDefaultView = rootView.findViewById(id);
      if (seekbarDefaultView == null) {
        break missingId;
      }

      id = R.id.tvSpeedTitle;
      TextView tvSpeedTitle = rootView.findViewById(id);
      if (tvSpeedTitle == null) {
        break missingId;
      }

      // rootView and llContent are the same object, so getRoot() == llContent holds for every
      // binding.
      return new Nexg2ScreenLightLandBinding((LinearLayout) rootView, llContent, seekBarPanel,
          seekBarView, seekbarBgView, seekbarDefaultView, tvSpeedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
