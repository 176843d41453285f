/*
 * Binds a list-item layout with a RelativeLayout root, a name TextView and a selected-state
 * ImageView. Either inflate overload builds the tree and calls bind. bind requires both children
 * before it constructs the binding.
 */
package score.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.biz_calnevel.R;

public final class NewMusicPrintItemView2 implements ViewBinding {
  /**
   * A RelativeLayout root, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView newMusicPrintItemViewNameTv;

  @NonNull
  public final ImageView newMusicPrintItemViewSelectedView;

  private NewMusicPrintItemView2(@NonNull RelativeLayout rootView,
      @NonNull TextView newMusicPrintItemViewNameTv,
      @NonNull ImageView newMusicPrintItemViewSelectedView) {
    this.rootView = rootView;
    this.newMusicPrintItemViewNameTv = newMusicPrintItemViewNameTv;
    this.newMusicPrintItemViewSelectedView = newMusicPrintItemViewSelectedView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMusicPrintItemView2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMusicPrintItemView2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching; addView runs only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.new_music_print_item_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMusicPrintItemView2 bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.newMusicPrintItemViewNameTv;
      TextView newMusicPrintItemViewNameTv = rootView.findViewById(id);
      if (newMusicPrintItemViewNameTv == null) {
        break missingId;
      }

      // Checked after the name TextView, so if both children are absent, only
      // newMusicPrintItemViewNameTv is reported.
      id = R.id.newMusicPrintItemViewSelectedView;
      ImageView newMusicPrintItemViewSelectedView = rootView.findViewById(id);
      if (newMusicPrintItemViewSelectedView == null) {
        break missingId;
      }

      // Runs only when both lookups returned views; a root of another type than RelativeLayout
      // throws ClassCastException here.
      return new NewMusicPrintItemView2((RelativeLayout) rootView, newMusicPrintItemViewNameTv,
          newMusicPrintItemViewSelectedView);
    }
    // Turns the failed id into its resource name so the exception points at the view missing from
    // the inflated tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
