/*
 * Binds the pager title layout, a LinearLayout root holding a spacer view and a title TextView.
 * inflate builds it unattached, optionally adds it to parent, then calls bind. bind requires both
 * children and names the first missing one in a NullPointerException.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.zentelin.R;

/**
 * MusicPagerTitleView 标题
 */
public final class MyNewMusicPagerTitleViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Typed as a plain View, so the layout may use any view class under this id.
     */
    @NonNull
    public final View frontBlankView;
    @NonNull
    public final TextView tvTitle;

    private MyNewMusicPagerTitleViewBinding(@NonNull LinearLayout rootView, @NonNull View frontBlankView,
                                            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.frontBlankView = frontBlankView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyNewMusicPagerTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyNewMusicPagerTitleViewBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout's own root, not parent, comes back for bind.
        View root = inflater.inflate(R.layout.music_planet_my_new_music_pager_title_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyNewMusicPagerTitleViewBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id was not found.
        int id;
        // id tracks the current lookup so the error message names the view that was not found.
        missingId:
        {
            id = R.id.frontBlankView;
            View frontBlankView = rootView.findViewById(id);
            if (frontBlankView != null) {
                // This id comes from a different R class than frontBlankView's; it must match the
                // tv_title id actually declared in the inflated layout, or findViewById returns
                // null and bind throws.
                id = com.dranetor.music.R.id.tv_title;
                TextView tvTitle = rootView.findViewById(id);
                if (tvTitle != null) {
                    // The root must be a LinearLayout or this cast throws ClassCastException.
                    return new MyNewMusicPagerTitleViewBinding((LinearLayout) rootView, frontBlankView, tvTitle);
                }
            }
            // Reached when either lookup was null; with both missing, frontBlankView is the one
            // named, since its test fails first.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
