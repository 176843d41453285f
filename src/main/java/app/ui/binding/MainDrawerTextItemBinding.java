/*
 * Binds a layout made of a single TextView root, used as a plain text item. The item field and
 * getRoot return that same view, and bind only checks for null and casts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;

public final class MainDrawerTextItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView mainDrawerTextItem;

  private MainDrawerTextItemBinding(@NonNull TextView rootView,
      @NonNull TextView mainDrawerTextItem) {
    this.rootView = rootView;
    this.mainDrawerTextItem = mainDrawerTextItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDrawerTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDrawerTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only if requested, so the returned root is
    // the TextView and never parent.
    View root = inflater.inflate(R.layout.view_main_drawer_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDrawerTextItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is another View type, including a
    // container that wraps a TextView.
    TextView mainDrawerTextItem = (TextView) rootView;

    return new MainDrawerTextItemBinding((TextView) rootView, mainDrawerTextItem);
  }
}
