/*
 * Binds the view_nexg2_tools_land layout, which has a FrameLayout root, to typed fields for
 * boardView, drumView, ivToolsTitle and volumeView. Every inflate path ends in bind, which checks
 * those four ids in that order. All four must resolve before the private constructor runs. The
 * first that does not ends the search with a NullPointerException naming it.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;
import com.elterio.enyamusic.device.view.NEXG2ToolsBoardView;
import com.elterio.enyamusic.device.view.NEXG2ToolsDrumLandView;
import com.elterio.enyamusic.device.view.NEXG2ToolsVolumeSetLandView;

public final class Nexg2ToolsLandBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NEXG2ToolsBoardView boardView;

  @NonNull
  public final NEXG2ToolsDrumLandView drumView;

  @NonNull
  public final ImageView ivToolsTitle;

  @NonNull
  public final NEXG2ToolsVolumeSetLandView volumeView;

  /**
   * Private; bind is the only caller and reaches it only with non-null children.
   */
  private Nexg2ToolsLandBinding(@NonNull FrameLayout rootView,
      @NonNull NEXG2ToolsBoardView boardView, @NonNull NEXG2ToolsDrumLandView drumView,
      @NonNull ImageView ivToolsTitle, @NonNull NEXG2ToolsVolumeSetLandView volumeView) {
    this.rootView = rootView;
    this.boardView = boardView;
    this.drumView = drumView;
    this.ivToolsTitle = ivToolsTitle;
    this.volumeView = volumeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Nexg2ToolsLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Nexg2ToolsLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params only; attaching happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_nexg2_tools_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Nexg2ToolsLandBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id at the failed entry. For example, a missing drumView stops
    // the search before ivToolsTitle and volumeView are checked.
    missingId: {
      id = R.id.boardView;
      NEXG2ToolsBoardView boardView = rootView.findViewById(id);
      if (boardView == null) {
        break missingId;
      }

      id = R.id.drumView;
      NEXG2ToolsDrumLandView drumView = rootView.findViewById(id);
      if (drumView == null) {
        break missingId;
      }

      id = R.id.ivToolsTitle;
      ImageView ivToolsTitle = rootView.findViewById(id);
      if (ivToolsTitle == null) {
        break missingId;
      }

      id = R.id.volumeView;
      NEXG2ToolsVolumeSetLandView volumeView = rootView.findViewById(id);
      if (volumeView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new Nexg2ToolsLandBinding((FrameLayout) rootView, boardView, drumView, ivToolsTitle,
          volumeView);
    }
    // Reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
