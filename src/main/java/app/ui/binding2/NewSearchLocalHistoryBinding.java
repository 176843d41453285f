/*
 * Binds the new_search_local_history_adapter_layout layout, whose root is a single TextView, so
 * the binding holds that one view twice: as the root and as newSearchLocalHistoryTv.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.zentelin.R;

/**
 * 本地搜索历史列表项
 *
 */
public final class NewSearchLocalHistoryBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Same object as rootView; bind fills both from one cast.
     */
    @NonNull
    public final TextView newSearchLocalHistoryTv;

    private NewSearchLocalHistoryBinding(@NonNull TextView rootView,
            @NonNull TextView newSearchLocalHistoryTv) {
        this.rootView = rootView;
        this.newSearchLocalHistoryTv = newSearchLocalHistoryTv;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static NewSearchLocalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewSearchLocalHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.new_search_local_history_adapter_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewSearchLocalHistoryBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at run time, so this check turns a null root
        // into a NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No ID lookup: the root must itself be a TextView, or this cast throws
        // ClassCastException.
        TextView newSearchLocalHistoryTv = (TextView) rootView;

        return new NewSearchLocalHistoryBinding((TextView) rootView, newSearchLocalHistoryTv);
    }
}
