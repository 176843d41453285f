/*
 * Binds the activity_home layout to typed fields: a FrameLayout root holding a bottom navigation
 * bar and a home pager. Either inflate overload builds the view tree and passes it to bind. bind
 * looks up each child by id and returns an immutable instance, or throws with the name of the
 * first id it could not find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.zentelin.R;
import com.elterio.zentelin.widget.BottomNavigationBar;
import com.elterio.zentelin.widget.NoScrollViewpager;

/** A view binding with custom root property */
public final class HomeActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot and kept as the concrete FrameLayout type, so callers get the root without
   * a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomNavigationBar bottomBar;

  @NonNull
  public final NoScrollViewpager vpHome;

  private HomeActivityBinding(@NonNull FrameLayout rootView,
      @NonNull BottomNavigationBar bottomBar, @NonNull NoScrollViewpager vpHome) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root receives no layout params derived from a container, and
    // it is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout params.
    // Attachment happens below instead, so when attachToParent is true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order. For example, if bottom_bar is absent, vp_home is never searched
    // and only bottom_bar is reported.
    missingId: {
      id = R.id.bottom_bar;
      BottomNavigationBar bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.vp_home;
      NoScrollViewpager vpHome = rootView.findViewById(id);
      if (vpHome == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new HomeActivityBinding((FrameLayout) rootView, bottomBar, vpHome);
    }
    // id still holds the constant of the lookup that failed, and getResourceName turns it into the
    // full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
