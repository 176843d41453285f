/*
 * Binds the files source fragment layout: a LinearLayout root containing a ListView and an
 * empty-state TextView. inflate builds it from R.layout.fragment_files_source, and bind fetches
 * both children. The binding it returns holds fragmentLinearLayout, which is the root itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;

public final class FilesSourceFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final LinearLayout fragmentLinearLayout;

  @NonNull
  public final ListView list;

  private FilesSourceFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView empty,
      @NonNull LinearLayout fragmentLinearLayout, @NonNull ListView list) {
    this.rootView = rootView;
    this.empty = empty;
    this.fragmentLinearLayout = fragmentLinearLayout;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilesSourceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilesSourceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the explicit addView below attaches, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_files_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilesSourceFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Both ids come from the platform's android.R, not the app's R, so a missing view is
      // reported under the android package name.
      id = android.R.id.empty;
      TextView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root that is not a LinearLayout passes the
      // empty check and then throws ClassCastException before the list lookup.
      LinearLayout fragmentLinearLayout = (LinearLayout) rootView;

      id = android.R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      return new FilesSourceFragmentBinding((LinearLayout) rootView, empty, fragmentLinearLayout,
          list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
