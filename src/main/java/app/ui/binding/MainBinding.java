/*
 * Wraps the main layout, whose root is a RelativeLayout, and exposes its five FrameLayout regions
 * as final fields: body, top, bottom, left and right. Both inflate overloads end in bind, which
 * looks up each region by ID and builds the object only when every region is found. A missing
 * region aborts with a NullPointerException that names its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;

public final class MainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout mainBody;

  @NonNull
  public final FrameLayout mainBottom;

  @NonNull
  public final FrameLayout mainLeft;

  @NonNull
  public final FrameLayout mainRight;

  @NonNull
  public final FrameLayout mainTop;

  private MainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout mainBody,
      @NonNull FrameLayout mainBottom, @NonNull FrameLayout mainLeft,
      @NonNull FrameLayout mainRight, @NonNull FrameLayout mainTop) {
    this.rootView = rootView;
    this.mainBody = mainBody;
    this.mainBottom = mainBottom;
    this.mainLeft = mainLeft;
    this.mainRight = mainRight;
    this.mainTop = mainTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is built detached, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false even when attaching, so parent only supplies layout params and the
    // inflater returns the layout root rather than parent; the addView below does the attaching.
    View root = inflater.inflate(R.layout.view_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // id tracks the lookup under way. Breaking out of the labelled block leaves it on the first ID
    // not found, and the message below resolves that ID to a resource name.
    int id;
    missingId: {
      id = R.id.main_body;
      FrameLayout mainBody = rootView.findViewById(id);
      if (mainBody == null) {
        break missingId;
      }

      id = R.id.main_bottom;
      FrameLayout mainBottom = rootView.findViewById(id);
      if (mainBottom == null) {
        break missingId;
      }

      id = R.id.main_left;
      FrameLayout mainLeft = rootView.findViewById(id);
      if (mainLeft == null) {
        break missingId;
      }

      id = R.id.main_right;
      FrameLayout mainRight = rootView.findViewById(id);
      if (mainRight == null) {
        break missingId;
      }

      id = R.id.main_top;
      FrameLayout mainTop = rootView.findViewById(id);
      if (mainTop == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // ClassCastException.
      return new MainBinding((RelativeLayout) rootView, mainBody, mainBottom, mainLeft, mainRight,
          mainTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
