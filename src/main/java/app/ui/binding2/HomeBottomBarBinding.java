/*
 * Wraps an inflated bottom-bar layout whose root is a FrameLayout and exposes seven required child
 * views as final fields. The inflate methods inflate the layout and pass the result to bind. bind
 * can also be called directly on a view that is already inflated. It looks up each child by id and
 * either builds the binding or throws, naming the first id it could not find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.zentelin.R;

public final class HomeBottomBarBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageView ivMe;

  @NonNull
  public final ImageView ivResource;

  @NonNull
  public final LinearLayout llMe;

  @NonNull
  public final LinearLayout llResource;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final TextView tvResource;

  private HomeBottomBarBinding(@NonNull FrameLayout root, @NonNull LinearLayout bottomBar,
      @NonNull ImageView ivMe, @NonNull ImageView ivResource, @NonNull LinearLayout llMe,
      @NonNull LinearLayout llResource, @NonNull TextView tvMe, @NonNull TextView tvResource) {
    this.root = root;
    this.bottomBar = bottomBar;
    this.ivMe = ivMe;
    this.ivResource = ivResource;
    this.llMe = llMe;
    this.llResource = llResource;
    this.tvMe = tvMe;
    this.tvResource = tvResource;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent. Adding
    // it afterwards with addView keeps that root as the view passed to bind. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_home_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBottomBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block, leaving id set to that lookup's id. Because
    // the checks run in a fixed order, only the earliest missing view is reported.
    missingId: {
      id = R.id.bottom_bar;
      LinearLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.iv_me;
      ImageView ivMe = rootView.findViewById(id);
      if (ivMe == null) {
        break missingId;
      }

      id = R.id.iv_resource;
      ImageView ivResource = rootView.findViewById(id);
      if (ivResource == null) {
        break missingId;
      }

      id = R.id.ll_me;
      LinearLayout llMe = rootView.findViewById(id);
      if (llMe == null) {
        break missingId;
      }

      id = R.id.ll_resource;
      LinearLayout llResource = rootView.findViewById(id);
      if (llResource == null) {
        break missingId;
      }

      id = R.id.tv_me;
      TextView tvMe = rootView.findViewById(id);
      if (tvMe == null) {
        break missingId;
      }

      id = R.id.tv_resource;
      TextView tvResource = rootView.findViewById(id);
      if (tvResource == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast requires rootView to be a
      // FrameLayout, otherwise it throws ClassCastException.
      return new HomeBottomBarBinding((FrameLayout) rootView, bottomBar, ivMe, ivResource, llMe,
          llResource, tvMe, tvResource);
    }
    // getResourceName gives a name of the form package:id/entry, such as one ending in
    // id/bottom_bar when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
