/*
 * Binds the views of layout item_es0_official, whose root is a FrameLayout. inflate builds the
 * tree, adds it to a parent when asked, and passes the root to bind. bind takes the root itself as
 * flContent, then looks up five children by id in field order. It returns the binding only when
 * all of them are found and otherwise throws with the name of the first missing id.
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

public final class OfficialItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * An alias of the root: bind assigns the cast root rather than looking up an id, so flContent
     * and getRoot() are the same FrameLayout.
     */
    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivOfficial;

    @NonNull
    public final TextView tvMode;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvUsing;

    private OfficialItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
            @NonNull ImageView ivCover, @NonNull ImageView ivOfficial, @NonNull TextView tvMode,
            @NonNull TextView tvName, @NonNull TextView tvUsing) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.ivCover = ivCover;
        this.ivOfficial = ivOfficial;
        this.tvMode = tvMode;
        this.tvName = tvName;
        this.tvUsing = tvUsing;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OfficialItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root stays unattached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OfficialItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. A non-null parent only supplies layout params, and it must
        // be non-null when attachToParent is true because addView is called on it.
        View root = inflater.inflate(R.layout.item_es0_official, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OfficialItemBinding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its id for the error below.
        int id;
        missingId: {
            // This is the first step in the block, so a root that is not a FrameLayout throws
            // ClassCastException before any lookup. That failure never reaches the missing-view
            // message.
            FrameLayout flContent = (FrameLayout) rootView;

            // The first real lookup. If both cover and badge views are absent, only ivCover is
            // reported.
            id = R.id.ivCover;
            ImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.ivOfficial;
            ImageView ivOfficial = rootView.findViewById(id);
            if (ivOfficial == null) {
                break missingId;
            }

            id = R.id.tvMode;
            TextView tvMode = rootView.findViewById(id);
            if (tvMode == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvUsing;
            TextView tvUsing = rootView.findViewById(id);
            if (tvUsing == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as flContent, so both fields
            // refer to the same object.
            return new OfficialItemBinding((FrameLayout) rootView, flContent, ivCover, ivOfficial,
                    tvMode, tvName, tvUsing);
        }
        // For example, if ivCover and ivOfficial exist but tvMode does not, id holds R.id.tvMode
        // and the message ends with id/tvMode. tvName and tvUsing are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
