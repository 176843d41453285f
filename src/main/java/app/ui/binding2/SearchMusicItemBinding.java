/*
 * Binds item_search_music, a layout whose root is itself a NewMusicSongItemView, so the single
 * public field and getRoot return the same object. bind performs no id lookups; it only checks for
 * null and casts, so it never takes the missing-view path the other bindings use.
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
public final class SearchMusicItemBinding implements ViewBinding {
  @NonNull
  private final NewMusicSongItemView rootView;

  /**
   * Always the same reference as rootView, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final NewMusicSongItemView musicSongItemView;

  private SearchMusicItemBinding(@NonNull NewMusicSongItemView rootView,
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
  public static SearchMusicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchMusicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added below only when asked, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchMusicItemBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into an NPE whose message is just "rootView",
    // before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a NewMusicSongItemView fails here with ClassCastException; no resource
    // name is reported because no id is involved.
    NewMusicSongItemView musicSongItemView = (NewMusicSongItemView) rootView;

    return new SearchMusicItemBinding((NewMusicSongItemView) rootView, musicSongItemView);
  }
}
