/*
 * Wraps a layout rooted at a ScrollView that holds nine label and value pairs, each a TextView
 * followed by an EditText. All eighteen views are exposed as final fields. Either inflate overload
 * builds the tree and passes it to bind. bind checks every id in a fixed order and creates the
 * binding only when all are present. The binding stores no text of its own, so whatever the
 * EditTexts hold is the only state, read and written through the public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;

public final class SongInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView songInfoDlgAlbumLabel;

  @NonNull
  public final EditText songInfoDlgAlbumValue;

  @NonNull
  public final TextView songInfoDlgArtistLabel;

  @NonNull
  public final EditText songInfoDlgArtistValue;

  @NonNull
  public final TextView songInfoDlgAuthorLabel;

  @NonNull
  public final EditText songInfoDlgAuthorValue;

  @NonNull
  public final TextView songInfoDlgCommentsLabel;

  @NonNull
  public final EditText songInfoDlgCommentsValue;

  @NonNull
  public final TextView songInfoDlgCopyrightLabel;

  @NonNull
  public final EditText songInfoDlgCopyrightValue;

  @NonNull
  public final TextView songInfoDlgDateLabel;

  @NonNull
  public final EditText songInfoDlgDateValue;

  @NonNull
  public final TextView songInfoDlgNameLabel;

  @NonNull
  public final EditText songInfoDlgNameValue;

  @NonNull
  public final TextView songInfoDlgTranscriberLabel;

  @NonNull
  public final EditText songInfoDlgTranscriberValue;

  @NonNull
  public final TextView songInfoDlgWriterLabel;

  @NonNull
  public final EditText songInfoDlgWriterValue;

  /**
   * Private: bind passes all eighteen views after checking each for null, so no field of an
   * instance is ever null.
   */
  private SongInfoBinding(@NonNull ScrollView rootView,
      @NonNull TextView songInfoDlgAlbumLabel, @NonNull EditText songInfoDlgAlbumValue,
      @NonNull TextView songInfoDlgArtistLabel, @NonNull EditText songInfoDlgArtistValue,
      @NonNull TextView songInfoDlgAuthorLabel, @NonNull EditText songInfoDlgAuthorValue,
      @NonNull TextView songInfoDlgCommentsLabel, @NonNull EditText songInfoDlgCommentsValue,
      @NonNull TextView songInfoDlgCopyrightLabel, @NonNull EditText songInfoDlgCopyrightValue,
      @NonNull TextView songInfoDlgDateLabel, @NonNull EditText songInfoDlgDateValue,
      @NonNull TextView songInfoDlgNameLabel, @NonNull EditText songInfoDlgNameValue,
      @NonNull TextView songInfoDlgTranscriberLabel, @NonNull EditText songInfoDlgTranscriberValue,
      @NonNull TextView songInfoDlgWriterLabel, @NonNull EditText songInfoDlgWriterValue) {
    this.rootView = rootView;
    this.songInfoDlgAlbumLabel = songInfoDlgAlbumLabel;
    this.songInfoDlgAlbumValue = songInfoDlgAlbumValue;
    this.songInfoDlgArtistLabel = songInfoDlgArtistLabel;
    this.songInfoDlgArtistValue = songInfoDlgArtistValue;
    this.songInfoDlgAuthorLabel = songInfoDlgAuthorLabel;
    this.songInfoDlgAuthorValue = songInfoDlgAuthorValue;
    this.songInfoDlgCommentsLabel = songInfoDlgCommentsLabel;
    this.songInfoDlgCommentsValue = songInfoDlgCommentsValue;
    this.songInfoDlgCopyrightLabel = songInfoDlgCopyrightLabel;
    this.songInfoDlgCopyrightValue = songInfoDlgCopyrightValue;
    this.songInfoDlgDateLabel = songInfoDlgDateLabel;
    this.songInfoDlgDateValue = songInfoDlgDateValue;
    this.songInfoDlgNameLabel = songInfoDlgNameLabel;
    this.songInfoDlgNameValue = songInfoDlgNameValue;
    this.songInfoDlgTranscriberLabel = songInfoDlgTranscriberLabel;
    this.songInfoDlgTranscriberValue = songInfoDlgTranscriberValue;
    this.songInfoDlgWriterLabel = songInfoDlgWriterLabel;
    this.songInfoDlgWriterValue = songInfoDlgWriterValue;
  }

  /**
   * Returns the same ScrollView for the life of the binding, so it can be compared or removed by
   * reference.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Detached variant, the same as passing a null parent and false, so nothing is added to a
   * container.
   */
  @NonNull
  public static SongInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SongInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the ScrollView root that bind must receive. parent
    // still shapes the layout params. The manual addView below requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_song_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If any view is missing, bind throws after inflation. When attachToParent was true, the root
    // has already been added to parent by then.
    return bind(root);
  }

  @NonNull
  public static SongInfoBinding bind(@NonNull View rootView) {
    // The last id looked up names the missing view in the error message.
    int id;
    missingId: {
      id = R.id.song_info_dlg_album_label;
      TextView songInfoDlgAlbumLabel = rootView.findViewById(id);
      if (songInfoDlgAlbumLabel == null) {
        break missingId;
      }

      id = R.id.song_info_dlg_album_value;
      EditText songInfoDlgAlbumValue = rootView.findViewById(id);
      if (songInfoDlgAlbumValue == null) {
        break missingId;
      }

      id = R.id.song_info_dlg_artist_label;
      TextView songInfoDlgArtistLabel = rootView.findViewById(id);
      if (songInfoDlgArtistLabel == null) {
        break missingId;
      }

      id = R.id.song_info_dlg_artist_value;
      EditText songInfoDlgArtistValue = rootView.findViewById(id);
      if (songInfoDlgArtistValue == null) {
        break missingId;
      }

      id = R.id.song_info_dlg_author_label;
      TextView songInfoDlgAuthorLabel = rootView.findViewById(id);
      if (songInfoDlgAuthorLabel == null) {
        break missingId;
      }

      id = R.id.song_info_dlg_author_value;
      EditText songInfoDlgAuthorValue = rootView.findViewById(id);
      if (songInfoDlgAuthorValue == null) {
        break missingId;
      }

      id = R.id.song_info_dlg_comments_label;
      TextView songInfoDlgCommentsLabel = rootView.findViewById(id);
      if (songInfoDlgCommentsLabel == null) {
        break missingId;
      }

      id = R.id.song_info_dlg_comments_value;
      EditText songInfoDlgCommentsValue = rootView.findViewById(id);
      if (songInfoDlgCommentsValue == null) {
        break missingId;
      }

      id = R.id.song_info_dlg_copyright_label;
      TextView songInfoDlgCopyrightLabel = rootView.findViewById(id);
      if (songInfoDlgCopyrightLabel == null) {
        break missingId;
      }

      id = R.id.song_info_dlg_copyright_value;
      EditText songInfoDlgCopyrightValue = rootView.findViewById(id);
      if (songInfoDlgCopyrightValue == null) {
        break missingId;
      }

      id = R.id.song_info_dlg_date_label;
      TextView songInfoDlgDateLabel = rootView.findViewById(id);
      if (songInfoDlgDateLabel == null) {
        break missingId;
      }

      id = R.id.song_info_dlg_date_value;
      EditText songInfoDlgDateValue = rootView.findViewById(id);
      if (songInfoDlgDateValue == null) {
        break missingId;
      }

      id = R.id.song_info_dlg_name_label;
      TextView songInfoDlgNameLabel = rootView.findViewById(id);
      if (songInfoDlgNameLabel == null) {
        break missingId;
      }

      id = R.id.song_info_dlg_name_value;
      EditText songInfoDlgNameValue = rootView.findViewById(id);
      if (songInfoDlgNameValue == null) {
        break missingId;
      }

      id = R.id.song_info_dlg_transcriber_label;
      TextView songInfoDlgTranscriberLabel = rootView.findViewById(id);
      if (songInfoDlgTranscriberLabel == null) {
        break missingId;
      }

      id = R.id.song_info_dlg_transcriber_value;
      EditText songInfoDlgTranscriberValue = rootView.findViewById(id);
      if (songInfoDlgTranscriberValue == null) {
        break missingId;
      }

      id = R.id.song_info_dlg_writer_label;
      TextView songInfoDlgWriterLabel = rootView.findViewById(id);
      if (songInfoDlgWriterLabel == null) {
        break missingId;
      }

      // This is the last check; getting past it means all eighteen views exist in the tree.
      id = R.id.song_info_dlg_writer_value;
      EditText songInfoDlgWriterValue = rootView.findViewById(id);
      if (songInfoDlgWriterValue == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView. The argument order must match the
      // constructor's label, value order per topic. All labels share one type and all values
      // another, so a swapped pair would still compile.
      return new SongInfoBinding((ScrollView) rootView, songInfoDlgAlbumLabel,
          songInfoDlgAlbumValue, songInfoDlgArtistLabel, songInfoDlgArtistValue,
          songInfoDlgAuthorLabel, songInfoDlgAuthorValue, songInfoDlgCommentsLabel,
          songInfoDlgCommentsValue, songInfoDlgCopyrightLabel, songInfoDlgCopyrightValue,
          songInfoDlgDateLabel, songInfoDlgDateValue, songInfoDlgNameLabel, songInfoDlgNameValue,
          songInfoDlgTranscriberLabel, songInfoDlgTranscriberValue, songInfoDlgWriterLabel,
          songInfoDlgWriterValue);
    }
    // Reached only through a break, with id holding the view that was not found. getResourceName
    // turns that id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
