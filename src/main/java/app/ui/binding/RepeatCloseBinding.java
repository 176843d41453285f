/*
 * Wraps a layout rooted at a ScrollView and holds a TextView and a Spinner found in it by id. Both
 * inflate overloads pass the new tree to bind. bind checks the two views in order and either
 * builds the binding or throws with the first missing view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;

public final class RepeatCloseBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView repeatCloseDlgCountLabel;

  @NonNull
  public final Spinner repeatCloseDlgCountValue;

  /**
   * Private, so that only bind can create an instance, and only after its null checks.
   */
  private RepeatCloseBinding(@NonNull ScrollView rootView,
      @NonNull TextView repeatCloseDlgCountLabel, @NonNull Spinner repeatCloseDlgCountValue) {
    this.rootView = rootView;
    this.repeatCloseDlgCountLabel = repeatCloseDlgCountLabel;
    this.repeatCloseDlgCountValue = repeatCloseDlgCountValue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RepeatCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepeatCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the ScrollView itself comes back for bind. Adding to parent is
    // done separately, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_repeat_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepeatCloseBinding bind(@NonNull View rootView) {
    // The last id looked up names the missing view in the error message.
    int id;
    missingId: {
      id = R.id.repeat_close_dlg_count_label;
      TextView repeatCloseDlgCountLabel = rootView.findViewById(id);
      if (repeatCloseDlgCountLabel == null) {
        break missingId;
      }

      id = R.id.repeat_close_dlg_count_value;
      // This lookup is reached only once the label was found. If this Spinner is missing, the
      // message names repeat_close_dlg_count_value.
      Spinner repeatCloseDlgCountValue = rootView.findViewById(id);
      if (repeatCloseDlgCountValue == null) {
        break missingId;
      }

      // The cast requires the root view to be a ScrollView; another root type throws
      // ClassCastException here.
      return new RepeatCloseBinding((ScrollView) rootView, repeatCloseDlgCountLabel,
          repeatCloseDlgCountValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
