/*
 * Binds a tab strip whose root is a HorizontalScrollView holding four TextView tabs. inflate
 * builds the layout and passes its root to bind, which finds each tab by id and stores it in a
 * final field. bind either returns with all four found or throws, so no binding holds a null tab.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

public final class EqTabBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final TextView tabBluetooth;

  @NonNull
  public final TextView tabLaBa;

  @NonNull
  public final TextView tabSoundTrack;

  @NonNull
  public final TextView tabVoice;

  private EqTabBinding(@NonNull HorizontalScrollView rootView, @NonNull TextView tabBluetooth,
      @NonNull TextView tabLaBa, @NonNull TextView tabSoundTrack, @NonNull TextView tabVoice) {
    this.rootView = rootView;
    this.tabBluetooth = tabBluetooth;
    this.tabLaBa = tabLaBa;
    this.tabSoundTrack = tabSoundTrack;
    this.tabVoice = tabVoice;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EqTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EqTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind must receive; attaching is done by hand below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_es0_eq_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EqTabBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Each break leaves id at the resource that was not found; if tabLaBa is absent, id is
    // R.id.tabLaBa and the tabSoundTrack and tabVoice lookups never run.
    missingId: {
      id = R.id.tabBluetooth;
      TextView tabBluetooth = rootView.findViewById(id);
      if (tabBluetooth == null) {
        break missingId;
      }

      id = R.id.tabLaBa;
      TextView tabLaBa = rootView.findViewById(id);
      if (tabLaBa == null) {
        break missingId;
      }

      id = R.id.tabSoundTrack;
      TextView tabSoundTrack = rootView.findViewById(id);
      if (tabSoundTrack == null) {
        break missingId;
      }

      id = R.id.tabVoice;
      TextView tabVoice = rootView.findViewById(id);
      if (tabVoice == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass, so a missing tab is reported before a
      // root of the wrong class.
      return new EqTabBinding((HorizontalScrollView) rootView, tabBluetooth, tabLaBa, tabSoundTrack,
          tabVoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the package-qualified resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
