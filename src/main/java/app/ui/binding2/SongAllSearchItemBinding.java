/*
 * Binds song_all_search_item_view_layout, whose root is a NewMusicSongItemView, so getRoot and the
 * single public field are one object. inflate creates and optionally attaches the root, and bind
 * only null-checks and casts it. No child ids are searched, so the missing-view exception never
 * arises here.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.common.view.NewMusicSongItemView;
import com.elterio.zentelin.R;

/** A view binding with custom root property */
public final class SongAllSearchItemBinding implements ViewBinding {
  @NonNull
  private final NewMusicSongItemView rootView;

  /**
   * The cast root itself, identical to what getRoot returns, since bind supplies it for both
   * constructor parameters.
   */
  @NonNull
  public final NewMusicSongItemView musicSongItemView;

  private SongAllSearchItemBinding(@NonNull NewMusicSongItemView rootView,
      @NonNull NewMusicSongItemView musicSongItemView) {
    this.rootView = rootView;
    this.musicSongItemView = musicSongItemView;
  }

  @Override
  @NonNull
  public NewMusicSongItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static SongAllSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SongAllSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. The optional addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.song_all_search_item_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SongAllSearchItemBinding bind(@NonNull View rootView) {
    // A null root fails fast with an NPE carrying the message "rootView", before the cast below is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException; unlike the id-based bindings, no
    // resource name is produced.
    NewMusicSongItemView musicSongItemView = (NewMusicSongItemView) rootView;

    return new SongAllSearchItemBinding((NewMusicSongItemView) rootView, musicSongItemView);
  }
}
