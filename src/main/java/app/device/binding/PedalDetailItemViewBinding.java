/*
 * Holds references to a LinearLayout row that shows a help icon, two other images and two text
 * views. bind checks five children by id and reuses the root itself as pedalItemViewPanel, so that
 * field and getRoot() return the same object. inflate inflates the layout, optionally attaches it,
 * then runs bind.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

public final class PedalDetailItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final ImageView pedalIconImg;

  @NonNull
  public final TextView pedalInfoTv;

  @NonNull
  public final ImageView pedalItemImg;

  @NonNull
  public final TextView pedalItemTv;

  /**
   * Same object as rootView; bind assigns it from the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout pedalItemViewPanel;

  private PedalDetailItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView helpIcon,
      @NonNull ImageView pedalIconImg, @NonNull TextView pedalInfoTv, @NonNull ImageView pedalItemImg,
      @NonNull TextView pedalItemTv, @NonNull LinearLayout pedalItemViewPanel) {
    this.rootView = rootView;
    this.helpIcon = helpIcon;
    this.pedalIconImg = pedalIconImg;
    this.pedalInfoTv = pedalInfoTv;
    this.pedalItemImg = pedalItemImg;
    this.pedalItemTv = pedalItemTv;
    this.pedalItemViewPanel = pedalItemViewPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PedalDetailItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PedalDetailItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent just provides LayoutParams. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pedal_detail_item_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PedalDetailItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first null; id then holds that view's id for the
    // message below.
    missingId: {
      id = R.id.helpIcon;
      ImageView helpIcon = rootView.findViewById(id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.pedalIconImg;
      ImageView pedalIconImg = rootView.findViewById(id);
      if (pedalIconImg == null) {
        break missingId;
      }

      id = R.id.pedalInfoTv;
      TextView pedalInfoTv = rootView.findViewById(id);
      if (pedalInfoTv == null) {
        break missingId;
      }

      id = R.id.pedalItemImg;
      ImageView pedalItemImg = rootView.findViewById(id);
      if (pedalItemImg == null) {
        break missingId;
      }

      id = R.id.pedalItemTv;
      TextView pedalItemTv = rootView.findViewById(id);
      if (pedalItemTv == null) {
        break missingId;
      }

      // The root is the panel, so no lookup is needed; a root that is not a LinearLayout fails
      // here with ClassCastException before construction.
      LinearLayout pedalItemViewPanel = (LinearLayout) rootView;

      return new PedalDetailItemViewBinding((LinearLayout) rootView, helpIcon, pedalIconImg,
          pedalInfoTv, pedalItemImg, pedalItemTv, pedalItemViewPanel);
    }
    // getResourceName gives the readable name, so a row missing pedalInfoTv fails with that name
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
