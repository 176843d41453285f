/*
 * Binds a FrameLayout view holding two LinearLayouts, llDelete and llSelect, and three text views,
 * tvCancel, tvDelete and tvSelect. inflate creates the tree and delegates to bind. bind finds all
 * five children by id in a fixed order and stops at the first missing one, throwing with its
 * resource name. Only a complete set is cast and wrapped.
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

public final class ToneSelectLandBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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

  private ToneSelectLandBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llSelect, @NonNull TextView tvCancel, @NonNull TextView tvDelete,
      @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.llDelete = llDelete;
    this.llSelect = llSelect;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToneSelectLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToneSelectLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so parent can provide layout params. It is attached below only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_nexg2_tone_select_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToneSelectLandBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each null lookup breaks to the throw after this block. id is left holding the id that was
    // just tried.
    missingId: {
      // The order is llDelete, llSelect, tvCancel, tvDelete, tvSelect. If llSelect and tvSelect
      // are both missing, llSelect is the one reported.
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

      // tvSelect is the fifth and final lookup. Passing it guarantees every field is non-null.
      id = R.id.tvSelect;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all five children are found. A root of another type
      // then throws ClassCastException.
      return new ToneSelectLandBinding((FrameLayout) rootView, llDelete, llSelect, tvCancel,
          tvDelete, tvSelect);
    }
    // The failing id is turned into its resource name for the message, and this throws
    // Resources.NotFoundException if no name exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
