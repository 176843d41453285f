/*
 * Wraps the view_mute_guitar_list_tab layout, whose root is itself the RecyclerView, so rootView
 * and rvTab refer to the same object. inflate builds the layout and delegates to bind, which does
 * no id lookups.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

import java.util.Objects;

public final class MuteGuitarListTabBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvTab;

  private MuteGuitarListTabBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvTab) {
    this.rootView = rootView;
    this.rvTab = rvTab;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MuteGuitarListTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuteGuitarListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes bind receive the layout root; addView attaches it
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_mute_guitar_list_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MuteGuitarListTabBinding bind(@NonNull View rootView) {
    // A null argument fails here with a NullPointerException whose message is rootView, before the
    // cast runs.
    Objects.requireNonNull(rootView, "rootView");

    // Casts the root itself. A root that isn't a RecyclerView raises ClassCastException instead of
    // a missing-view error.
    RecyclerView rvTab = (RecyclerView) rootView;

    return new MuteGuitarListTabBinding((RecyclerView) rootView, rvTab);
  }
}
