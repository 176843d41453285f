/*
 * Binds a LinearLayout that holds a custom title tab view and a ViewPager. inflate creates the
 * layout and passes it to bind. bind requires both children and throws, naming the first absent
 * one.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.elterio.enyamusic.device.R;
import com.elterio.enyamusic.device.view.ES0ListTitleView;

public final class ViewEs0ListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ES0ListTitleView mgTab;

  @NonNull
  public final ViewPager viewPager;

  private ViewEs0ListBinding(@NonNull LinearLayout rootView, @NonNull ES0ListTitleView mgTab,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.mgTab = mgTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEs0ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEs0ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Only LayoutParams come from parent here; attachment happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_es0_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEs0ListBinding bind(@NonNull View rootView) {
    int id;
    // mgTab is checked before viewPager, so if both are absent the error names mgTab.
    missingId: {
      id = R.id.mgTab;
      ES0ListTitleView mgTab = rootView.findViewById(id);
      if (mgTab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a LinearLayout.
      return new ViewEs0ListBinding((LinearLayout) rootView, mgTab, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
