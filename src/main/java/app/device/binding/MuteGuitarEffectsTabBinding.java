/*
 * Gives typed access to a tab strip layout whose root is a LinearLayout and which holds two
 * TextView tabs. inflate builds the tree from its layout resource and passes it to bind. bind
 * looks up each tab by id in order and throws on the first one that is absent. Callers that
 * already have an inflated view can call bind directly without going through inflate.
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

public final class MuteGuitarEffectsTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabMusical;

  @NonNull
  public final TextView tabVoice;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every view exists.
   */
  private MuteGuitarEffectsTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tabMusical,
      @NonNull TextView tabVoice) {
    this.rootView = rootView;
    this.tabMusical = tabMusical;
    this.tabVoice = tabVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MuteGuitarEffectsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuteGuitarEffectsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. When attachToParent is true, the
    // addView below attaches it instead, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.view_mute_guitar_detail_effects_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MuteGuitarEffectsTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // tabMusical is checked first. When both tabs are missing, the exception names tabMusical
      // only.
      id = R.id.tabMusical;
      TextView tabMusical = rootView.findViewById(id);
      if (tabMusical == null) {
        break missingId;
      }

      id = R.id.tabVoice;
      TextView tabVoice = rootView.findViewById(id);
      if (tabVoice == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups have
      // already succeeded.
      return new MuteGuitarEffectsTabBinding((LinearLayout) rootView, tabMusical, tabVoice);
    }
    // This runs only when the block is left early. At that point id holds the first absent id, and
    // it is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
