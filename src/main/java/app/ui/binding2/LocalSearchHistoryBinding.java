/*
 * Binds the local search history section: a LinearLayout root with a history container, a delete
 * icon, and a RecyclerView inside its own panel. inflate loads the layout and passes the root to
 * bind. bind finds all four children by id and returns them together, or throws naming the first
 * one missing. Two of the ids use underscore names, and their fields use the camel-case form of
 * those names.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elterio.zentelin.R;

public final class LocalSearchHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flHistory;

    @NonNull
    public final ImageView ivHisDelete;

    /**
     * bind only finds this RecyclerView; it sets no adapter or layout manager, so the caller has
     * to provide both.
     */
    @NonNull
    public final RecyclerView localSearchHistoryRv;

    @NonNull
    public final FrameLayout localSearchHistoryRvPanel;

    private LocalSearchHistoryBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flHistory,
            @NonNull ImageView ivHisDelete, @NonNull RecyclerView localSearchHistoryRv,
            @NonNull FrameLayout localSearchHistoryRvPanel) {
        this.rootView = rootView;
        this.flHistory = flHistory;
        this.ivHisDelete = ivHisDelete;
        this.localSearchHistoryRv = localSearchHistoryRv;
        this.localSearchHistoryRvPanel = localSearchHistoryRvPanel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LocalSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocalSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while false keeps the view detached; the view is added
        // by hand only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.new_search_local_history_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocalSearchHistoryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Lookups run in declaration order; if only the RecyclerView is absent, fl_history and
        // iv_his_delete pass and the message names localSearchHistoryRv.
        missingId: {
            id = R.id.fl_history;
            FrameLayout flHistory = rootView.findViewById(id);
            if (flHistory == null) {
                break missingId;
            }

            id = R.id.iv_his_delete;
            ImageView ivHisDelete = rootView.findViewById(id);
            if (ivHisDelete == null) {
                break missingId;
            }

            id = R.id.localSearchHistoryRv;
            RecyclerView localSearchHistoryRv = rootView.findViewById(id);
            if (localSearchHistoryRv == null) {
                break missingId;
            }

            id = R.id.localSearchHistoryRvPanel;
            FrameLayout localSearchHistoryRvPanel = rootView.findViewById(id);
            if (localSearchHistoryRvPanel == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new LocalSearchHistoryBinding((LinearLayout) rootView, flHistory, ivHisDelete,
                    localSearchHistoryRv, localSearchHistoryRvPanel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
