/*
 * Holds typed references to the views of the activity_es0_list layout, so callers skip repeated
 * view lookups. Both inflate overloads build the view tree and then call bind, which looks up four
 * required children by ID and throws if any is absent. getRoot hands back the FrameLayout root, so
 * callers can use it without a cast.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.common.widget.BaseTitleLayout;
import com.elterio.enyamusic.device.R;
import com.elterio.enyamusic.device.view.ES0ListView;

public final class Es0ListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final BaseTitleLayout baseTitleLayout;

  @NonNull
  public final ES0ListView es0ListView;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvWrite;

  private Es0ListBinding(@NonNull FrameLayout root, @NonNull BaseTitleLayout baseTitleLayout,
      @NonNull ES0ListView es0ListView, @NonNull TextView tvNotify, @NonNull TextView tvWrite) {
    this.root = root;
    this.baseTitleLayout = baseTitleLayout;
    this.es0ListView = es0ListView;
    this.tvNotify = tvNotify;
    this.tvWrite = tvWrite;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static Es0ListBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Es0ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here; parent, when given, only lets the inflater create matching
    // layout params. The root is added by hand below, so attachToParent true with a null parent
    // fails at addView.
    View view = inflater.inflate(R.layout.activity_es0_list, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static Es0ListBinding bind(@NonNull View rootView) {
    // On the first missing child view, report its resource name.
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out, id names exactly
    // that view. Lookups run in field order, so if several views are absent only the first is
    // reported.
    missingId: {
      id = R.id.baseTitleLayout;
      BaseTitleLayout baseTitleLayout = rootView.findViewById(id);
      if (baseTitleLayout == null) {
        break missingId;
      }

      id = R.id.es0ListView;
      ES0ListView es0ListView = rootView.findViewById(id);
      if (es0ListView == null) {
        break missingId;
      }

      id = R.id.tvNotify;
      TextView tvNotify = rootView.findViewById(id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.tvWrite;
      TextView tvWrite = rootView.findViewById(id);
      if (tvWrite == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root throws
      // ClassCastException.
      return new Es0ListBinding((FrameLayout) rootView, baseTitleLayout, es0ListView, tvNotify,
          tvWrite);
    }
    // Reached only through a break. getResourceName turns the int ID into a name of the form
    // package:id/tvWrite (when tvWrite alone is missing) for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
