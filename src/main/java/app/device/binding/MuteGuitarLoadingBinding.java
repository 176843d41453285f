/*
 * Binds the loading layout's LinearLayout root to its circular bar and three text views. The
 * inflate overloads build the layout and pass its root to bind, which finds each child by ID in a
 * fixed order and throws on the first absent one. Otherwise it builds an instance whose public
 * fields are set once and never null.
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
import com.haohan.android.common.ui.view.CircleBarView;

public final class MuteGuitarLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleBarView circleBar;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvContent1, tvContent2 and tvTitle share one type, so the argument order here must match the
   * call in bind; a swap would compile and silently mislabel the views.
   */
  private MuteGuitarLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull CircleBarView circleBar, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.circleBar = circleBar;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MuteGuitarLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuteGuitarLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view, not the parent, goes to bind; when attachToParent is true, parent must be
    // non-null or addView below throws.
    View root = inflater.inflate(R.layout.layout_muteguitar_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MuteGuitarLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.circleBar;
      CircleBarView circleBar = rootView.findViewById(id);
      if (circleBar == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      // The lookup casts to the declared type, so a view with this ID that is not a TextView
      // throws ClassCastException instead of reaching the missing-view path.
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MuteGuitarLoadingBinding((LinearLayout) rootView, circleBar, tvContent1,
          tvContent2, tvTitle);
    }
    // If both circleBar and tvTitle are absent, the circleBar check breaks first, so only
    // circleBar is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
