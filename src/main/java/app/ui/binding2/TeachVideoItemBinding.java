/*
 * Binds item_teach_video, a ConstraintLayout root holding a cover image, a play image and a name
 * text view, to typed fields. inflate creates the tree and passes it to bind. bind looks up the
 * three children by id in order. It returns the binding when all exist and otherwise throws naming
 * the first absent id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elterio.zentelin.R;

/** A view binding with custom root property */
public final class TeachVideoItemBinding implements ViewBinding {
  /**
   * Kept as ConstraintLayout so getRoot needs no cast; bind enforces that type when building the
   * instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvName;

  private TeachVideoItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivPlay, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeachVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeachVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. The explicit addView below does, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_teach_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeachVideoItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // A failing step breaks out with id still set to its constant. For example, a missing iv_cover
    // skips the play and name lookups entirely.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // iv_play and tv_name are read from com.dranetor.music.R. Each lookup matches only if that
      // constant equals the id assigned in item_teach_video.
      id = com.dranetor.music.R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = com.dranetor.music.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a wrong root type shows up as
      // ClassCastException rather than a missing-view error.
      return new TeachVideoItemBinding((ConstraintLayout) rootView, ivCover, ivPlay, tvName);
    }
    // The two lookups above use a different R class, so their failures print whatever entry those
    // numeric ids map to in the running app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
