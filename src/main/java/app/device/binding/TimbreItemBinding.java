/*
 * Holds references to the views of the item_timbre layout: two ImageViews and a TextView under a
 * LinearLayout root. Instances come from inflate, which builds the layout and delegates to bind,
 * or from bind on an existing tree. Every field of a returned instance is non-null.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

public final class TimbreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTimbre;

  @NonNull
  public final ImageView ivTimbreEdit;

  @NonNull
  public final TextView tvTimbreName;

  private TimbreItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTimbre,
      @NonNull ImageView ivTimbreEdit, @NonNull TextView tvTimbreName) {
    this.rootView = rootView;
    this.ivTimbre = ivTimbre;
    this.ivTimbreEdit = ivTimbreEdit;
    this.tvTimbreName = tvTimbreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimbreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static TimbreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is left false here so bind sees the item root, not the parent.
    View root = inflater.inflate(R.layout.item_timbre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimbreItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each null lookup breaks out with id still naming that view, so the exception reports the
    // first of the three that is absent.
    missingId: {
      id = R.id.iv_timbre;
      ImageView ivTimbre = rootView.findViewById(id);
      if (ivTimbre == null) {
        break missingId;
      }

      id = R.id.iv_timbre_edit;
      ImageView ivTimbreEdit = rootView.findViewById(id);
      if (ivTimbreEdit == null) {
        break missingId;
      }

      id = R.id.tv_timbre_name;
      TextView tvTimbreName = rootView.findViewById(id);
      if (tvTimbreName == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after all three lookups succeed, so a wrong root type
      // surfaces only when no view is missing.
      return new TimbreItemBinding((LinearLayout) rootView, ivTimbre, ivTimbreEdit, tvTimbreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
