/*
 * Holds typed references to the eleven required child views of the mute guitar list control
 * layout, whose root is a FrameLayout. inflate builds the layout and forwards it to bind. bind
 * finds each child by id, and the first missing one ends the lookups with an exception naming it,
 * so a binding exists only when all eleven are present.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

public final class MuteGuitarListControlBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a FrameLayout; bind casts the passed root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFeedBack;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llElectric;

  @NonNull
  public final LinearLayout llOneKeyRecover;

  @NonNull
  public final LinearLayout llRecover;

  @NonNull
  public final ProgressBar pbElectric;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvElectric;

  @NonNull
  public final TextView tvSelect;

  /**
   * Private, so bind is the only way to build one, and every argument has passed its null check
   * first.
   */
  private MuteGuitarListControlBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivFeedBack,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llElectric,
      @NonNull LinearLayout llOneKeyRecover, @NonNull LinearLayout llRecover,
      @NonNull ProgressBar pbElectric, @NonNull TextView tvCancel, @NonNull TextView tvDelete,
      @NonNull TextView tvDeviceId, @NonNull TextView tvElectric, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.ivFeedBack = ivFeedBack;
    this.llDelete = llDelete;
    this.llElectric = llElectric;
    this.llOneKeyRecover = llOneKeyRecover;
    this.llRecover = llRecover;
    this.pbElectric = pbElectric;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvDeviceId = tvDeviceId;
    this.tvElectric = tvElectric;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated detached and the caller adds getRoot() to a container.
   */
  @NonNull
  public static MuteGuitarListControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuteGuitarListControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below, not by the inflater, so passing true with a
    // null parent ends in NullPointerException.
    View root = inflater.inflate(R.layout.view_mute_guitar_list_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MuteGuitarListControlBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error can name the first missing view.
    int id;
    // break leaves this block at the first null lookup, skipping the constructor and falling
    // through to the error code below.
    missingId: {
      id = R.id.ivFeedBack;
      // The cast assumes the id belongs to an ImageView; a view of a different class throws
      // ClassCastException rather than the missing-view error.
      ImageView ivFeedBack = (ImageView) rootView.findViewById(id);
      if (ivFeedBack == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = (LinearLayout) rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llElectric;
      LinearLayout llElectric = (LinearLayout) rootView.findViewById(id);
      if (llElectric == null) {
        break missingId;
      }

      id = R.id.llOneKeyRecover;
      LinearLayout llOneKeyRecover = (LinearLayout) rootView.findViewById(id);
      if (llOneKeyRecover == null) {
        break missingId;
      }

      id = R.id.llRecover;
      LinearLayout llRecover = (LinearLayout) rootView.findViewById(id);
      if (llRecover == null) {
        break missingId;
      }

      // Lookups go in a fixed order, so with both pbElectric and tvSelect absent the error names
      // only pbElectric.
      id = R.id.pbElectric;
      ProgressBar pbElectric = (ProgressBar) rootView.findViewById(id);
      if (pbElectric == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDeviceId;
      TextView tvDeviceId = (TextView) rootView.findViewById(id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tvElectric;
      TextView tvElectric = (TextView) rootView.findViewById(id);
      if (tvElectric == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = (TextView) rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a root of another type fails even when every
      // child exists.
      return new MuteGuitarListControlBinding((FrameLayout) rootView, ivFeedBack, llDelete,
          llElectric, llOneKeyRecover, llRecover, pbElectric, tvCancel, tvDelete, tvDeviceId,
          tvElectric, tvSelect);
    }
    // id still holds the failing lookup, and getResourceName renders it as a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
