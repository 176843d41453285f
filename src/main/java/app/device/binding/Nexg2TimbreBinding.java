/*
 * Gives typed access to the LinearLayout root and eleven children of the item_nexg2_timbre layout:
 * four FrameLayouts, three ImageViews and four TextViews. inflate creates the tree and hands the
 * root to bind. bind resolves the children in field order and creates the binding only once all of
 * them are present. Otherwise it throws a NullPointerException that carries the missing id's
 * resource name.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

public final class Nexg2TimbreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields are grouped by view type under the prefixes fl, iv and tv, and each takes its value
   * from the id of the same name.
   */
  @NonNull
  public final FrameLayout flAudition;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final FrameLayout flEdit;

  @NonNull
  public final FrameLayout flNameEdit;

  @NonNull
  public final ImageView ivAudition;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvAudition;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUsing;

  /**
   * Takes eleven child parameters in field order, filled by the positional call in bind; the
   * constructor does no checks of its own.
   */
  private Nexg2TimbreBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAudition, @NonNull FrameLayout flCover, @NonNull FrameLayout flEdit,
      @NonNull FrameLayout flNameEdit, @NonNull ImageView ivAudition, @NonNull ImageView ivCover,
      @NonNull ImageView ivSelect, @NonNull TextView tvAudition, @NonNull TextView tvName,
      @NonNull TextView tvType, @NonNull TextView tvUsing) {
    this.rootView = rootView;
    this.flAudition = flAudition;
    this.flCover = flCover;
    this.flEdit = flEdit;
    this.flNameEdit = flNameEdit;
    this.ivAudition = ivAudition;
    this.ivCover = ivCover;
    this.ivSelect = ivSelect;
    this.tvAudition = tvAudition;
    this.tvName = tvName;
    this.tvType = tvType;
    this.tvUsing = tvUsing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Nexg2TimbreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflater does not build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Nexg2TimbreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here returns the item root itself; attaching, if requested, happens below.
    View root = inflater.inflate(R.layout.item_nexg2_timbre, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Nexg2TimbreBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      // Each step stores the id before searching, so when a view is missing, id still names it
      // after the break.
      id = R.id.flAudition;
      FrameLayout flAudition = rootView.findViewById(id);
      if (flAudition == null) {
        break missingId;
      }

      id = R.id.flCover;
      FrameLayout flCover = rootView.findViewById(id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.flEdit;
      FrameLayout flEdit = rootView.findViewById(id);
      if (flEdit == null) {
        break missingId;
      }

      id = R.id.flNameEdit;
      FrameLayout flNameEdit = rootView.findViewById(id);
      if (flNameEdit == null) {
        break missingId;
      }

      id = R.id.ivAudition;
      ImageView ivAudition = rootView.findViewById(id);
      if (ivAudition == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvAudition;
      TextView tvAudition = rootView.findViewById(id);
      if (tvAudition == null) {
        break missingId;
      }

      // Example: a layout lacking only tvName passes the first eight checks and leaves the block
      // here with id equal to R.id.tvName.
      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvUsing;
      TextView tvUsing = rootView.findViewById(id);
      if (tvUsing == null) {
        break missingId;
      }

      // The LinearLayout cast is deferred until all eleven lookups pass.
      return new Nexg2TimbreBinding((LinearLayout) rootView, flAudition, flCover, flEdit,
          flNameEdit, ivAudition, ivCover, ivSelect, tvAudition, tvName, tvType, tvUsing);
    }
    // getResourceName gives the package:type/entry form, which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
