/*
 * Binds the item_nexg2_tone_user layout, a LinearLayout row with a cover image and four text
 * views. Unlike the other bindings, it exposes the root twice: as the private rootView returned by
 * getRoot and as the public addToneLandPanel, both the same object. inflate creates the tree, and
 * bind casts the root first, then resolves each child by id in a fixed order and throws on the
 * first one missing.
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

public final class NexG2ToneUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addToneLandPanel;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReplace;

  @NonNull
  public final TextView tvToneType;

  @NonNull
  public final TextView tvUserName;

  private NexG2ToneUserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addToneLandPanel, @NonNull ImageView ivCover, @NonNull TextView tvName,
      @NonNull TextView tvReplace, @NonNull TextView tvToneType, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.addToneLandPanel = addToneLandPanel;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvReplace = tvReplace;
    this.tvToneType = tvToneType;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NexG2ToneUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NexG2ToneUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated against parent for layout params only and attached by the explicit
    // addView below when requested; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_nexg2_tone_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NexG2ToneUserBinding bind(@NonNull View rootView) {
    // The root layout itself serves as the add-tone panel.
    LinearLayout addToneLandPanel = (LinearLayout) rootView;

    // The root cast above runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before any id is checked, not after all checks have passed.
    int id;
    missingId: {
      // Each step stores its id before searching, so on a break id names the first child that was
      // not found, starting with ivCover.
      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReplace;
      TextView tvReplace = rootView.findViewById(id);
      if (tvReplace == null) {
        break missingId;
      }

      id = R.id.tvToneType;
      TextView tvToneType = rootView.findViewById(id);
      if (tvToneType == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The same reference fills both the root and the panel, so a change made through
      // addToneLandPanel, such as a click listener or visibility, also applies to getRoot().
      return new NexG2ToneUserBinding(addToneLandPanel, addToneLandPanel, ivCover, tvName,
          tvReplace, tvToneType, tvUserName);
    }
    // Converts the failing numeric id into its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
