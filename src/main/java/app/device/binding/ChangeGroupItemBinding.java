/*
 * Wraps the item_nexg2_change_group layout, whose root view is itself a TextView, so root and
 * tvName point to the same object. Both inflate overloads build the view and pass it to bind,
 * which casts it and creates the holder.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

public final class ChangeGroupItemBinding implements ViewBinding {
    @NonNull
    private final TextView root;

    @NonNull
    public final TextView tvName;

    private ChangeGroupItemBinding(@NonNull TextView root, @NonNull TextView tvName) {
        this.root = root;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static ChangeGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangeGroupItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent set to false lets the inflater take layout params
        // from parent without adding the view. Adding happens on the next line instead, so parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_nexg2_change_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChangeGroupItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child is looked up here. The root is simply cast, so a root that is not a TextView
        // fails with ClassCastException.
        TextView tvName = (TextView) rootView;

        return new ChangeGroupItemBinding((TextView) rootView, tvName);
    }
}
