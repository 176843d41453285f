/*
 * Binds the tablature layout, whose root is itself a TGSongView, with no child lookups. inflate
 * loads R.layout.view_tablature, optionally adds it to a parent, and bind wraps the root; getRoot
 * and tgSongView return the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;

import org.herac.tuxguitar.android.view.tablature.TGSongView;

public final class TablatureBinding implements ViewBinding {
  @NonNull
  private final TGSongView root;

  @NonNull
  public final TGSongView tgSongView;

  private TablatureBinding(@NonNull TGSongView rootView, @NonNull TGSongView tgSongView) {
    this.root = rootView;
    this.tgSongView = tgSongView;
  }

  @Override
  @NonNull
  public TGSongView getRoot() {
    return root;
  }

  @NonNull
  public static TablatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; the root joins it through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_tablature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablatureBinding bind(@NonNull View rootView) {
    // Fails fast on a null root, even though the parameter is annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    TGSongView tgSongView = (TGSongView) rootView;

    return new TablatureBinding((TGSongView) rootView, tgSongView);
  }
}
