/*
 * Binds activity_timbre_nova_go, whose LinearLayout root holds a BaseTitleLayout and a
 * RecyclerView. Inflation always detaches first and can then add the root to a parent. bind then
 * resolves both children by ID and throws a NullPointerException naming the first one that is
 * absent.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.common.widget.BaseTitleLayout;
import com.elterio.enyamusic.device.R;

public final class TimbreNovaGoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitleLayout baseTitle;

  @NonNull
  public final RecyclerView rvTimbre;

  private TimbreNovaGoBinding(@NonNull LinearLayout rootView, @NonNull BaseTitleLayout baseTitle,
      @NonNull RecyclerView rvTimbre) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.rvTimbre = rvTimbre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimbreNovaGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects; parent, if
    // given, only contributes layout params.
    View root = inflater.inflate(R.layout.activity_timbre_nova_go, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return TimbreNovaGoBinding.bind(root);
  }

  @NonNull
  public static TimbreNovaGoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attachment, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimbreNovaGoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base_title;
      BaseTitleLayout baseTitle = (BaseTitleLayout) rootView.findViewById(id);
      if (baseTitle == null) {
        break missingId;
      }

      // Reached only when base_title was found; a miss here leaves id set to rv_timbre for the
      // message below.
      id = R.id.rv_timbre;
      RecyclerView rvTimbre = (RecyclerView) rootView.findViewById(id);
      if (rvTimbre == null) {
        break missingId;
      }

      return new TimbreNovaGoBinding((LinearLayout) rootView, baseTitle, rvTimbre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
