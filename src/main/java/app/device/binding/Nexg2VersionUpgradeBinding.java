/*
 * Wraps the view_nexg2_version_upgrade layout: a FrameLayout root with an ImageView and three
 * TextViews. The inflate overloads build the tree and pass it to bind, which checks the four
 * children in order and throws on the first absent one. The constructor is private, so bind is the
 * only path to a holder.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

public final class Nexg2VersionUpgradeBinding implements ViewBinding {

    /**
     * Typed as FrameLayout; getRoot returns it and bind casts the root to this type.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvCopy;
    @NonNull
    public final TextView tvSure;

    private Nexg2VersionUpgradeBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivBackground,
            @NonNull TextView tvContent,
            @NonNull TextView tvCopy,
            @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.ivBackground = ivBackground;
        this.tvContent = tvContent;
        this.tvCopy = tvCopy;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Nexg2VersionUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the caller places the root, for example in a dialog.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Nexg2VersionUpgradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false so the inflater returns the new root; the parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.view_nexg2_version_upgrade, parent, false);
        // Needs a non-null parent when true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Nexg2VersionUpgradeBinding bind(@NonNull View rootView) {
        // Leaving the labelled block means a required child view was not found.
        int id;
        // Order is ivBackground, tvContent, tvCopy, tvSure; a null result exits with id set to
        // that view's ID, and later views are skipped.
        missingId: {
            id = R.id.ivBackground;
            ImageView ivBackground = rootView.findViewById(id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvCopy;
            TextView tvCopy = rootView.findViewById(id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tvSure;
            TextView tvSure = rootView.findViewById(id);
            if (tvSure == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed to bind is not a FrameLayout.
            return new Nexg2VersionUpgradeBinding((FrameLayout) rootView, ivBackground,
                    tvContent, tvCopy, tvSure);
        }
        // The message holds the resource name of the view that failed, taken from id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
