/*
 * Binds the view_mute_guitar_effects layout, which has a FrameLayout root, to typed fields for its
 * three child views. Inflation goes through bind, which finds effectsErrorView, tabView and
 * viewPager by id in that order. It builds the binding only when all three are present; otherwise
 * it throws, naming the first id not found.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.elterio.enyamusic.device.R;
import com.elterio.enyamusic.device.view.MuteGuitarDetailEffectsTabView;
import com.elterio.enyamusic.device.view.MuteGuitarEffectsErrorView;

public final class MuteGuitarEffectsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MuteGuitarEffectsErrorView effectsErrorView;

  @NonNull
  public final MuteGuitarDetailEffectsTabView tabView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; reached only from bind once all lookups have succeeded.
   */
  private MuteGuitarEffectsBinding(@NonNull FrameLayout rootView,
      @NonNull MuteGuitarEffectsErrorView effectsErrorView,
      @NonNull MuteGuitarDetailEffectsTabView tabView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.effectsErrorView = effectsErrorView;
    this.tabView = tabView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MuteGuitarEffectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuteGuitarEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here. The view is added to parent below when
    // asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_mute_guitar_effects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MuteGuitarEffectsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break skips the constructor call and leaves id at the failed lookup. For example, id is
    // R.id.tabView when effectsErrorView exists but tabView does not.
    missingId: {
      id = R.id.effectsErrorView;
      MuteGuitarEffectsErrorView effectsErrorView = rootView.findViewById(id);
      if (effectsErrorView == null) {
        break missingId;
      }

      id = R.id.tabView;
      MuteGuitarDetailEffectsTabView tabView = rootView.findViewById(id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other type throws ClassCastException.
      return new MuteGuitarEffectsBinding((FrameLayout) rootView, effectsErrorView, tabView,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
