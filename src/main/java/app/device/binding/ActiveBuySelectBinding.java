/*
 * Wraps a layout whose root view is itself a MaxHeightRecyclerView, so the binding holds one view
 * under two names. Both inflate overloads build the view tree and pass it to bind. bind checks for
 * null, casts the root and stores it. Callers reach the list through rvShop and the root through
 * getRoot.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.common.view.MaxHeightRecyclerView;
import com.elterio.enyamusic.device.R;

public final class ActiveBuySelectBinding implements ViewBinding {
  @NonNull
  private final MaxHeightRecyclerView rootView;

  @NonNull
  public final MaxHeightRecyclerView rvShop;

  private ActiveBuySelectBinding(@NonNull MaxHeightRecyclerView rootView,
      @NonNull MaxHeightRecyclerView rvShop) {
    this.rootView = rootView;
    this.rvShop = rvShop;
  }

  @Override
  @NonNull
  public MaxHeightRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveBuySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveBuySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false, so parent only supplies layout params.
    // Attaching is done by hand below, which keeps the returned root the inflated view rather than
    // the parent.
    View root = inflater.inflate(R.layout.nexg2_active_buy_select_view_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveBuySelectBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as rootView. A root of any other type fails here with
    // ClassCastException.
    MaxHeightRecyclerView rvShop = (MaxHeightRecyclerView) rootView;

    return new ActiveBuySelectBinding((MaxHeightRecyclerView) rootView, rvShop);
  }
}
