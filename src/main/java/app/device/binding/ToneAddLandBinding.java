/*
 * Inflates the activity_nexg2_tone_add_land layout and binds its LinearLayout root together with a
 * NEXG2TabLandView named tabView and a NEXG2AddToneListView named toneView. bind finds both by ID
 * and casts them to those custom types. The layout must therefore declare those classes, or
 * subclasses of them, under these IDs.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;
import com.elterio.enyamusic.device.view.NEXG2AddToneListView;
import com.elterio.enyamusic.device.view.NEXG2TabLandView;

public final class ToneAddLandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NEXG2TabLandView tabView;

  @NonNull
  public final NEXG2AddToneListView toneView;

  private ToneAddLandBinding(@NonNull LinearLayout rootView, @NonNull NEXG2TabLandView tabView,
      @NonNull NEXG2AddToneListView toneView) {
    this.rootView = rootView;
    this.tabView = tabView;
    this.toneView = toneView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToneAddLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToneAddLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the parent only supplies layout params; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_nexg2_tone_add_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToneAddLandBinding bind(@NonNull View rootView) {
    int id;
    // tabView is looked up first; if it is missing, toneView is never searched and the exception
    // names tabView.
    missingId: {
      id = R.id.tabView;
      NEXG2TabLandView tabView = (NEXG2TabLandView) rootView.findViewById(id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.toneView;
      NEXG2AddToneListView toneView = (NEXG2AddToneListView) rootView.findViewById(id);
      if (toneView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here, after both lookups
      // have succeeded.
      return new ToneAddLandBinding((LinearLayout) rootView, tabView, toneView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
