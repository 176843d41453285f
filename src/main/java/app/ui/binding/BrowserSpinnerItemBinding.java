/*
 * Binds a layout whose root is itself a single TextView, so there are no children to look up. bind
 * only checks for null and casts, and the inflate overloads inflate that layout and feed its root
 * to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;

import java.util.Objects;

public final class BrowserSpinnerItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView text1;

    /**
     * rootView and text1 always receive the same object from bind, so getRoot and text1 are two
     * references to one TextView.
     */
    private BrowserSpinnerItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @NonNull
    public static BrowserSpinnerItemBinding bind(@NonNull View view) {
        // A null view fails here with a NullPointerException whose message is "rootView", before
        // the cast is attempted.
        Objects.requireNonNull(view, "rootView");
        // The cast throws ClassCastException if the given view is not a TextView.
        TextView textView = (TextView) view;
        return new BrowserSpinnerItemBinding(textView, textView);
    }

    @NonNull
    public static BrowserSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrowserSpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view the TextView root; the parent only supplies layout
        // parameters.
        View root = inflater.inflate(R.layout.view_browser_spinner_item, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }
}
