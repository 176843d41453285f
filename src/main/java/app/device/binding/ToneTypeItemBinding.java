/*
 * Wraps item_nexg2_land_tone_type, whose root is a single TextView, and exposes that view both as
 * the root and as tvTab. Unlike bindings that search for children, bind does no ID lookup at all.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

import java.util.Objects;

public final class ToneTypeItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTab;

  private ToneTypeItemBinding(@NonNull TextView rootView, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToneTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so bind receives the TextView root even when a parent is passed.
    View root = inflater.inflate(R.layout.item_nexg2_land_tone_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ToneTypeItemBinding.bind(root);
  }

  @NonNull
  public static ToneTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToneTypeItemBinding bind(@NonNull View rootView) {
    // Null input fails here with message "rootView"; input that is not a TextView fails at the
    // cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    // The root view is itself the tab text view.
    return new ToneTypeItemBinding((TextView) rootView, (TextView) rootView);
  }
}
