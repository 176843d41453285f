/*
 * Binds the activity layout, whose root is a DrawerLayout holding a content frame and a left
 * drawer frame. bind checks both frames by ID, then exposes the root twice: through getRoot() and
 * as the rootLayout field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;

public final class TgActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout leftDrawer;

  /**
   * The same DrawerLayout instance as rootView, reachable as a public field.
   */
  @NonNull
  public final DrawerLayout rootLayout;

  private TgActivityBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull FrameLayout leftDrawer, @NonNull DrawerLayout rootLayout) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.leftDrawer = leftDrawer;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TgActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TgActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply parent's layout params while
    // still returning the DrawerLayout; the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_tg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TgActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.left_drawer;
      FrameLayout leftDrawer = rootView.findViewById(id);
      if (leftDrawer == null) {
        break missingId;
      }

      // The root needs no ID lookup because it is itself the DrawerLayout. It is cast here and
      // again for rootView, and both casts fail the same way on another root type.
      DrawerLayout rootLayout = (DrawerLayout) rootView;

      return new TgActivityBinding((DrawerLayout) rootView, contentFrame, leftDrawer, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
