/*
 * Binds a FrameLayout whose root doubles as musicSectionItemPanel and holds a single text view.
 * bind needs just one lookup, for sectionNameTv, and throws with that ID's resource name if it is
 * absent; otherwise every field is set.
 */
package score.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.biz_calnevel.R;

public final class MusicSectionItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout musicSectionItemPanel;

  @NonNull
  public final TextView sectionNameTv;

  private MusicSectionItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout musicSectionItemPanel, @NonNull TextView sectionNameTv) {
    this.rootView = rootView;
    this.musicSectionItemPanel = musicSectionItemPanel;
    this.sectionNameTv = sectionNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a true attachToParent with a null parent fails
    // in addView.
    View root = inflater.inflate(R.layout.music_section_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicSectionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The panel is the root itself, so it needs no ID and cannot be missing. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout musicSectionItemPanel = (FrameLayout) rootView;

      // id is first assigned here. That is enough because the only break comes after this line, so
      // the code after the block always has an ID to report.
      id = R.id.sectionNameTv;
      TextView sectionNameTv = rootView.findViewById(id);
      if (sectionNameTv == null) {
        break missingId;
      }

      return new MusicSectionItemBinding((FrameLayout) rootView, musicSectionItemPanel, sectionNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
