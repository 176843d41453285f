/*
 * Binds the files list item layout, a RelativeLayout root with two TextViews, one for a file type
 * and one for a file name. inflate builds the tree from R.layout.files_list_item, and bind
 * resolves the two TextViews by id. If either is missing, bind throws a NullPointerException that
 * names the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;

public final class FilesListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself under a second name; bind sets it from the cast root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final TextView fileTypeTextView;

  @NonNull
  public final TextView filenameTextView;

  private FilesListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout1, @NonNull TextView fileTypeTextView,
      @NonNull TextView filenameTextView) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.fileTypeTextView = fileTypeTextView;
    this.filenameTextView = filenameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added by hand afterwards, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.files_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilesListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before id is ever assigned.
      RelativeLayout RelativeLayout1 = (RelativeLayout) rootView;

      // Lookups run in field order, so when both views are missing the message names
      // fileTypeTextView's id, because it is checked first.
      id = R.id.fileTypeTextView;
      TextView fileTypeTextView = rootView.findViewById(id);
      if (fileTypeTextView == null) {
        break missingId;
      }

      id = R.id.filenameTextView;
      TextView filenameTextView = rootView.findViewById(id);
      if (filenameTextView == null) {
        break missingId;
      }

      return new FilesListItemBinding((RelativeLayout) rootView, RelativeLayout1, fileTypeTextView,
          filenameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
