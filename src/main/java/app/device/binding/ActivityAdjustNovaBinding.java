/*
 * Wraps the activity_adjust_nova_go layout so callers reach its title bar, battery view, three tab
 * labels, recover and sync labels and pager through typed final fields instead of repeated
 * lookups. Both inflate overloads end in bind. bind resolves every child once, in a fixed order,
 * and either returns a fully populated instance or throws naming the first absent id. The instance
 * holds no state beyond these view references.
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

import com.elterio.enyamusic.common.view.PointerIndexViewPager;
import com.elterio.enyamusic.common.widget.BaseTitleLayout;
import com.elterio.enyamusic.device.R;
import com.elterio.enyamusic.device.view.BatteryView;

public final class ActivityAdjustNovaBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind requires it to be a LinearLayout, and the cast there throws
   * ClassCastException otherwise.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitleLayout baseTitle;

  @NonNull
  public final BatteryView deviceBattery;

  @NonNull
  public final TextView tabEq;

  @NonNull
  public final TextView tabSound;

  @NonNull
  public final TextView tabVoice;

  @NonNull
  public final TextView tvRecover;

  @NonNull
  public final TextView tvSync;

  @NonNull
  public final PointerIndexViewPager vp;

  /**
   * Private so that every instance comes from bind, after each child has been found non-null.
   */
  private ActivityAdjustNovaBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitleLayout baseTitle, @NonNull BatteryView deviceBattery,
      @NonNull TextView tabEq, @NonNull TextView tabSound, @NonNull TextView tabVoice,
      @NonNull TextView tvRecover, @NonNull TextView tvSync,
      @NonNull PointerIndexViewPager vp) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.deviceBattery = deviceBattery;
    this.tabEq = tabEq;
    this.tabSound = tabSound;
    this.tabVoice = tabVoice;
    this.tvRecover = tvRecover;
    this.tvSync = tvSync;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdjustNovaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdjustNovaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot and attaches separately below; a non-null parent still
    // supplies the layout params for the root. If attachToParent is true, parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_adjust_nova_go, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAdjustNovaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block report which view failed. For
      // example, if tab_sound is absent, base_title, device_battery and tab_eq are found, id still
      // holds R.id.tab_sound at the break, and the message ends with a name like
      // package:id/tab_sound.
      id = R.id.base_title;
      BaseTitleLayout baseTitle = (BaseTitleLayout) rootView.findViewById(id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.device_battery;
      BatteryView deviceBattery = (BatteryView) rootView.findViewById(id);
      if (deviceBattery == null) {
        break missingId;
      }

      id = R.id.tab_eq;
      TextView tabEq = (TextView) rootView.findViewById(id);
      if (tabEq == null) {
        break missingId;
      }

      id = R.id.tab_sound;
      TextView tabSound = (TextView) rootView.findViewById(id);
      if (tabSound == null) {
        break missingId;
      }

      id = R.id.tab_voice;
      TextView tabVoice = (TextView) rootView.findViewById(id);
      if (tabVoice == null) {
        break missingId;
      }

      id = R.id.tv_recover;
      TextView tvRecover = (TextView) rootView.findViewById(id);
      if (tvRecover == null) {
        break missingId;
      }

      id = R.id.tv_sync;
      TextView tvSync = (TextView) rootView.findViewById(id);
      if (tvSync == null) {
        break missingId;
      }

      id = R.id.vp;
      PointerIndexViewPager vp = (PointerIndexViewPager) rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast happens here, after the child
      // checks.
      return new ActivityAdjustNovaBinding((LinearLayout) rootView, baseTitle, deviceBattery,
          tabEq, tabSound, tabVoice, tvRecover, tvSync, vp);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
