/*
 * Binds the item_es0_custom layout, a FrameLayout holding a cover image, delete and edit icons and
 * three text labels for mode, name and using. inflate builds the tree and hands it to bind, which
 * looks up the six children in field order and returns an instance only if all of them exist.
 * flContent is not looked up: it is the root view itself, so flContent and getRoot() give the same
 * object.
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

import com.elterio.enyamusic.device.R;

public final class ItemEs0CustomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Alias of rootView set in bind, not a separate child; changes made through either field affect
   * the same FrameLayout.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUsing;

  private ItemEs0CustomBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ImageView ivCover, @NonNull ImageView ivDelete, @NonNull ImageView ivEdit,
      @NonNull TextView tvMode, @NonNull TextView tvName, @NonNull TextView tvUsing) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivCover = ivCover;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.tvMode = tvMode;
    this.tvName = tvName;
    this.tvUsing = tvUsing;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEs0CustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEs0CustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag; with a non-null parent the root still
    // gets that parent's layout params, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_es0_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEs0CustomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root cast comes first, so a root of the wrong type fails with ClassCastException
      // before any child lookup runs.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.ivCover;
      // findViewById searches the root and its descendants, so a matching id anywhere below
      // counts; the cast throws if the view found is not an ImageView.
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = (ImageView) rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tvMode;
      TextView tvMode = (TextView) rootView.findViewById(id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvUsing;
      TextView tvUsing = (TextView) rootView.findViewById(id);
      if (tvUsing == null) {
        break missingId;
      }

      return new ItemEs0CustomBinding((FrameLayout) rootView, flContent, ivCover, ivDelete, ivEdit,
          tvMode, tvName, tvUsing);
    }
    // id here is the first failing lookup, e.g. R.id.ivEdit when ivCover and ivDelete were found
    // but ivEdit was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
