/*
 * Binds the picture-mode item layout, whose root is an AdapterImageView. bind needs no id lookup
 * because the root is the only view, held twice as rootView and ivMusic.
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

public final class PicModeItemBinding implements ViewBinding {
  @NonNull private final AdapterImageView rootView;

  @NonNull public final AdapterImageView ivMusic;

  private PicModeItemBinding(@NonNull AdapterImageView rootView,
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
  public static PicModeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to size layout params. The item joins parent below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_music_pic_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicModeItemBinding bind(@NonNull View rootView) {
    // Rejects a null root up front with the message "rootView", before the cast.
    Objects.requireNonNull(rootView, "rootView");

    // No child search takes place: ivMusic is the root, so a root that is not an AdapterImageView
    // fails with a ClassCastException.
    AdapterImageView ivMusic = (AdapterImageView) rootView;

    return new PicModeItemBinding((AdapterImageView) rootView, ivMusic);
  }
}
