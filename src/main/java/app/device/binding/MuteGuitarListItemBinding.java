/*
 * Holds the eighteen child views of the item_mute_guitar_list_item layout under a LinearLayout
 * root, each typed as a FrameLayout, ImageView, LinearLayout or TextView by its field. Both
 * inflate overloads create the tree and then hand it to bind. bind looks up every child by ID,
 * stops at the first absent one and reports its resource name. When all are present, every
 * reference is final and non-null for the life of the binding.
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

public final class MuteGuitarListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout flAudition;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final FrameLayout flEdit;

  @NonNull
  public final FrameLayout flNameEdit;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAudition;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llAudition;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAudition;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEngName;

  @NonNull
  public final TextView tvMask;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvZhName;

  /**
   * Private, so instances come only from bind, and only after every argument was found. The
   * argument order matches the field order and the lookup order in bind. Swapping two arguments of
   * the same type, such as tvType and tvMask, would still compile but would bind the wrong views.
   */
  private MuteGuitarListItemBinding(@NonNull LinearLayout root, @NonNull FrameLayout flAudition,
      @NonNull FrameLayout flCover, @NonNull FrameLayout flEdit, @NonNull FrameLayout flNameEdit,
      @NonNull ImageView ivAdd, @NonNull ImageView ivAudition, @NonNull ImageView ivCover,
      @NonNull ImageView ivSelect, @NonNull ImageView ivType, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llAudition, @NonNull LinearLayout llContent,
      @NonNull TextView tvAudition, @NonNull TextView tvEdit, @NonNull TextView tvEngName,
      @NonNull TextView tvMask, @NonNull TextView tvType, @NonNull TextView tvZhName) {
    this.root = root;
    this.flAudition = flAudition;
    this.flCover = flCover;
    this.flEdit = flEdit;
    this.flNameEdit = flNameEdit;
    this.ivAdd = ivAdd;
    this.ivAudition = ivAudition;
    this.ivCover = ivCover;
    this.ivSelect = ivSelect;
    this.ivType = ivType;
    this.llAdd = llAdd;
    this.llAudition = llAudition;
    this.llContent = llContent;
    this.tvAudition = tvAudition;
    this.tvEdit = tvEdit;
    this.tvEngName = tvEngName;
    this.tvMask = tvMask;
    this.tvType = tvType;
    this.tvZhName = tvZhName;
  }

  /**
   * Narrowed from the View that the ViewBinding interface returns to LinearLayout, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MuteGuitarListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuteGuitarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the layout params; attaching happens in the next step and needs a
    // non-null parent when attachToParent is true.
    View view = inflater.inflate(R.layout.item_mute_guitar_list_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // bind runs on this item's own root, so findViewById searches only this item's subtree.
    return bind(view);
  }

  @NonNull
  public static MuteGuitarListItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, report its resource name.
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id pointing at the
    // missing view. Lookups run in field order, and a layout missing several views reports only
    // the earliest one. For example, if flCover and tvMask are both absent, flCover is reported.
    missingId: {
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

      id = R.id.ivAdd;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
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

      id = R.id.ivType;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.llAdd;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.llAudition;
      LinearLayout llAudition = rootView.findViewById(id);
      if (llAudition == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvAudition;
      TextView tvAudition = rootView.findViewById(id);
      if (tvAudition == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvEngName;
      TextView tvEngName = rootView.findViewById(id);
      if (tvEngName == null) {
        break missingId;
      }

      id = R.id.tvMask;
      TextView tvMask = rootView.findViewById(id);
      if (tvMask == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvZhName;
      TextView tvZhName = rootView.findViewById(id);
      if (tvZhName == null) {
        break missingId;
      }

      // Each local is non-null here, because any failed lookup has already left the block. The
      // root cast requires a LinearLayout root or throws ClassCastException.
      return new MuteGuitarListItemBinding((LinearLayout) rootView, flAudition, flCover, flEdit,
          flNameEdit, ivAdd, ivAudition, ivCover, ivSelect, ivType, llAdd, llAudition, llContent,
          tvAudition, tvEdit, tvEngName, tvMask, tvType, tvZhName);
    }
    // Reached only via break. getResourceName turns the int ID into a readable package:id/name
    // string, for example package:id/tvZhName when only tvZhName is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
