/*
 * Wraps a layout rooted at a LinearLayout and keeps one ImageView from it, found by id. Every path
 * to an instance goes through bind. bind either returns a binding holding that view or throws with
 * the view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;

public final class PopupBlueSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBlueSearch;

  private PopupBlueSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBlueSearch) {
    this.rootView = rootView;
    this.ivBlueSearch = ivBlueSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBlueSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBlueSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root rather than parent. parent is
    // still used for layout params and is added to only on request, so it must be non-null then.
    View root = inflater.inflate(R.layout.popup_blue_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBlueSearchBinding bind(@NonNull View rootView) {
    // The last id looked up names the missing view in the error message.
    int id;
    missingId: {
      id = R.id.iv_blue_search;
      ImageView ivBlueSearch = rootView.findViewById(id);
      if (ivBlueSearch == null) {
        break missingId;
      }

      // bind accepts any View, but this cast requires it to be a LinearLayout.
      return new PopupBlueSearchBinding((LinearLayout) rootView, ivBlueSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
