/*
 * Gives typed access to an upload form layout whose root is a LinearLayout and which holds four
 * TextView fields. inflate builds the tree from its layout resource and passes it to bind. bind
 * looks up each id in a fixed order and either returns a binding holding all four views or throws
 * naming the first id that is absent. Because the fields are final, a binding stays tied to the
 * views it was created with.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

public final class NexgToneUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four children are TextView. A layout that swapped two of these ids would still bind
   * without any error.
   */
  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStyle;

  /**
   * The constructor is private. Its parameter order matches the lookups in bind and the call at
   * the end of that method.
   */
  private NexgToneUploadBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAuthor,
      @NonNull TextView tvCommit, @NonNull TextView tvName, @NonNull TextView tvStyle) {
    this.rootView = rootView;
    this.tvAuthor = tvAuthor;
    this.tvCommit = tvCommit;
    this.tvName = tvName;
    this.tvStyle = tvStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NexgToneUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NexgToneUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, attaching is done with
    // addView, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.view_nexg2_tone_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NexgToneUploadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id is reassigned before each search, so on exit it always names the lookup that failed.
    missingId: {
      id = R.id.tvAuthor;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      // For example, if tvName is absent, id holds R.id.tvName when the block exits, and tvStyle
      // is never searched.
      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStyle;
      TextView tvStyle = rootView.findViewById(id);
      if (tvStyle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed. A root of another
      // type throws ClassCastException here.
      return new NexgToneUploadBinding((LinearLayout) rootView, tvAuthor, tvCommit, tvName,
          tvStyle);
    }
    // This is reached only through break. The message appends the full resource name of the absent
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
