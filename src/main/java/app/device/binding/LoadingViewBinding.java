/*
 * Wraps the views of layout view_es0_loading in typed final fields. inflate builds the view tree
 * from that resource, adds it to a parent when asked, and passes the root to bind. bind looks up
 * each child by id and builds the binding only when all of them exist. A caller can also pass an
 * already inflated root straight to bind, but that root must be a LinearLayout.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;
import com.haohan.android.common.ui.view.CircleBarView;

public final class LoadingViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleBarView circleBar;

    /**
     * Not a separate child: bind assigns it the root cast to LinearLayout, so contentPanel and
     * getRoot() are the same object.
     */
    @NonNull
    public final LinearLayout contentPanel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvTitle;

    private LoadingViewBinding(@NonNull LinearLayout rootView, @NonNull CircleBarView circleBar,
            @NonNull LinearLayout contentPanel, @NonNull TextView tvContent,
            @NonNull TextView tvProgress, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.circleBar = circleBar;
        this.contentPanel = contentPanel;
        this.tvContent = tvContent;
        this.tvProgress = tvProgress;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from a container and stays
        // unattached until a caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach. A non-null parent only supplies layout params
        // here, and the attaching is done by the addView below.
        View root = inflater.inflate(R.layout.view_es0_loading, parent, false);
        // When attachToParent is true, parent must be non-null, or the addView call throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingViewBinding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its id for the error below.
        int id;
        missingId: {
            id = R.id.circleBar;
            CircleBarView circleBar = rootView.findViewById(id);
            if (circleBar == null) {
                break missingId;
            }

            // No id lookup happens for the content panel. If the root is not a LinearLayout, this
            // cast throws ClassCastException before the remaining lookups run.
            LinearLayout contentPanel = (LinearLayout) rootView;

            id = R.id.tvContent;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvProgress;
            TextView tvProgress = rootView.findViewById(id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LoadingViewBinding((LinearLayout) rootView, circleBar, contentPanel,
                    tvContent, tvProgress, tvTitle);
        }
        // Example: if circleBar resolves but tvContent does not, id still holds R.id.tvContent.
        // The message then names that entry in the form package:id/tvContent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
