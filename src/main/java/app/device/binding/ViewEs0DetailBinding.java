/*
 * Holds typed references to a save image, its LinearLayout container, a MuteGuitarDetailTitleView
 * named tabView and a NoScrollViewPager, all under a RelativeLayout root. inflate creates the tree
 * from its layout resource and passes it to bind. bind checks the four ids in order and builds an
 * instance only when every lookup succeeds.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;
import com.elterio.enyamusic.device.view.MuteGuitarDetailTitleView;
import com.haohan.android.common.ui.view.NoScrollViewPager;

public final class ViewEs0DetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final MuteGuitarDetailTitleView tabView;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ViewEs0DetailBinding(@NonNull RelativeLayout root, @NonNull ImageView ivSave,
      @NonNull LinearLayout llSave, @NonNull MuteGuitarDetailTitleView tabView,
      @NonNull NoScrollViewPager viewPager) {
    this.root = root;
    this.ivSave = ivSave;
    this.llSave = llSave;
    this.tabView = tabView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewEs0DetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEs0DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root receives its layout parameters. Attachment is left to the
    // explicit addView below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_es0_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEs0DetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if ivSave and llSave are found but tabView is absent, id holds R.id.tabView
    // when the block is left. viewPager is never looked up, and the message names tabView.
    missingId: {
      id = R.id.ivSave;
      ImageView ivSave = rootView.findViewById(id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.llSave;
      LinearLayout llSave = rootView.findViewById(id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.tabView;
      MuteGuitarDetailTitleView tabView = rootView.findViewById(id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The inferred type makes findViewById cast to NoScrollViewPager. A view of another class
      // under this id throws ClassCastException rather than being reported as missing.
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass. A root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new ViewEs0DetailBinding((RelativeLayout) rootView, ivSave, llSave, tabView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
