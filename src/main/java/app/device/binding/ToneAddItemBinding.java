/*
 * Inflates the item_nexg2_land_tone_add layout and binds its LinearLayout root, the ivAdd image
 * and the toneAddTipsTv text; llAdd is another handle on the root. Both inflate overloads end in
 * bind, which checks the two child IDs in order and throws on the first one that is absent.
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

public final class ToneAddItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  /**
   * This is the same object as rootView; bind assigns it by casting the root.
   */
  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final TextView toneAddTipsTv;

  private ToneAddItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull LinearLayout llAdd, @NonNull TextView toneAddTipsTv) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.llAdd = llAdd;
    this.toneAddTipsTv = toneAddTipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToneAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToneAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent's layout params apply; when
    // attachToParent is true the view is added manually, and parent must be non-null.
    View root = inflater.inflate(R.layout.item_nexg2_land_tone_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToneAddItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAdd;
      ImageView ivAdd = (ImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      // This is a cast only, with no lookup; it fails with a ClassCastException if the item's root
      // is not a LinearLayout.
      LinearLayout llAdd = (LinearLayout) rootView;

      id = R.id.toneAddTipsTv;
      TextView toneAddTipsTv = (TextView) rootView.findViewById(id);
      if (toneAddTipsTv == null) {
        break missingId;
      }

      return new ToneAddItemBinding((LinearLayout) rootView, ivAdd, llAdd, toneAddTipsTv);
    }
    // Because ivAdd is searched first, a layout lacking both children reports ivAdd, not
    // toneAddTipsTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
