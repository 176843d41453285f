/*
 * Gives typed, non-null access to five views of one inflated layout, one public field per view.
 * Callers either use one of the two inflate methods, both of which end in bind, or pass an already
 * inflated tree straight to bind. bind looks up each view under the root in a fixed order and
 * stops at the first one that is absent. It builds the binding through the private constructor
 * only when all five are present, so no half-filled instance can exist.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;

/**
 * Typed references to the views of view_course_advice. The layout and all ids come from
 * com.dranetor.music.R, and the root must be a LinearLayout.
 */
public final class CourseAdviceBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object that bind received, cast at
   * construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView ivWeChatQr;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvSure;

  private CourseAdviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull ImageView ivWeChatQr, @NonNull TextView tvContent1, @NonNull TextView tvContent2,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.ivWeChatQr = ivWeChatQr;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent yet and the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, so bind
    // receives the right view while parent still supplies layout parameters. If attachToParent is
    // true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_course_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseAdviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.ivWeChatQr;
      ImageView ivWeChatQr = rootView.findViewById(id);
      if (ivWeChatQr == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root of another type throws
      // ClassCastException here instead of the missing-view exception.
      return new CourseAdviceBinding((LinearLayout) rootView, closeBtn, ivWeChatQr, tvContent1,
          tvContent2, tvSure);
    }
    // Reached only through a break, so id holds the first failed lookup. For example, if only
    // tvContent2 is absent, id is R.id.tvContent2 and the message ends with its full
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
