/*
 * Inflates the view_device_scan_rescan layout and binds its LinearLayout root, the ivRescan image
 * and the tvRescan text; llScan is the root under a second name. bind resolves the two children by
 * ID and throws, naming the first one it does not find.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

public final class RescanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRescan;

  /**
   * This refers to the root LinearLayout, not to a nested view.
   */
  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final TextView tvRescan;

  private RescanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRescan,
      @NonNull LinearLayout llScan, @NonNull TextView tvRescan) {
    this.rootView = rootView;
    this.ivRescan = ivRescan;
    this.llScan = llScan;
    this.tvRescan = tvRescan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RescanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RescanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout params, and the manual addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_device_scan_rescan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RescanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivRescan;
      ImageView ivRescan = (ImageView) rootView.findViewById(id);
      if (ivRescan == null) {
        break missingId;
      }

      // llScan is taken from the root instead of being searched for, so it sits between the two
      // lookups without a null check; a root that is not a LinearLayout throws a
      // ClassCastException here.
      LinearLayout llScan = (LinearLayout) rootView;

      id = R.id.tvRescan;
      TextView tvRescan = (TextView) rootView.findViewById(id);
      if (tvRescan == null) {
        break missingId;
      }

      return new RescanBinding((LinearLayout) rootView, ivRescan, llScan, tvRescan);
    }
    // id holds either R.id.ivRescan or R.id.tvRescan, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
