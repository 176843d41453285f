/*
 * Binds the drawer layout, whose root is a TGMainDrawer, to typed fields for its center and bottom
 * panels, the file and track ListViews, the song-info and transport-mixer buttons, and a TabHost
 * with its tab strip and content frame. Callers either inflate or pass an existing view to bind.
 * bind resolves ten IDs in a fixed order and throws on the first one that is absent. The last two
 * lookups use the platform IDs android.R.id.tabs and android.R.id.tabcontent, which TabHost relies
 * on to find its children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;

import org.herac.tuxguitar.android.drawer.main.TGMainDrawer;

public final class MainDrawerBinding implements ViewBinding {
  /**
   * The root is typed as TGMainDrawer so that getRoot returns the drawer's own class and callers
   * need no cast.
   */
  @NonNull
  private final TGMainDrawer rootView;

  @NonNull
  public final RelativeLayout mainDrawerBottom;

  @NonNull
  public final RelativeLayout mainDrawerCenter;

  @NonNull
  public final ListView mainDrawerFileItems;

  @NonNull
  public final ImageButton mainDrawerSongInfo;

  @NonNull
  public final TabHost mainDrawerTabHost;

  @NonNull
  public final LinearLayout mainDrawerTabHostContents;

  @NonNull
  public final ListView mainDrawerTrackItems;

  @NonNull
  public final ImageButton mainDrawerTransportMixer;

  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final TabWidget tabs;

  private MainDrawerBinding(@NonNull TGMainDrawer rootView,
      @NonNull RelativeLayout mainDrawerBottom, @NonNull RelativeLayout mainDrawerCenter,
      @NonNull ListView mainDrawerFileItems, @NonNull ImageButton mainDrawerSongInfo,
      @NonNull TabHost mainDrawerTabHost, @NonNull LinearLayout mainDrawerTabHostContents,
      @NonNull ListView mainDrawerTrackItems, @NonNull ImageButton mainDrawerTransportMixer,
      @NonNull FrameLayout tabcontent, @NonNull TabWidget tabs) {
    this.rootView = rootView;
    this.mainDrawerBottom = mainDrawerBottom;
    this.mainDrawerCenter = mainDrawerCenter;
    this.mainDrawerFileItems = mainDrawerFileItems;
    this.mainDrawerSongInfo = mainDrawerSongInfo;
    this.mainDrawerTabHost = mainDrawerTabHost;
    this.mainDrawerTabHostContents = mainDrawerTabHostContents;
    this.mainDrawerTrackItems = mainDrawerTrackItems;
    this.mainDrawerTransportMixer = mainDrawerTransportMixer;
    this.tabcontent = tabcontent;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public TGMainDrawer getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the returned root is detached and must be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the drawer itself rather than parent. When
    // attaching is requested, addView attaches it afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_main_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDrawerBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so that, after a break, the error names the first missing view;
    // lookups later in the order are not attempted.
    int id;
    missingId: {
      id = R.id.main_drawer_bottom;
      RelativeLayout mainDrawerBottom = rootView.findViewById(id);
      if (mainDrawerBottom == null) {
        break missingId;
      }

      id = R.id.main_drawer_center;
      RelativeLayout mainDrawerCenter = rootView.findViewById(id);
      if (mainDrawerCenter == null) {
        break missingId;
      }

      id = R.id.main_drawer_file_items;
      ListView mainDrawerFileItems = rootView.findViewById(id);
      if (mainDrawerFileItems == null) {
        break missingId;
      }

      id = R.id.main_drawer_song_info;
      ImageButton mainDrawerSongInfo = rootView.findViewById(id);
      if (mainDrawerSongInfo == null) {
        break missingId;
      }

      id = R.id.main_drawer_tabHost;
      TabHost mainDrawerTabHost = rootView.findViewById(id);
      if (mainDrawerTabHost == null) {
        break missingId;
      }

      id = R.id.main_drawer_tabHost_contents;
      LinearLayout mainDrawerTabHostContents = rootView.findViewById(id);
      if (mainDrawerTabHostContents == null) {
        break missingId;
      }

      id = R.id.main_drawer_track_items;
      ListView mainDrawerTrackItems = rootView.findViewById(id);
      if (mainDrawerTrackItems == null) {
        break missingId;
      }

      id = R.id.main_drawer_transport_mixer;
      ImageButton mainDrawerTransportMixer = rootView.findViewById(id);
      if (mainDrawerTransportMixer == null) {
        break missingId;
      }

      // These are platform IDs, not app ones: the layout's tab strip and content frame carry
      // android.R ids so that TabHost can find them, and these lookups use the same ids.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = rootView.findViewById(id);
      if (tabcontent == null) {
        break missingId;
      }

      id = android.R.id.tabs;
      TabWidget tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a TGMainDrawer; a different root class fails
      // with ClassCastException even when all ten children exist.
      return new MainDrawerBinding((TGMainDrawer) rootView, mainDrawerBottom, mainDrawerCenter,
          mainDrawerFileItems, mainDrawerSongInfo, mainDrawerTabHost, mainDrawerTabHostContents,
          mainDrawerTrackItems, mainDrawerTransportMixer, tabcontent, tabs);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message, so a
    // missing tab strip reports android:id/tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
