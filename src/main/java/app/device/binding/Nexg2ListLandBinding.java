/*
 * Binds the activity_nexg2_list_land layout, rooted at a LinearLayout, to typed fields for six
 * child views, including a NoScrollViewPager and two text views. Callers inflate through the
 * overloads or bind an existing root. bind finds each child by id in field order and builds the
 * binding only when every one is present. Otherwise it throws with the name of the first missing
 * id.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;
import com.elterio.enyamusic.device.view.NEXG2InfoLandView;
import com.elterio.enyamusic.device.view.NEXG2ListTabLandView;
import com.haohan.android.common.ui.view.NoScrollViewPager;

public final class Nexg2ListLandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NEXG2InfoLandView infoView;

  @NonNull
  public final LinearLayout llTest;

  @NonNull
  public final NEXG2ListTabLandView tabView;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvWrite;

  @NonNull
  public final NoScrollViewPager viewPager;

  private Nexg2ListLandBinding(@NonNull LinearLayout rootView,
      @NonNull NEXG2InfoLandView infoView, @NonNull LinearLayout llTest,
      @NonNull NEXG2ListTabLandView tabView, @NonNull TextView tvNotify, @NonNull TextView tvWrite,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.infoView = infoView;
    this.llTest = llTest;
    this.tabView = tabView;
    this.tvNotify = tvNotify;
    this.tvWrite = tvWrite;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Nexg2ListLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Nexg2ListLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. The later addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_nexg2_list_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Nexg2ListLandBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order infoView, llTest, tabView, tvNotify, tvWrite, viewPager, and a
    // break at any of them leaves id on that entry. For example, a missing tvNotify reports the
    // name of R.id.tvNotify and skips the last two lookups.
    missingId: {
      id = R.id.infoView;
      NEXG2InfoLandView infoView = rootView.findViewById(id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.llTest;
      LinearLayout llTest = rootView.findViewById(id);
      if (llTest == null) {
        break missingId;
      }

      id = R.id.tabView;
      NEXG2ListTabLandView tabView = rootView.findViewById(id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.tvNotify;
      TextView tvNotify = rootView.findViewById(id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.tvWrite;
      TextView tvWrite = rootView.findViewById(id);
      if (tvWrite == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new Nexg2ListLandBinding((LinearLayout) rootView, infoView, llTest, tabView, tvNotify,
          tvWrite, viewPager);
    }
    // The message carries the resource name rather than the number, so the missing view can be
    // found in the layout by its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
