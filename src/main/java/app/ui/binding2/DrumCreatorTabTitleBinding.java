/*
 * Binds a tab title layout that holds a VIP icon and a title text. The layout is inflated and its
 * ConstraintLayout root passed to bind, which needs both child views to be present.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elterio.zentelin.R;

public final class DrumCreatorTabTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivVip;
    @NonNull
    public final TextView tvTitle;

    /**
     * The constructor is private, so instances come only from bind once both views are found.
     */
    private DrumCreatorTabTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVip, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivVip = ivVip;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DrumCreatorTabTitleBinding bind(@NonNull View view) {
        String errorPrefix = "Missing required view with ID: ";
        // i is set before each lookup so that the exception after a miss names the absent view.
        // For example, it names iv_vip when the icon lookup is the one that returns null.
        int i = R.id.iv_vip;
        ImageView ivVip = view.findViewById(R.id.iv_vip);
        if (ivVip != null) {
            // This id comes from com.dranetor.music.R. The lookup succeeds only if the layout's view
            // carries that same int.
            i = com.dranetor.music.R.id.tvTitle;
            TextView tvTitle = view.findViewById(com.dranetor.music.R.id.tvTitle);
            if (tvTitle != null) {
                // The cast requires the root passed to bind to be a ConstraintLayout.
                return new DrumCreatorTabTitleBinding((ConstraintLayout) view, ivVip, tvTitle);
            }
        }
        throw new NullPointerException(errorPrefix.concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DrumCreatorTabTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DrumCreatorTabTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated without attaching. The addView below runs only when asked for and
        // needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.view_drum_creator_tab_title, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
