package score.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.biz_calnevel.R;

/**
 * Binds a LinearLayout root holding one RecyclerView, sectionRv. inflate builds the hierarchy and
 * passes it to bind, which either returns a binding with sectionRv set or throws, naming
 * sectionRv's resource ID, when the list is absent.
 */
public final class MusicSectionSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView sectionRv;

  private MusicSectionSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView sectionRv) {
    this.rootView = rootView;
    this.sectionRv = sectionRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicSectionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and its layout params come only from the
    // layout's own attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicSectionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. When attachToParent is true, parent
    // must not be null, because addView is called on it below.
    View root = inflater.inflate(R.layout.music_section_select_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicSectionSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a failed bind always reports this ID.
      id = R.id.sectionRv;
      RecyclerView sectionRv = rootView.findViewById(id);
      if (sectionRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when sectionRv
      // was found.
      return new MusicSectionSelectBinding((LinearLayout) rootView, sectionRv);
    }
    // getResourceName converts the ID into a name for the message, and throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
