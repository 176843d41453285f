/*
 * Binds a FrameLayout root that doubles as the top panel and contains a linear list panel and a
 * scroll view. bind looks up the two real children in order and throws for the first missing one.
 * The top-panel field is taken straight from the root, so it cannot be missing. A returned binding
 * has all three fields set, with capoSwitchTopPanelView and getRoot giving the same view.
 */
package score.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.biz_calnevel.R;

public final class NewCapoSwitchListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout capoListPanel;

  @NonNull
  public final FrameLayout capoSwitchTopPanelView;

  @NonNull
  public final ScrollView newCapoScollView;

  private NewCapoSwitchListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout capoListPanel, @NonNull FrameLayout capoSwitchTopPanelView,
      @NonNull ScrollView newCapoScollView) {
    this.rootView = rootView;
    this.capoListPanel = capoListPanel;
    this.capoSwitchTopPanelView = capoSwitchTopPanelView;
    this.newCapoScollView = newCapoScollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCapoSwitchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to shape layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCapoSwitchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params here. Attaching happens below, so attachToParent true
    // needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.new_capo_switch_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCapoSwitchListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run as capoListPanel, then newCapoScollView. Only the first missing one is
      // reported, because id holds the ID of the lookup just tried when the break happens.
      id = R.id.capoListPanel;
      LinearLayout capoListPanel = rootView.findViewById(id);
      if (capoListPanel == null) {
        break missingId;
      }

      // The top panel is the root itself. Taking it between the lookups changes nothing in error
      // reporting, since id is reassigned before the next break can happen. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout capoSwitchTopPanelView = (FrameLayout) rootView;

      id = R.id.newCapoScollView;
      ScrollView newCapoScollView = rootView.findViewById(id);
      if (newCapoScollView == null) {
        break missingId;
      }

      return new NewCapoSwitchListBinding((FrameLayout) rootView, capoListPanel,
          capoSwitchTopPanelView, newCapoScollView);
    }
    // This is reached only through a break, so id is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
