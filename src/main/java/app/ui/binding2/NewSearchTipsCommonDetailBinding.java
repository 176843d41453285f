/*
 * Binds a layout whose root is itself a NewSearchTipsCommonItemView and looks up no child views,
 * so bind only checks and casts the root. The root is exposed through both getRoot and the public
 * field, which hold the same object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.zentelin.R;
import com.elterio.zentelin.view.NewSearchTipsCommonItemView;

public final class NewSearchTipsCommonDetailBinding implements ViewBinding {
    @NonNull
    private final NewSearchTipsCommonItemView rootView;

    @NonNull
    public final NewSearchTipsCommonItemView newSearchTipsCommonItemView;

    private NewSearchTipsCommonDetailBinding(@NonNull NewSearchTipsCommonItemView rootView,
            @NonNull NewSearchTipsCommonItemView newSearchTipsCommonItemView) {
        this.rootView = rootView;
        this.newSearchTipsCommonItemView = newSearchTipsCommonItemView;
    }

    @Override
    @NonNull
    public NewSearchTipsCommonItemView getRoot() {
        return rootView;
    }

    @NonNull
    public static NewSearchTipsCommonDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewSearchTipsCommonDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.new_search_tips_common_detail_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewSearchTipsCommonDetailBinding bind(@NonNull View rootView) {
        // An explicit check, because there are no lookups that would fail first. The message holds
        // only the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws a ClassCastException if the root is any other view type. The second cast below
        // applies to the same object.
        NewSearchTipsCommonItemView newSearchTipsCommonItemView = (NewSearchTipsCommonItemView) rootView;

        return new NewSearchTipsCommonDetailBinding((NewSearchTipsCommonItemView) rootView, newSearchTipsCommonItemView);
    }
}
