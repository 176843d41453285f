/*
 * Wraps a drawer group header whose whole layout is a single TextView, so the root and
 * tgDrawerGroup are the same object. bind does no child lookup; it only checks and casts the view
 * it is given.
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

public final class DrawerGroupBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView tgDrawerGroup;

    private DrawerGroupBinding(@NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = textView;
        this.tgDrawerGroup = textView2;
    }

    @NonNull
    public static DrawerGroupBinding bind(@NonNull View view) {
        // A null view fails here with a NullPointerException whose message is rootView. A non-null
        // view that is not a TextView fails at the cast below instead.
        Objects.requireNonNull(view, "rootView");
        TextView textView = (TextView) view;
        // The same instance is passed twice, so changing text through tgDrawerGroup changes the
        // view that getRoot returns.
        return new DrawerGroupBinding(textView, textView);
    }

    @NonNull
    public static DrawerGroupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DrawerGroupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.view_drawer_group, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }
}
