/*
 * Binds a layout with a close image and three text views. The layout is inflated, and bind must
 * then find each child before the object is built; otherwise it throws naming the first missing
 * id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;

/**
 * The R imported here is com.dranetor.music.R. tv1, tv2 and the layout itself come from
 * com.elterio.zentelin.R, so each id is qualified where it differs.
 */
public final class ViewFsActiveBinding implements ViewBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tvSure;
    @NonNull
    private final LinearLayout rootView;

    /**
     * The constructor is private and bind is its only caller. tv1 and tv2 must stay in this order,
     * since both are TextViews and a swap would still compile.
     */
    private ViewFsActiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewFsActiveBinding bind(@NonNull View view) {
        // i is reassigned before each of the four lookups, so a miss on, say, tv2 leaves i at
        // tv2's id for the message.
        String errorPrefix = "Missing required view with ID: ";
        int i = R.id.ivClose;
        ImageView ivClose = view.findViewById(R.id.ivClose);
        if (ivClose != null) {
            i = com.elterio.zentelin.R.id.tv1;
            TextView tv1 = view.findViewById(com.elterio.zentelin.R.id.tv1);
            if (tv1 != null) {
                i = com.elterio.zentelin.R.id.tv2;
                TextView tv2 = view.findViewById(com.elterio.zentelin.R.id.tv2);
                if (tv2 != null) {
                    i = R.id.tvSure;
                    TextView tvSure = view.findViewById(R.id.tvSure);
                    if (tvSure != null) {
                        // This is reached only when all four views are found, and the root itself
                        // must be a LinearLayout.
                        return new ViewFsActiveBinding((LinearLayout) view, ivClose, tv1, tv2, tvSure);
                    }
                }
            }
        }
        // getResourceName turns i into a package:type/entry name. An id that is not in the view's
        // resources throws Resources.NotFoundException instead.
        throw new NullPointerException(errorPrefix.concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ViewFsActiveBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewFsActiveBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // This inflates view_fs_active from com.elterio.zentelin.R, not the imported R.
        View root = layoutInflater.inflate(com.elterio.zentelin.R.layout.view_fs_active, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null here. The inflate call above never attaches, so this is
            // the only place the root joins a parent.
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
