/*
 * Binds a tone-list layout whose root is a LinearLayout to fifteen typed children: a search field,
 * a cancel button, lists, a horizontal scroller, a horizontal refresh container and several
 * panels. inflate creates the tree from its layout resource and passes it to bind. bind searches
 * for each id in a fixed order and exits at the first one that is absent, so the binding is built
 * only when all fifteen exist. The public fields are final, so a binding keeps the views it was
 * bound to for its whole life.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;

public final class NexgAddToneListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final HorizontalScrollView hsTone;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llUser;

  /**
   * rvFilter and the five rvTone fields below are all RecyclerView. Their types match, so bind
   * cannot catch two ids swapped in the layout; only the id decides which list each field
   * receives.
   */
  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final RecyclerView rvTone1;

  @NonNull
  public final RecyclerView rvTone2;

  @NonNull
  public final RecyclerView rvToneTab;

  @NonNull
  public final RecyclerView rvToneUser1;

  @NonNull
  public final RecyclerView rvToneUser2;

  /**
   * SmartRefreshHorizontal comes from a library. The view under this id must be that class or a
   * subclass.
   */
  @NonNull
  public final SmartRefreshHorizontal smartRefresh;

  @NonNull
  public final LinearLayout testPanel;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTabUser;

  /**
   * There are fifteen child parameters, in the same order as the lookups in bind. Adding a view
   * means updating the field, this constructor, the assignments and the call at the end of bind
   * together.
   */
  private NexgAddToneListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull EditText etSearch,
      @NonNull HorizontalScrollView hsTone, @NonNull ImageView ivTitle,
      @NonNull LinearLayout llUser, @NonNull RecyclerView rvFilter, @NonNull RecyclerView rvTone1,
      @NonNull RecyclerView rvTone2, @NonNull RecyclerView rvToneTab,
      @NonNull RecyclerView rvToneUser1, @NonNull RecyclerView rvToneUser2,
      @NonNull SmartRefreshHorizontal smartRefresh, @NonNull LinearLayout testPanel,
      @NonNull TextView tvCancel, @NonNull TextView tvTabUser) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.hsTone = hsTone;
    this.ivTitle = ivTitle;
    this.llUser = llUser;
    this.rvFilter = rvFilter;
    this.rvTone1 = rvTone1;
    this.rvTone2 = rvTone2;
    this.rvToneTab = rvToneTab;
    this.rvToneUser1 = rvToneUser1;
    this.rvToneUser2 = rvToneUser2;
    this.smartRefresh = smartRefresh;
    this.testPanel = testPanel;
    this.tvCancel = tvCancel;
    this.tvTabUser = tvTabUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NexgAddToneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NexgAddToneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached to a parent only when attachToParent asks for it. The parent then has
    // to be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.view_nexg2_add_tone_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NexgAddToneListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ids are checked in the same order as the fields, and the first one that is absent ends
    // the search.
    missingId: {
      id = R.id.emptyView;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.hsTone;
      HorizontalScrollView hsTone = rootView.findViewById(id);
      if (hsTone == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.llUser;
      LinearLayout llUser = rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.rvFilter;
      RecyclerView rvFilter = rootView.findViewById(id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.rvTone1;
      RecyclerView rvTone1 = rootView.findViewById(id);
      if (rvTone1 == null) {
        break missingId;
      }

      // For example, if rvTone2 is absent but everything before it exists, id holds R.id.rvTone2
      // when the block exits. The ten lookups from rvToneTab to tvTabUser are then skipped, and
      // the message names rvTone2 only.
      id = R.id.rvTone2;
      RecyclerView rvTone2 = rootView.findViewById(id);
      if (rvTone2 == null) {
        break missingId;
      }

      id = R.id.rvToneTab;
      RecyclerView rvToneTab = rootView.findViewById(id);
      if (rvToneTab == null) {
        break missingId;
      }

      id = R.id.rvToneUser1;
      RecyclerView rvToneUser1 = rootView.findViewById(id);
      if (rvToneUser1 == null) {
        break missingId;
      }

      id = R.id.rvToneUser2;
      RecyclerView rvToneUser2 = rootView.findViewById(id);
      if (rvToneUser2 == null) {
        break missingId;
      }

      // Any of these lookups throws ClassCastException instead of reporting a missing id when the
      // view under that id is of an incompatible class.
      id = R.id.smartRefresh;
      SmartRefreshHorizontal smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.testPanel;
      LinearLayout testPanel = rootView.findViewById(id);
      if (testPanel == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTabUser;
      TextView tvTabUser = rootView.findViewById(id);
      if (tvTabUser == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup has succeeded.
      return new NexgAddToneListBinding((LinearLayout) rootView, emptyView, etSearch, hsTone,
          ivTitle, llUser, rvFilter, rvTone1, rvTone2, rvToneTab, rvToneUser1, rvToneUser2,
          smartRefresh, testPanel, tvCancel, tvTabUser);
    }
    // Both getResourceName and the exception are reached only through break, with id holding the
    // id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
