/*
 * Wraps a layout whose root is itself a RecyclerView, so rvTab and getRoot() refer to that same
 * view. inflate creates the layout, optionally attaches it, and calls bind, which does no id
 * lookups.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

public final class ViewMuteGuitarListVerticalTabBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvTab;

  private ViewMuteGuitarListVerticalTabBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvTab) {
    this.rootView = rootView;
    this.rvTab = rvTab;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMuteGuitarListVerticalTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMuteGuitarListVerticalTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_mute_guitar_list_vertical_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMuteGuitarListVerticalTabBinding bind(@NonNull View rootView) {
    // A null root would pass the casts below unnoticed, so it is rejected here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the tab list, so no lookup is needed; a root of any other type throws
    // ClassCastException.
    RecyclerView rvTab = (RecyclerView) rootView;

    return new ViewMuteGuitarListVerticalTabBinding((RecyclerView) rootView, rvTab);
  }
}
