/*
 * Holds typed references to the two text views, tvKnow and tvPhone, of one layout whose root is a
 * LinearLayout. Either inflate builds the view tree and passes it to bind, or a caller hands an
 * existing tree straight to bind. bind finds each child by id and throws if any is absent, so both
 * public fields are non-null on every instance.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

public final class MuteGuitarForbidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvPhone;

  private MuteGuitarForbidBinding(@NonNull LinearLayout root, @NonNull TextView tvKnow,
      @NonNull TextView tvPhone) {
    this.root = root;
    this.tvKnow = tvKnow;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MuteGuitarForbidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuteGuitarForbidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater take layout parameters from it.
    // Attaching is done by hand on the next lines, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_mute_guitar_forbid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MuteGuitarForbidBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvKnow;
      TextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      return new MuteGuitarForbidBinding((LinearLayout) rootView, tvKnow, tvPhone);
    }
    // Turns the id left by the failed lookup into its resource name. For example, if tvKnow is
    // found but tvPhone is not, id still holds R.id.tvPhone and the message ends in ":id/tvPhone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
