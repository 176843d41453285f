/*
 * Wraps a layout whose root LinearLayout is also its only bound view, llAdd. bind does no id
 * lookup, so any LinearLayout passed to it succeeds.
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

public final class Nexg2TimbreAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout llAdd;

  private Nexg2TimbreAddBinding(@NonNull LinearLayout root, @NonNull LinearLayout llAdd) {
    this.root = root;
    this.llAdd = llAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static Nexg2TimbreAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Nexg2TimbreAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_nexg2_timbre_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Nexg2TimbreAddBinding bind(@NonNull View rootView) {
    // Despite the NonNull annotation, a null argument is rejected explicitly, with "rootView" as
    // the exception message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llAdd and root refer to the same object, so changes made through either field affect the
    // same view. A root of any other class throws ClassCastException on this cast.
    LinearLayout llAdd = (LinearLayout) rootView;

    return new Nexg2TimbreAddBinding((LinearLayout) rootView, llAdd);
  }
}
