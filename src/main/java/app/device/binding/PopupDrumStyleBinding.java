/*
 * Binds popup_nexg2_tool_drum_style, whose root is a RecyclerView, so root and rvStyle are the
 * same object and no child lookup is needed.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

public final class PopupDrumStyleBinding implements ViewBinding {
  @NonNull
  private final RecyclerView root;

  @NonNull
  public final RecyclerView rvStyle;

  private PopupDrumStyleBinding(@NonNull RecyclerView root, @NonNull RecyclerView rvStyle) {
    this.root = root;
    this.rvStyle = rvStyle;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return root;
  }

  @NonNull
  public static PopupDrumStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDrumStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs layout params; the root is attached only when attachToParent is true,
    // and then parent must be non-null.
    View view = inflater.inflate(R.layout.popup_nexg2_tool_drum_style, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static PopupDrumStyleBinding bind(@NonNull View rootView) {
    // No findViewById call would fail first here, so this explicit check gives a
    // NullPointerException that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A single cast is reused for both fields; a root that is not a RecyclerView throws
    // ClassCastException.
    RecyclerView _rvStyle = (RecyclerView) rootView;
    return new PopupDrumStyleBinding((RecyclerView) rootView, _rvStyle);
  }
}
