/*
 * Binds a LinearLayout view that has one required child, the text view tvSure. inflate builds the
 * tree and passes it to bind. bind looks tvSure up by id, then either returns a binding holding
 * both views or throws a NullPointerException naming the missing id.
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

public final class ToneCloneBuySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSure;

  private ToneCloneBuySuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToneCloneBuySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToneCloneBuySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so parent lends layout params. It is added to parent only if
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_nexg2_tone_clone_buy_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToneCloneBuySuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // With a single child, the labeled block has one exit: a missing tvSure breaks to the throw
    // below, with id set to tvSure's id.
    missingId: {
      id = R.id.tvSure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after tvSure is found, so a wrong root type throws
      // ClassCastException here.
      return new ToneCloneBuySuccessBinding((LinearLayout) rootView, tvSure);
    }
    // The id is resolved to its resource name for the message. This throws
    // Resources.NotFoundException when the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
