/*
 * Binds search_word_recommend_view_layout, a FrameLayout root with an empty-state RelativeLayout,
 * an icon, a text view and a RecyclerView, to typed fields. inflate builds the tree and passes it
 * to bind. bind resolves four children by id in field order and reuses the root for
 * searchWordRecPanel. It returns the binding when every lookup succeeds and otherwise throws with
 * the first absent id's resource name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elterio.zentelin.R;

/** A view binding with custom root property */
public final class SearchWordRecommendViewBinding implements ViewBinding {
  /**
   * The same object as searchWordRecPanel, since bind passes the root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout searchEmptyPanel;

  @NonNull
  public final ImageView searchWordEmptyRecommendIcon;

  @NonNull
  public final TextView searchWordEmptyTv;

  /**
   * Not a child lookup: bind assigns the root here, so this field always equals getRoot() and can
   * never be reported missing.
   */
  @NonNull
  public final FrameLayout searchWordRecPanel;

  @NonNull
  public final RecyclerView searchWordRecommendRv;

  /**
   * Private and reached only after all four lookups returned non-null, so every public field is
   * non-null.
   */
  private SearchWordRecommendViewBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout searchEmptyPanel,
      @NonNull ImageView searchWordEmptyRecommendIcon, @NonNull TextView searchWordEmptyTv,
      @NonNull FrameLayout searchWordRecPanel, @NonNull RecyclerView searchWordRecommendRv) {
    this.rootView = rootView;
    this.searchEmptyPanel = searchEmptyPanel;
    this.searchWordEmptyRecommendIcon = searchWordEmptyRecommendIcon;
    this.searchWordEmptyTv = searchWordEmptyTv;
    this.searchWordRecPanel = searchWordRecPanel;
    this.searchWordRecommendRv = searchWordRecommendRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchWordRecommendViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchWordRecommendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true the addView below does
    // it, and a null parent then fails there.
    View root = inflater.inflate(R.layout.search_word_recommend_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchWordRecommendViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each step records its id before looking it up. For example, a missing searchWordEmptyTv
    // leaves id at that constant and skips the remaining lookups.
    missingId: {
      id = R.id.searchEmptyPanel;
      RelativeLayout searchEmptyPanel = rootView.findViewById(id);
      if (searchEmptyPanel == null) {
        break missingId;
      }

      id = R.id.searchWordEmptyRecommendIcon;
      ImageView searchWordEmptyRecommendIcon = rootView.findViewById(id);
      if (searchWordEmptyRecommendIcon == null) {
        break missingId;
      }

      id = R.id.searchWordEmptyTv;
      TextView searchWordEmptyTv = rootView.findViewById(id);
      if (searchWordEmptyTv == null) {
        break missingId;
      }

      // This step neither looks anything up nor changes id, so the cast root fills the panel field
      // and cannot break out; a non-FrameLayout root throws ClassCastException here.
      FrameLayout searchWordRecPanel = (FrameLayout) rootView;

      id = R.id.searchWordRecommendRv;
      // The last lookup. If it fails, the message names searchWordRecommendRv, because the root
      // step above left id untouched.
      RecyclerView searchWordRecommendRv = rootView.findViewById(id);
      if (searchWordRecommendRv == null) {
        break missingId;
      }

      // The root is cast again for rootView. This repeats the earlier cast on the same object, so
      // it cannot fail once that cast passed.
      return new SearchWordRecommendViewBinding((FrameLayout) rootView, searchEmptyPanel,
          searchWordEmptyRecommendIcon, searchWordEmptyTv, searchWordRecPanel,
          searchWordRecommendRv);
    }
    // The name is resolved through the root's Resources, so it shows exactly how the running app
    // registers the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
