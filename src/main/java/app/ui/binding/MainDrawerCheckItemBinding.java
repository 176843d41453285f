/*
 * Binds a layout whose root is itself a CheckedTextView, used as a single check item. There are no
 * child lookups, so the item field and getRoot refer to the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;

public final class MainDrawerCheckItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView mainDrawerCheckItem;

  private MainDrawerCheckItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView mainDrawerCheckItem) {
    this.rootView = rootView;
    this.mainDrawerCheckItem = mainDrawerCheckItem;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDrawerCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDrawerCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_main_drawer_check_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDrawerCheckItemBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only validation besides the cast; a null root
    // fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive this same cast object; a root that is not a CheckedTextView throws
    // ClassCastException.
    CheckedTextView mainDrawerCheckItem = (CheckedTextView) rootView;

    return new MainDrawerCheckItemBinding((CheckedTextView) rootView, mainDrawerCheckItem);
  }
}
