/*
 * Binds the view_mute_guitar_info layout, a FrameLayout with an image, a progress bar inside a
 * linear container, and two text views. The inflate methods create the tree and pass it to bind.
 * bind fetches the five children in a fixed order and stops at the first one missing, raising an
 * exception that names it. After a successful bind, every field holds a non-null view and none is
 * reassigned.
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

public final class MuteGuitarInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFeedBack;

  @NonNull
  public final LinearLayout llElectric;

  @NonNull
  public final ProgressBar pbElectric;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvElectric;

  private MuteGuitarInfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivFeedBack,
      @NonNull LinearLayout llElectric, @NonNull ProgressBar pbElectric,
      @NonNull TextView tvDeviceId, @NonNull TextView tvElectric) {
    this.rootView = rootView;
    this.ivFeedBack = ivFeedBack;
    this.llElectric = llElectric;
    this.pbElectric = pbElectric;
    this.tvDeviceId = tvDeviceId;
    this.tvElectric = tvElectric;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MuteGuitarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuteGuitarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false tells the inflater not to attach; parent only provides layout params here, and
    // attaching happens in the next step when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_mute_guitar_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MuteGuitarInfoBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor and goes to the error path with id still set to the lookup
    // that failed, so whichever view comes first in this sequence is the one named.
    missingId: {
      id = R.id.ivFeedBack;
      ImageView ivFeedBack = rootView.findViewById(id);
      if (ivFeedBack == null) {
        break missingId;
      }

      id = R.id.llElectric;
      LinearLayout llElectric = rootView.findViewById(id);
      if (llElectric == null) {
        break missingId;
      }

      id = R.id.pbElectric;
      // The assignment target decides the cast, so a view with id pbElectric that is not a
      // ProgressBar throws ClassCastException rather than being reported as missing.
      ProgressBar pbElectric = rootView.findViewById(id);
      if (pbElectric == null) {
        break missingId;
      }

      id = R.id.tvDeviceId;
      TextView tvDeviceId = rootView.findViewById(id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tvElectric;
      TextView tvElectric = rootView.findViewById(id);
      if (tvElectric == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; a different root type passes every id check
      // and then throws ClassCastException here.
      return new MuteGuitarInfoBinding((FrameLayout) rootView, ivFeedBack, llElectric, pbElectric,
          tvDeviceId, tvElectric);
    }
    // The numeric id left in id becomes a resource name for the message; that lookup relies on the
    // id existing in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
