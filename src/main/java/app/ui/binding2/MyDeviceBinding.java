/*
 * Binds the views of activity_my_device, whose root is a LinearLayout, to five typed fields: a
 * title layout, an error view, an image, a RecyclerView and a SmartRefreshLayout. Inflation always
 * goes through bind, which looks up each view by id in a fixed order. The first view it cannot
 * find stops binding with a NullPointerException naming that id, so a returned binding holds
 * non-null references only.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;
import com.elterio.enyamusic.common.view.EnyaDefaultErrorView;
import com.elterio.enyamusic.common.widget.BaseTitleLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MyDeviceBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that bind received, cast to LinearLayout only after
   * all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitleLayout baseTitleLayout;

  @NonNull
  public final EnyaDefaultErrorView enyaErrorView;

  @NonNull
  public final ImageView ivChangeForNew;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private MyDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitleLayout baseTitleLayout, @NonNull EnyaDefaultErrorView enyaErrorView,
      @NonNull ImageView ivChangeForNew, @NonNull RecyclerView rvDevice,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.baseTitleLayout = baseTitleLayout;
    this.enyaErrorView = enyaErrorView;
    this.ivChangeForNew = ivChangeForNew;
    this.rvDevice = rvDevice;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout parameters from a container and must be added
    // to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.elterio.zentelin.R, but the first two ids below come from
    // com.dranetor.music.R. Every id must still resolve to a view inside this inflated tree.
    View root = inflater.inflate(com.elterio.zentelin.R.layout.activity_my_device, parent, false);
    // inflate above was told not to attach, so root is the layout's own top view. Adding it here
    // by hand keeps that view as the one passed to bind, and it needs parent to be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      // findViewById checks rootView and all its descendants. The generic result is cast at this
      // assignment, so a view of another class with this id throws ClassCastException rather than
      // reaching the missing-view message.
      id = R.id.baseTitleLayout;
      BaseTitleLayout baseTitleLayout = rootView.findViewById(id);
      if (baseTitleLayout == null) {
        break missingId;
      }

      // The id is enya_error_view while the field is enyaErrorView, so renaming the field does not
      // affect which view is found.
      id = R.id.enya_error_view;
      EnyaDefaultErrorView enyaErrorView = rootView.findViewById(id);
      if (enyaErrorView == null) {
        break missingId;
      }

      // From here on, ids come from com.elterio.zentelin.R, the same class as the layout.
      id = com.elterio.zentelin.R.id.ivChangeForNew;
      ImageView ivChangeForNew = rootView.findViewById(id);
      if (ivChangeForNew == null) {
        break missingId;
      }

      id = com.elterio.zentelin.R.id.rvDevice;
      RecyclerView rvDevice = rootView.findViewById(id);
      if (rvDevice == null) {
        break missingId;
      }

      id = com.elterio.zentelin.R.id.srlRefresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      // The cast is the last check, so a root that is not a LinearLayout fails only after all five
      // children have been found.
      return new MyDeviceBinding((LinearLayout) rootView, baseTitleLayout, enyaErrorView,
          ivChangeForNew, rvDevice, srlRefresh);
    }
    // For example, if rvDevice is absent, the first three lookups have passed, id equals the
    // rvDevice id, and the message ends with that id's full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
