/*
 * Binds an item layout whose RelativeLayout root holds two divider views and a name label. inflate
 * creates the tree from the layout resource and passes its root to bind. bind finds the three
 * children by id and returns them in a holder of final fields; a missing child makes bind throw
 * with that child's resource name.
 */
package score.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.biz_calnevel.R;

public final class InstrumentItemBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final View dividerBottomView;

  @NonNull public final View dividerRightView;

  @NonNull public final TextView newMusicInstrumentNameTv;

  private InstrumentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View dividerBottomView, @NonNull View dividerRightView,
      @NonNull TextView newMusicInstrumentNameTv) {
    this.rootView = rootView;
    this.dividerBottomView = dividerBottomView;
    this.dividerRightView = dividerRightView;
    this.newMusicInstrumentNameTv = newMusicInstrumentNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstrumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstrumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attaching happens below when asked, so bind
    // gets the item's own root.
    View root = inflater.inflate(R.layout.new_music_instrument_item_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstrumentItemBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Checks run in field order and stop at the first null. If both dividers are missing, only
    // dividerBottomView is named in the exception.
    missingId: {
      id = R.id.dividerBottomView;
      View dividerBottomView = rootView.findViewById(id);
      if (dividerBottomView == null) {
        break missingId;
      }

      id = R.id.dividerRightView;
      View dividerRightView = rootView.findViewById(id);
      if (dividerRightView == null) {
        break missingId;
      }

      id = R.id.newMusicInstrumentNameTv;
      TextView newMusicInstrumentNameTv = rootView.findViewById(id);
      if (newMusicInstrumentNameTv == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root is not a RelativeLayout.
      return new InstrumentItemBinding((RelativeLayout) rootView, dividerBottomView,
          dividerRightView, newMusicInstrumentNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
