/*
 * Gives typed access to the wireless control layout: a LinearLayout root whose children include
 * llRecover plus a mode view and three seek views for each of the flow and receive names. inflate
 * creates the layout and passes it to bind. bind checks each of the nine ids in order and either
 * builds the binding or throws, naming the first one that is missing.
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
import com.elterio.enyamusic.device.view.WirelessModeView;
import com.elterio.enyamusic.device.view.WirelessSeekView;

public final class WirelessControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The flow and receive fields mirror each other one to one, and bind looks up the flow set
   * first.
   */
  @NonNull
  public final WirelessModeView flowModeView;

  @NonNull
  public final WirelessSeekView flowSeekRate1;

  @NonNull
  public final WirelessSeekView flowSeekRate2;

  @NonNull
  public final WirelessSeekView flowSeekRate3;

  @NonNull
  public final LinearLayout llRecover;

  @NonNull
  public final WirelessModeView receiveModeView;

  @NonNull
  public final WirelessSeekView receiveSeekRate1;

  @NonNull
  public final WirelessSeekView receiveSeekRate2;

  @NonNull
  public final WirelessSeekView receiveSeekRate3;

  /**
   * Private so that bind is the only caller, after every view it receives has passed a null check.
   */
  private WirelessControlBinding(@NonNull LinearLayout rootView,
      @NonNull WirelessModeView flowModeView, @NonNull WirelessSeekView flowSeekRate1,
      @NonNull WirelessSeekView flowSeekRate2, @NonNull WirelessSeekView flowSeekRate3,
      @NonNull LinearLayout llRecover, @NonNull WirelessModeView receiveModeView,
      @NonNull WirelessSeekView receiveSeekRate1, @NonNull WirelessSeekView receiveSeekRate2,
      @NonNull WirelessSeekView receiveSeekRate3) {
    this.rootView = rootView;
    this.flowModeView = flowModeView;
    this.flowSeekRate1 = flowSeekRate1;
    this.flowSeekRate2 = flowSeekRate2;
    this.flowSeekRate3 = flowSeekRate3;
    this.llRecover = llRecover;
    this.receiveModeView = receiveModeView;
    this.receiveSeekRate1 = receiveSeekRate1;
    this.receiveSeekRate2 = receiveSeekRate2;
    this.receiveSeekRate3 = receiveSeekRate3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WirelessControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with neither parent nor attach, so the root is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WirelessControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the root is added below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_wireless_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WirelessControlBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error can name the first missing view.
    int id;
    // Only id outlives the labeled block, which is all the error path after it needs.
    missingId: {
      id = R.id.flowModeView;
      WirelessModeView flowModeView = (WirelessModeView) rootView.findViewById(id);
      if (flowModeView == null) {
        break missingId;
      }

      id = R.id.flowSeekRate1;
      WirelessSeekView flowSeekRate1 = (WirelessSeekView) rootView.findViewById(id);
      if (flowSeekRate1 == null) {
        break missingId;
      }

      id = R.id.flowSeekRate2;
      WirelessSeekView flowSeekRate2 = (WirelessSeekView) rootView.findViewById(id);
      if (flowSeekRate2 == null) {
        break missingId;
      }

      id = R.id.flowSeekRate3;
      WirelessSeekView flowSeekRate3 = (WirelessSeekView) rootView.findViewById(id);
      if (flowSeekRate3 == null) {
        break missingId;
      }

      // llRecover sits between the two sets in the lookup order, so a missing llRecover is
      // reported before any receive view is checked.
      id = R.id.llRecover;
      LinearLayout llRecover = (LinearLayout) rootView.findViewById(id);
      if (llRecover == null) {
        break missingId;
      }

      id = R.id.receiveModeView;
      WirelessModeView receiveModeView = (WirelessModeView) rootView.findViewById(id);
      if (receiveModeView == null) {
        break missingId;
      }

      id = R.id.receiveSeekRate1;
      WirelessSeekView receiveSeekRate1 = (WirelessSeekView) rootView.findViewById(id);
      if (receiveSeekRate1 == null) {
        break missingId;
      }

      id = R.id.receiveSeekRate2;
      WirelessSeekView receiveSeekRate2 = (WirelessSeekView) rootView.findViewById(id);
      if (receiveSeekRate2 == null) {
        break missingId;
      }

      id = R.id.receiveSeekRate3;
      // Last lookup; reaching the constructor means all nine views were found.
      WirelessSeekView receiveSeekRate3 = (WirelessSeekView) rootView.findViewById(id);
      if (receiveSeekRate3 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here.
      return new WirelessControlBinding((LinearLayout) rootView, flowModeView, flowSeekRate1,
          flowSeekRate2, flowSeekRate3, llRecover, receiveModeView, receiveSeekRate1,
          receiveSeekRate2, receiveSeekRate3);
    }
    // For example, if flowSeekRate2 is absent, id is R.id.flowSeekRate2 here and the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
