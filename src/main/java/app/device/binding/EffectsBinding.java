/*
 * Wraps the view_es0_effects layout, a FrameLayout that holds an error view, a tab view and a
 * ViewPager. It resolves these children once by id so callers can use fields instead of repeated
 * lookups. inflate creates the tree and bind checks it; calling bind directly works for a tree
 * from any other source, as long as its ids and root type match.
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

public final class EffectsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MuteGuitarEffectsErrorView effectsErrorView;

  @NonNull
  public final MuteGuitarDetailEffectsTabView tabView;

  @NonNull
  public final ViewPager viewPager;

  private EffectsBinding(@NonNull FrameLayout rootView,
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
  public static EffectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EffectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated against parent for its layout params but never attached by the inflater
    // itself; the explicit addView below is the only attach path.
    View root = inflater.inflate(R.layout.view_es0_effects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EffectsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and stop at the first miss, so a layout lacking both tabView
    // and viewPager reports only tabView.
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
      // findViewById infers its return type from the assignment, so a view with this id that is
      // not a ViewPager throws ClassCastException instead of producing null.
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new EffectsBinding((FrameLayout) rootView, effectsErrorView, tabView, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry form, which makes the
    // message name the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
