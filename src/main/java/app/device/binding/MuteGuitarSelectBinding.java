/*
 * Binds view_mute_guitar_select, whose FrameLayout root holds two LinearLayouts and three
 * TextViews. The layout is always inflated detached first and then added to the parent if
 * requested. bind then resolves all five children in order: it either builds the holder or throws
 * with the first missing view's resource name.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

public final class MuteGuitarSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSelect;

  /**
   * Private constructor: only bind creates instances, after every child has been found.
   */
  private MuteGuitarSelectBinding(@NonNull FrameLayout root, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llSelect, @NonNull TextView tvCancel, @NonNull TextView tvDelete,
      @NonNull TextView tvSelect) {
    this.root = root;
    this.llDelete = llDelete;
    this.llSelect = llSelect;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static MuteGuitarSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuteGuitarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent without
    // adding the view; the add follows only on request, and then parent must be non-null.
    View view = inflater.inflate(R.layout.view_mute_guitar_select, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static MuteGuitarSelectBinding bind(@NonNull View rootView) {
    // On the first missing child view, report its resource name.
    int id;
    // id tracks the lookup in progress, so a break carries the right ID to the throw below. If
    // llSelect and tvDelete are both missing, llSelect is reported because it is looked up first.
    missingId: {
      id = R.id.llDelete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llSelect;
      LinearLayout llSelect = rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new MuteGuitarSelectBinding((FrameLayout) rootView, llDelete, llSelect, tvCancel,
          tvDelete, tvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
