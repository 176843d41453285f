/*
 * Binds the feedback screen layout. The static inflate methods build the view tree from one layout
 * resource and hand its root to bind. bind looks up seven child views by id and wraps them, with
 * the root, in a holder whose fields are all final. The constructor is private, so callers get
 * instances only through inflate or bind. If any expected view is absent, bind throws instead of
 * returning a partial object.
 */
package score.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.biz_calnevel.R;
import com.elterio.enyamusic.common.widget.BaseTitleLayout;

public final class FeedbackBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final BaseTitleLayout baseTitleLayout;

  @NonNull public final EditText etContent;

  @NonNull public final NestedScrollView nsContent;

  @NonNull public final RecyclerView rvImg;

  @NonNull public final TextView tvCommit;

  @NonNull public final TextView tvContentNum;

  @NonNull public final TextView tvMusicName;

  private FeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitleLayout baseTitleLayout, @NonNull EditText etContent,
      @NonNull NestedScrollView nsContent, @NonNull RecyclerView rvImg, @NonNull TextView tvCommit,
      @NonNull TextView tvContentNum, @NonNull TextView tvMusicName) {
    this.rootView = rootView;
    this.baseTitleLayout = baseTitleLayout;
    this.etContent = etContent;
    this.nsContent = nsContent;
    this.rvImg = rvImg;
    this.tvCommit = tvCommit;
    this.tvContentNum = tvContentNum;
    this.tvMusicName = tvMusicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets it build layout params that
    // suit parent. Attaching is then done by hand below, so bind always receives the inflated root
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_music_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Lookups run in a fixed order and the first null breaks out. With two views missing, only the
    // earlier one is reported, for example etContent ahead of rvImg; reaching the return means all
    // seven were found.
    missingId: {
      id = R.id.baseTitleLayout;
      BaseTitleLayout baseTitleLayout = rootView.findViewById(id);
      if (baseTitleLayout == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.nsContent;
      NestedScrollView nsContent = rootView.findViewById(id);
      if (nsContent == null) {
        break missingId;
      }

      id = R.id.rvImg;
      RecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_content_num;
      TextView tvContentNum = rootView.findViewById(id);
      if (tvContentNum == null) {
        break missingId;
      }

      id = R.id.tvMusicName;
      TextView tvMusicName = rootView.findViewById(id);
      if (tvMusicName == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout. Any other root type fails here with a
      // ClassCastException even when every child was found.
      return new FeedbackBinding((LinearLayout) rootView, baseTitleLayout, etContent, nsContent,
          rvImg, tvCommit, tvContentNum, tvMusicName);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // message can name the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
