/*
 * Binds view_nexg2_tab_land: a FrameLayout root holding flBack and ivBack plus three numbered
 * groups, tab1–tab3, ivTab1–ivTab3 and tvTab1–tvTab3. bind resolves all eleven children by ID in a
 * fixed order and builds the holder only when every one exists. The numbered views are separate
 * fields, not an array, so code that handles each group the same way must pick them by name.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

public final class NexgTabLandBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final ImageView ivTab3;

  @NonNull
  public final FrameLayout tab1;

  @NonNull
  public final FrameLayout tab2;

  @NonNull
  public final FrameLayout tab3;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  /**
   * Argument order mirrors the lookup order in bind. Swapping two arguments of the same type, such
   * as tab1 and tab2, would still compile but would bind the wrong views.
   */
  private NexgTabLandBinding(@NonNull FrameLayout root, @NonNull FrameLayout flBack,
      @NonNull ImageView ivBack, @NonNull ImageView ivTab1, @NonNull ImageView ivTab2,
      @NonNull ImageView ivTab3, @NonNull FrameLayout tab1, @NonNull FrameLayout tab2,
      @NonNull FrameLayout tab3, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull TextView tvTab3) {
    this.root = root;
    this.flBack = flBack;
    this.ivBack = ivBack;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivTab3 = ivTab3;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static NexgTabLandBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created detached, with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NexgTabLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The root is added by hand when attachToParent is true, which
    // requires a non-null parent.
    View view = inflater.inflate(R.layout.view_nexg2_tab_land, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static NexgTabLandBinding bind(@NonNull View rootView) {
    // On the first missing child view, report its resource name.
    int id;
    // id is reassigned before each findViewById, so on a break it names the view just looked up.
    // Lookups go flBack, ivBack, the tab images, the tab containers, then the tab texts. So if
    // ivTab2 and tvTab1 are both missing, ivTab2 is reported.
    missingId: {
      id = R.id.flBack;
      FrameLayout flBack = rootView.findViewById(id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTab1;
      ImageView ivTab1 = rootView.findViewById(id);
      if (ivTab1 == null) {
        break missingId;
      }

      id = R.id.ivTab2;
      ImageView ivTab2 = rootView.findViewById(id);
      if (ivTab2 == null) {
        break missingId;
      }

      id = R.id.ivTab3;
      ImageView ivTab3 = rootView.findViewById(id);
      if (ivTab3 == null) {
        break missingId;
      }

      id = R.id.tab1;
      FrameLayout tab1 = rootView.findViewById(id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      FrameLayout tab2 = rootView.findViewById(id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      FrameLayout tab3 = rootView.findViewById(id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tvTab1;
      TextView tvTab1 = rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tvTab2;
      TextView tvTab2 = rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tvTab3;
      TextView tvTab3 = rootView.findViewById(id);
      if (tvTab3 == null) {
        break missingId;
      }

      // All eleven locals are non-null here. The root cast needs a FrameLayout or throws
      // ClassCastException.
      return new NexgTabLandBinding((FrameLayout) rootView, flBack, ivBack, ivTab1, ivTab2, ivTab3,
          tab1, tab2, tab3, tvTab1, tvTab2, tvTab3);
    }
    // getResourceName resolves the failing int ID to its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
