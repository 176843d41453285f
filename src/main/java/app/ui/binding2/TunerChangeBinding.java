/*
 * Binds the single TextView of layout_tuner_change to a typed field, and throws a
 * NullPointerException naming the id when that view is absent from the inflated tree.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.zentelin.R;

public final class TunerChangeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the tree it receives to LinearLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTunerInstrument;

  private TunerChangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTunerInstrument) {
    this.rootView = rootView;
    this.tvTunerInstrument = tvTunerInstrument;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TunerChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TunerChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout's own root for bind. Attaching
    // follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tuner_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TunerChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      // With only one lookup, a break here always reports tv_tuner_instrument, whose full resource
      // name becomes the exception message.
      id = R.id.tv_tuner_instrument;
      TextView tvTunerInstrument = rootView.findViewById(id);
      if (tvTunerInstrument == null) {
        break missingId;
      }

      return new TunerChangeBinding((LinearLayout) rootView, tvTunerInstrument);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
