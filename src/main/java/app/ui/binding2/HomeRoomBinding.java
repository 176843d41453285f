/*
 * Gives typed, final references to the views of the home room layout so callers avoid repeated
 * lookups. inflate builds the view tree, optionally attaches it to a parent, and passes the root
 * to bind. bind searches the tree for each required child by id, in a fixed order, and either
 * returns a binding holding all of them or throws, naming the first id it could not find. The root
 * FrameLayout is held twice: as the value getRoot returns and as contentPanel.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.common.view.FootStepDeviceTitleConnectView;
import com.elterio.enyamusic.common.view.PointerIndexViewPager;
import com.elterio.zentelin.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * A view binding class for the layout {@link R.layout#home_room_fragement_layout}.
 */
public final class HomeRoomBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root view, bound as the content panel.
   */
  @NonNull
  public final FrameLayout contentPanel;

  /**
   * The {@code R.id.flTab} binding reference.
   *
   * <p>ID: flTab
   */
  @NonNull
  public final FrameLayout flTab;

  /**
   * The {@code R.id.footStepTitleConnectView} binding reference.
   *
   * <p>ID: footStepTitleConnectView
   */
  @NonNull
  public final FootStepDeviceTitleConnectView footStepTitleConnectView;

  /**
   * The {@code R.id.mgTab} binding reference.
   *
   * <p>ID: mgTab
   */
  @NonNull
  public final MagicIndicator mgTab;

  /**
   * The {@code R.id.view_bg} binding reference.
   *
   * <p>ID: view_bg
   */
  @NonNull
  public final View viewBg;

  /**
   * The {@code R.id.vp} binding reference.
   *
   * <p>ID: vp
   */
  @NonNull
  public final PointerIndexViewPager vp;

  private HomeRoomBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentPanel,
      @NonNull FrameLayout flTab, @NonNull FootStepDeviceTitleConnectView footStepTitleConnectView,
      @NonNull MagicIndicator mgTab, @NonNull View viewBg, @NonNull PointerIndexViewPager vp) {
    this.rootView = rootView;
    this.contentPanel = contentPanel;
    this.flTab = flTab;
    this.footStepTitleConnectView = footStepTitleConnectView;
    this.mgTab = mgTab;
    this.viewBg = viewBg;
    this.vp = vp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach. The root is then inflated without a parent, so its
    // own layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand. The parent still supplies
    // layout params, while the returned view is the layout root that bind needs rather than the
    // parent.
    View root = inflater.inflate(R.layout.home_room_fragement_layout, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRoomBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break out of this labeled block leaves id
    // naming the view that was missing.
    missingId: {
      // A root that is not a FrameLayout fails here with ClassCastException, not with the
      // missing-view message.
      FrameLayout contentPanel = (FrameLayout) rootView;

      id = R.id.flTab;
      FrameLayout flTab = rootView.findViewById(id);
      if (flTab == null) {
        break missingId;
      }

      id = R.id.footStepTitleConnectView;
      FootStepDeviceTitleConnectView footStepTitleConnectView = rootView.findViewById(id);
      if (footStepTitleConnectView == null) {
        break missingId;
      }

      // Unlike the other views here, mgTab is looked up with the id from com.dranetor.music.R.
      id = com.dranetor.music.R.id.mgTab;
      MagicIndicator mgTab = rootView.findViewById(id);
      if (mgTab == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.vp;
      PointerIndexViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      return new HomeRoomBinding((FrameLayout) rootView, contentPanel, flTab,
          footStepTitleConnectView, mgTab, viewBg, vp);
    }
    // getResourceName gives the id in its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
