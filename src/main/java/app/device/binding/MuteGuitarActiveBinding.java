/*
 * Wraps an inflated mute_guitar_active layout whose root is a FrameLayout, holding typed
 * references to ten required children so callers avoid repeated lookups. Both inflate overloads
 * funnel into bind. bind resolves every child once and either builds the immutable binding or
 * throws naming the first id it could not find. Callers reach the view tree through getRoot.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.common.widget.BaseTitleLayout;
import com.elterio.enyamusic.device.R;

public final class MuteGuitarActiveBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the passed view to FrameLayout, so a layout whose root
   * is another type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BaseTitleLayout baseTitleLayout;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View vHead;

  @NonNull
  public final ImageView vipTag;

  /**
   * Private so instances come only from bind, after every child has been checked non-null.
   */
  private MuteGuitarActiveBinding(@NonNull FrameLayout rootView,
      @NonNull BaseTitleLayout baseTitleLayout, @NonNull FrameLayout flAvatar,
      @NonNull TextView tvActive, @NonNull TextView tvCopy, @NonNull TextView tvDescription,
      @NonNull TextView tvWechat, @NonNull ImageView userAvatar, @NonNull TextView userName,
      @NonNull View vHead, @NonNull ImageView vipTag) {
    this.rootView = rootView;
    this.baseTitleLayout = baseTitleLayout;
    this.flAvatar = flAvatar;
    this.tvActive = tvActive;
    this.tvCopy = tvCopy;
    this.tvDescription = tvDescription;
    this.tvWechat = tvWechat;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.vHead = vHead;
    this.vipTag = vipTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MuteGuitarActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuteGuitarActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the inflated root itself rather than
    // the parent, which is what bind needs; attaching, when asked, happens in the next step
    // through addView.
    View root = inflater.inflate(R.layout.mute_guitar_active, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MuteGuitarActiveBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each lookup first stores its id in id, so breaking out of this labeled block leaves id
    // pointing at the failed child; for example, if baseTitleLayout and flAvatar resolve but
    // tvActive does not, the message names tvActive and the later children are never searched.
    missingId: {
      id = R.id.baseTitleLayout;
      BaseTitleLayout baseTitleLayout = (BaseTitleLayout) rootView.findViewById(id);
      if (baseTitleLayout == null) {
        break missingId;
      }

      id = R.id.flAvatar;
      FrameLayout flAvatar = (FrameLayout) rootView.findViewById(id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.tvActive;
      TextView tvActive = (TextView) rootView.findViewById(id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = (TextView) rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvWechat;
      TextView tvWechat = (TextView) rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = (ImageView) rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = (TextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vHead;
      // vHead is kept as a plain View, so any view type at that id is accepted without a cast.
      View vHead = rootView.findViewById(id);
      if (vHead == null) {
        break missingId;
      }

      id = R.id.vipTag;
      ImageView vipTag = (ImageView) rootView.findViewById(id);
      if (vipTag == null) {
        break missingId;
      }

      return new MuteGuitarActiveBinding((FrameLayout) rootView, baseTitleLayout, flAvatar,
          tvActive, tvCopy, tvDescription, tvWechat, userAvatar, userName, vHead, vipTag);
    }
    // getResourceName turns the numeric id into its full resource name for the message; this line
    // is reached only through a break, never after the successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
