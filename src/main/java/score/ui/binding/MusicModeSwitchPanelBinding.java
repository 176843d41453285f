/*
 * Binds a mode switch panel whose LinearLayout root is itself exposed as modeSwitchContainer,
 * alongside four NewModeSwitchItemView children, two plain divider views and a nested
 * LinearLayout. inflate inflates the layout without attaching it, adds it to a parent only on
 * request, and passes the root to bind. bind casts the root first, then looks up the remaining
 * seven children by id and builds the binding only if none is missing; otherwise it throws, naming
 * the first absent id.
 */
package score.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.biz_calnevel.R;
import com.elterio.enyamusic.biz_calnevel.view.NewModeSwitchItemView;

public final class MusicModeSwitchPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private rootView, because bind passes the root for both constructor
   * arguments; changes made through either reference affect one view.
   */
  @NonNull
  public final LinearLayout modeSwitchContainer;

  @NonNull
  public final NewModeSwitchItemView newModeJishuItemView;

  /**
   * Both divider fields are kept as plain View, so bind accepts any view class under these ids and
   * performs no cast on them.
   */
  @NonNull
  public final View newModePanelDividerView;

  @NonNull
  public final View newModeSimpleAutoDivider;

  @NonNull
  public final NewModeSwitchItemView newModeSimpleAutoItemView;

  @NonNull
  public final NewModeSwitchItemView newModeSwitchBanzouItemView;

  @NonNull
  public final NewModeSwitchItemView newModeSwitchHexianItemView;

  @NonNull
  public final LinearLayout newSimpleModePanel;

  /**
   * Private; bind calls it with the root twice, once as rootView and once as modeSwitchContainer.
   */
  private MusicModeSwitchPanelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout modeSwitchContainer,
      @NonNull NewModeSwitchItemView newModeJishuItemView,
      @NonNull View newModePanelDividerView, @NonNull View newModeSimpleAutoDivider,
      @NonNull NewModeSwitchItemView newModeSimpleAutoItemView,
      @NonNull NewModeSwitchItemView newModeSwitchBanzouItemView,
      @NonNull NewModeSwitchItemView newModeSwitchHexianItemView,
      @NonNull LinearLayout newSimpleModePanel) {
    this.rootView = rootView;
    this.modeSwitchContainer = modeSwitchContainer;
    this.newModeJishuItemView = newModeJishuItemView;
    this.newModePanelDividerView = newModePanelDividerView;
    this.newModeSimpleAutoDivider = newModeSimpleAutoDivider;
    this.newModeSimpleAutoItemView = newModeSimpleAutoItemView;
    this.newModeSwitchBanzouItemView = newModeSwitchBanzouItemView;
    this.newModeSwitchHexianItemView = newModeSwitchHexianItemView;
    this.newSimpleModePanel = newSimpleModePanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicModeSwitchPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicModeSwitchPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the panel itself; when attachToParent is true, parent must
    // be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.music_mode_switch_panel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicModeSwitchPanelBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // A break out of this block skips the constructor and reaches the throw, so only a full pass
    // returns. The root is cast before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any child is searched.
    missingId: {
      // The root view itself is the mode switch container.
      LinearLayout modeSwitchContainer = (LinearLayout) rootView;

      id = R.id.newModeJishuItemView;
      // findViewById searches the root and all its descendants, so each item view may sit at any
      // depth; a found view of another class throws ClassCastException here rather than the
      // missing-view error.
      NewModeSwitchItemView newModeJishuItemView = (NewModeSwitchItemView) rootView.findViewById(id);
      if (newModeJishuItemView == null) {
        break missingId;
      }

      id = R.id.newModePanelDividerView;
      View newModePanelDividerView = rootView.findViewById(id);
      if (newModePanelDividerView == null) {
        break missingId;
      }

      id = R.id.newModeSimpleAutoDivider;
      View newModeSimpleAutoDivider = rootView.findViewById(id);
      if (newModeSimpleAutoDivider == null) {
        break missingId;
      }

      id = R.id.newModeSimpleAutoItemView;
      NewModeSwitchItemView newModeSimpleAutoItemView = (NewModeSwitchItemView) rootView.findViewById(id);
      if (newModeSimpleAutoItemView == null) {
        break missingId;
      }

      id = R.id.newModeSwitchBanzouItemView;
      NewModeSwitchItemView newModeSwitchBanzouItemView = (NewModeSwitchItemView) rootView.findViewById(id);
      if (newModeSwitchBanzouItemView == null) {
        break missingId;
      }

      id = R.id.newModeSwitchHexianItemView;
      NewModeSwitchItemView newModeSwitchHexianItemView = (NewModeSwitchItemView) rootView.findViewById(id);
      if (newModeSwitchHexianItemView == null) {
        break missingId;
      }

      id = R.id.newSimpleModePanel;
      LinearLayout newSimpleModePanel = (LinearLayout) rootView.findViewById(id);
      if (newSimpleModePanel == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new MusicModeSwitchPanelBinding(modeSwitchContainer, modeSwitchContainer,
          newModeJishuItemView, newModePanelDividerView, newModeSimpleAutoDivider,
          newModeSimpleAutoItemView, newModeSwitchBanzouItemView, newModeSwitchHexianItemView,
          newSimpleModePanel);
    }
    // Example: with newModeSimpleAutoDivider missing, id still holds R.id.newModeSimpleAutoDivider
    // here, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
