/*
 * Holds typed references to six children of a LinearLayout root: a BaseTitleLayout, a
 * WirelessControlView, a WirelessPowerView, a WirelessTestView and two text views, tvNotify and
 * tvWrite. inflate creates the tree from its layout resource and calls bind. bind looks up each id
 * in turn and stops at the first missing one. The private constructor runs only after all six are
 * found, so every field is non-null.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.common.widget.BaseTitleLayout;
import com.elterio.enyamusic.device.R;
import com.elterio.enyamusic.device.view.WirelessControlView;
import com.elterio.enyamusic.device.view.WirelessPowerView;
import com.elterio.enyamusic.device.view.WirelessTestView;

public final class WirelessActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final BaseTitleLayout baseTitleLayout;

  @NonNull
  public final WirelessControlView controlView;

  @NonNull
  public final WirelessPowerView powerView;

  @NonNull
  public final WirelessTestView testView;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvWrite;

  private WirelessActivityBinding(@NonNull LinearLayout root,
      @NonNull BaseTitleLayout baseTitleLayout, @NonNull WirelessControlView controlView,
      @NonNull WirelessPowerView powerView, @NonNull WirelessTestView testView,
      @NonNull TextView tvNotify, @NonNull TextView tvWrite) {
    this.root = root;
    this.baseTitleLayout = baseTitleLayout;
    this.controlView = controlView;
    this.powerView = powerView;
    this.testView = testView;
    this.tvNotify = tvNotify;
    this.tvWrite = tvWrite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WirelessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WirelessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching keeps its layout parameters on the root. addView
    // below performs the attachment and needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_wireless, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WirelessActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of lookups decides which id is reported. For example, if both powerView and
    // tvWrite are missing, the block is left with id equal to R.id.powerView, and testView and the
    // later ids are never looked up.
    missingId: {
      id = R.id.baseTitleLayout;
      // findViewById searches rootView and its descendants. The assignment casts the result, so a
      // view of the wrong class under this id throws ClassCastException instead of reaching the
      // missing-id path.
      BaseTitleLayout baseTitleLayout = rootView.findViewById(id);
      if (baseTitleLayout == null) {
        break missingId;
      }

      id = R.id.controlView;
      WirelessControlView controlView = rootView.findViewById(id);
      if (controlView == null) {
        break missingId;
      }

      id = R.id.powerView;
      WirelessPowerView powerView = rootView.findViewById(id);
      if (powerView == null) {
        break missingId;
      }

      id = R.id.testView;
      WirelessTestView testView = rootView.findViewById(id);
      if (testView == null) {
        break missingId;
      }

      id = R.id.tvNotify;
      TextView tvNotify = rootView.findViewById(id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.tvWrite;
      TextView tvWrite = rootView.findViewById(id);
      if (tvWrite == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A root other than a LinearLayout
      // throws ClassCastException here.
      return new WirelessActivityBinding((LinearLayout) rootView, baseTitleLayout, controlView,
          powerView, testView, tvNotify, tvWrite);
    }
    // Resolves the last id assigned in the block to a name of the form "package:id/entry". The
    // exception then names the view the layout lacks, not just its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
