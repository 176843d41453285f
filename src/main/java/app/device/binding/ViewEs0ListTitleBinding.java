/*
 * Binds the view_es0_list_title layout: a LinearLayout root with one required MagicIndicator
 * child, mgTab, from the MagicIndicator library. Both inflate overloads end in bind. bind returns
 * the binding or throws NullPointerException naming the missing id.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ViewEs0ListTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator mgTab;

  private ViewEs0ListTitleBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator mgTab) {
    this.rootView = rootView;
    this.mgTab = mgTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEs0ListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEs0ListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_es0_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEs0ListTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mgTab;
      // The cast requires the view with id mgTab to be a MagicIndicator or a subclass; any other
      // type throws ClassCastException.
      MagicIndicator mgTab = (MagicIndicator) rootView.findViewById(id);
      if (mgTab == null) {
        break missingId;
      }

      // The root cast runs only after mgTab is found, so a missing child is reported before a
      // wrong root type.
      return new ViewEs0ListTitleBinding((LinearLayout) rootView, mgTab);
    }
    // Only mgTab is looked up, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
