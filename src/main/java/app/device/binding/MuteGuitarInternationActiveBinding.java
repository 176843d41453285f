/*
 * Binds the activity_mute_guitar_internation_active layout, a FrameLayout root with four required
 * children, to typed fields. Inflation goes through bind, which checks the children in declaration
 * order and throws for the first one absent.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.common.widget.BaseTitleLayout;
import com.elterio.enyamusic.device.R;

public final class MuteGuitarInternationActiveBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout root to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BaseTitleLayout baseTitleLayout;

  @NonNull
  public final ImageView ivGuitar1;

  @NonNull
  public final ImageView ivGuitar2;

  @NonNull
  public final TextView tvActive;

  private MuteGuitarInternationActiveBinding(@NonNull FrameLayout rootView,
      @NonNull BaseTitleLayout baseTitleLayout, @NonNull ImageView ivGuitar1,
      @NonNull ImageView ivGuitar2, @NonNull TextView tvActive) {
    this.rootView = rootView;
    this.baseTitleLayout = baseTitleLayout;
    this.ivGuitar1 = ivGuitar1;
    this.ivGuitar2 = ivGuitar2;
    this.tvActive = tvActive;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MuteGuitarInternationActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuteGuitarInternationActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs; when attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_mute_guitar_internation_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MuteGuitarInternationActiveBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // id is reassigned before every lookup, so after a break it holds exactly the id whose lookup
    // returned null; if ivGuitar1 is found but ivGuitar2 is not, the exception names ivGuitar2 and
    // tvActive is never looked up.
    missingId: {
      id = R.id.baseTitleLayout;
      BaseTitleLayout baseTitleLayout = (BaseTitleLayout) rootView.findViewById(id);
      if (baseTitleLayout == null) {
        break missingId;
      }

      id = R.id.ivGuitar1;
      ImageView ivGuitar1 = (ImageView) rootView.findViewById(id);
      if (ivGuitar1 == null) {
        break missingId;
      }

      id = R.id.ivGuitar2;
      ImageView ivGuitar2 = (ImageView) rootView.findViewById(id);
      if (ivGuitar2 == null) {
        break missingId;
      }

      id = R.id.tvActive;
      TextView tvActive = (TextView) rootView.findViewById(id);
      if (tvActive == null) {
        break missingId;
      }

      return new MuteGuitarInternationActiveBinding((FrameLayout) rootView, baseTitleLayout,
          ivGuitar1, ivGuitar2, tvActive);
    }
    // Runs only when the labeled block was left by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
