/*
 * Binds a layout made of a single AdapterImageView that is also its root, so there is no child
 * lookup and no missing-ID case. previewItemView and the root are the same object, and callers may
 * use either one.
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

public final class MusicPreviewAdapterBinding implements ViewBinding {
  @NonNull
  private final AdapterImageView rootView;

  @NonNull
  public final AdapterImageView previewItemView;

  private MusicPreviewAdapterBinding(@NonNull AdapterImageView rootView,
      @NonNull AdapterImageView previewItemView) {
    this.rootView = rootView;
    this.previewItemView = previewItemView;
  }

  @Override
  @NonNull
  public AdapterImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicPreviewAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets only the layout params from its own attributes and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicPreviewAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params here, because attaching happens separately
    // below. A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.music_preview_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicPreviewAdapterBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException whose message is rootView, before any
    // cast is tried.
    Objects.requireNonNull(rootView, "rootView");

    // The item view is the root itself. The cast throws ClassCastException if the inflated root is
    // any other type.
    AdapterImageView previewItemView = (AdapterImageView) rootView;

    return new MusicPreviewAdapterBinding((AdapterImageView) rootView, previewItemView);
  }
}
