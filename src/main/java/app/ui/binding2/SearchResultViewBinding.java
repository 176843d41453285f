/*
 * Binds search_result_view_layout, a LinearLayout root holding a MagicIndicator and a ViewPager,
 * to typed fields. inflate creates the tree and hands it to bind. bind looks the two children up
 * in order and returns the binding only when both are found. Otherwise it throws with the resource
 * name of the first absent id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.elterio.zentelin.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/** A view binding with custom root property */
public final class SearchResultViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A MagicIndicator from the net.lucode.hackware library, found by the id mi.
   */
  @NonNull
  public final MagicIndicator mi;

  @NonNull
  public final ViewPager vpSearchResult;

  private SearchResultViewBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator mi,
      @NonNull ViewPager vpSearchResult) {
    this.rootView = rootView;
    this.mi = mi;
    this.vpSearchResult = vpSearchResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, and the parent only shapes layout params; attachment is
    // the separate addView step, which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.search_result_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Checks run in a fixed order: with both views absent, the error names mi only, because
    // vp_search_result is never looked up.
    missingId: {
      id = R.id.mi;
      MagicIndicator mi = rootView.findViewById(id);
      if (mi == null) {
        break missingId;
      }

      id = R.id.vp_search_result;
      ViewPager vpSearchResult = rootView.findViewById(id);
      if (vpSearchResult == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a non-LinearLayout root surfaces as
      // ClassCastException and only when the children exist.
      return new SearchResultViewBinding((LinearLayout) rootView, mi, vpSearchResult);
    }
    // id holds whichever constant failed last, and getResourceName expands it into
    // package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
