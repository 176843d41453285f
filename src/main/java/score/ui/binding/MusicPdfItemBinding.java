/*
 * Binds an item layout whose root view is itself an AdapterImageView. bind therefore does no id
 * lookup, and rootView and ivMusic both refer to that same object.
 */
package score.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.biz_calnevel.R;
import com.haohan.android.common.ui.view.AdapterImageView;

import java.util.Objects;

public final class MusicPdfItemBinding implements ViewBinding {
  @NonNull private final AdapterImageView rootView;

  @NonNull public final AdapterImageView ivMusic;

  private MusicPdfItemBinding(@NonNull AdapterImageView rootView,
      @NonNull AdapterImageView ivMusic) {
    this.rootView = rootView;
    this.ivMusic = ivMusic;
  }

  @Override
  @NonNull
  public AdapterImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicPdfItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicPdfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. The item is added to it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_music_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicPdfItemBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the message "rootView" before the cast is
    // reached.
    Objects.requireNonNull(rootView, "rootView");

    // The image view is the root itself, so a root of any other type fails this cast with a
    // ClassCastException.
    AdapterImageView ivMusic = (AdapterImageView) rootView;

    return new MusicPdfItemBinding((AdapterImageView) rootView, ivMusic);
  }
}
