package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;
import com.haohan.android.common.ui.view.AdapterImageView;

/**
 * 新用户会员视图
 *
 */
public final class ViewNewUserVipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AdapterImageView ivCover;

    @NonNull
    public final LinearLayout newUserImagePanel;

    private ViewNewUserVipBinding(@NonNull LinearLayout rootView, @NonNull AdapterImageView ivCover,
            @NonNull LinearLayout newUserImagePanel) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.newUserImagePanel = newUserImagePanel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNewUserVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNewUserVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout resource comes from com.elterio.zentelin.R, not from the imported R class.
        View root = inflater.inflate(com.elterio.zentelin.R.layout.view_new_user_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * ivCover's ID comes from com.dranetor.music.R, while newUserImagePanel's ID comes from
     * com.elterio.zentelin.R. The inflated views must carry those exact ID values for the lookups
     * to succeed.
     */
    @NonNull
    public static ViewNewUserVipBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one breaks out to report its ID.
        int id;
missingId: {
            id = R.id.ivCover;
            AdapterImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            id = com.elterio.zentelin.R.id.newUserImagePanel;
            LinearLayout newUserImagePanel = rootView.findViewById(id);
            if (newUserImagePanel == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new ViewNewUserVipBinding((LinearLayout) rootView, ivCover, newUserImagePanel);
        }
        // id names whichever of ivCover or newUserImagePanel was not found first, in that order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
