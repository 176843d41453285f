/*
 * Wraps a layout rooted at a ScrollView and holds eight CheckBoxes found in it by id. Construction
 * goes only through bind, reached directly or through either inflate overload, so every instance
 * has all eight boxes non-null. Each box is a separate numbered field; nothing here groups them
 * into an array or list.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;

public final class RepeatAlternativeBinding implements ViewBinding {
  /**
   * Kept private; callers get it, typed as ScrollView, through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Fields 1 to 8 match the ids repeat_alternative_dlg_alt_1 to repeat_alternative_dlg_alt_8 one
   * to one. Each field is final, so pointing at a new tree means calling bind again for a new
   * instance.
   */
  @NonNull
  public final CheckBox repeatAlternativeDlgAlt1;

  @NonNull
  public final CheckBox repeatAlternativeDlgAlt2;

  @NonNull
  public final CheckBox repeatAlternativeDlgAlt3;

  @NonNull
  public final CheckBox repeatAlternativeDlgAlt4;

  @NonNull
  public final CheckBox repeatAlternativeDlgAlt5;

  @NonNull
  public final CheckBox repeatAlternativeDlgAlt6;

  @NonNull
  public final CheckBox repeatAlternativeDlgAlt7;

  @NonNull
  public final CheckBox repeatAlternativeDlgAlt8;

  /**
   * Private: bind is the only caller, and it passes only views it has checked for null.
   */
  private RepeatAlternativeBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox repeatAlternativeDlgAlt1, @NonNull CheckBox repeatAlternativeDlgAlt2,
      @NonNull CheckBox repeatAlternativeDlgAlt3, @NonNull CheckBox repeatAlternativeDlgAlt4,
      @NonNull CheckBox repeatAlternativeDlgAlt5, @NonNull CheckBox repeatAlternativeDlgAlt6,
      @NonNull CheckBox repeatAlternativeDlgAlt7, @NonNull CheckBox repeatAlternativeDlgAlt8) {
    this.rootView = rootView;
    this.repeatAlternativeDlgAlt1 = repeatAlternativeDlgAlt1;
    this.repeatAlternativeDlgAlt2 = repeatAlternativeDlgAlt2;
    this.repeatAlternativeDlgAlt3 = repeatAlternativeDlgAlt3;
    this.repeatAlternativeDlgAlt4 = repeatAlternativeDlgAlt4;
    this.repeatAlternativeDlgAlt5 = repeatAlternativeDlgAlt5;
    this.repeatAlternativeDlgAlt6 = repeatAlternativeDlgAlt6;
    this.repeatAlternativeDlgAlt7 = repeatAlternativeDlgAlt7;
    this.repeatAlternativeDlgAlt8 = repeatAlternativeDlgAlt8;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RepeatAlternativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepeatAlternativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the ScrollView itself. parent only supplies
    // layout params here and is added to below, so it must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_repeat_alternative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepeatAlternativeBinding bind(@NonNull View rootView) {
    // The last id looked up names the missing view in the error message.
    int id;
    // Lookups run from alt_1 upward, and the first null breaks out, so the error names the
    // lowest-numbered missing box. For example, if alt_3 and alt_6 are both absent, the message
    // names alt_3, and alt_6 is never searched.
    missingId: {
      id = R.id.repeat_alternative_dlg_alt_1;
      CheckBox repeatAlternativeDlgAlt1 = rootView.findViewById(id);
      if (repeatAlternativeDlgAlt1 == null) {
        break missingId;
      }

      id = R.id.repeat_alternative_dlg_alt_2;
      CheckBox repeatAlternativeDlgAlt2 = rootView.findViewById(id);
      if (repeatAlternativeDlgAlt2 == null) {
        break missingId;
      }

      id = R.id.repeat_alternative_dlg_alt_3;
      CheckBox repeatAlternativeDlgAlt3 = rootView.findViewById(id);
      if (repeatAlternativeDlgAlt3 == null) {
        break missingId;
      }

      id = R.id.repeat_alternative_dlg_alt_4;
      CheckBox repeatAlternativeDlgAlt4 = rootView.findViewById(id);
      if (repeatAlternativeDlgAlt4 == null) {
        break missingId;
      }

      id = R.id.repeat_alternative_dlg_alt_5;
      CheckBox repeatAlternativeDlgAlt5 = rootView.findViewById(id);
      if (repeatAlternativeDlgAlt5 == null) {
        break missingId;
      }

      id = R.id.repeat_alternative_dlg_alt_6;
      CheckBox repeatAlternativeDlgAlt6 = rootView.findViewById(id);
      if (repeatAlternativeDlgAlt6 == null) {
        break missingId;
      }

      id = R.id.repeat_alternative_dlg_alt_7;
      CheckBox repeatAlternativeDlgAlt7 = rootView.findViewById(id);
      if (repeatAlternativeDlgAlt7 == null) {
        break missingId;
      }

      id = R.id.repeat_alternative_dlg_alt_8;
      CheckBox repeatAlternativeDlgAlt8 = rootView.findViewById(id);
      if (repeatAlternativeDlgAlt8 == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView. Any other root type throws
      // ClassCastException, even after all eight lookups succeed.
      return new RepeatAlternativeBinding((ScrollView) rootView, repeatAlternativeDlgAlt1,
          repeatAlternativeDlgAlt2, repeatAlternativeDlgAlt3, repeatAlternativeDlgAlt4,
          repeatAlternativeDlgAlt5, repeatAlternativeDlgAlt6, repeatAlternativeDlgAlt7,
          repeatAlternativeDlgAlt8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
