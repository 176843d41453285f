/*
 * Binds the home_find_help_view_layout layout to a binding that holds its root FrameLayout and two
 * children, a RecyclerView and a ToolTeachVideoView. inflate inflates detached, optionally adds
 * the root to the given parent and passes it to bind, which looks up both children and throws if
 * either is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.common.view.ToolTeachVideoView;
import com.elterio.zentelin.R;

/**
 * 首页 视频教程
 *
 */
public final class HomeFindHelpViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView teachVideoRv;

    @NonNull
    public final ToolTeachVideoView videoView;

    private HomeFindHelpViewBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView teachVideoRv, @NonNull ToolTeachVideoView videoView) {
        this.rootView = rootView;
        this.teachVideoRv = teachVideoRv;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeFindHelpViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeFindHelpViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so that the root, not the parent, is returned; when
        // attachToParent is true the caller must pass a non-null parent for addView below.
        View root = inflater.inflate(R.layout.home_find_help_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeFindHelpViewBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one breaks out to report its ID.
        int id;
// teachVideoRv is looked up first, so if both views are missing the error names teachVideoRv.
missingId: {
            id = R.id.teachVideoRv;
            RecyclerView teachVideoRv = rootView.findViewById(id);
            if (teachVideoRv == null) {
                break missingId;
            }

            id = R.id.videoView;
            ToolTeachVideoView videoView = rootView.findViewById(id);
            if (videoView == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after both lookups pass.
            return new HomeFindHelpViewBinding((FrameLayout) rootView, teachVideoRv, videoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
