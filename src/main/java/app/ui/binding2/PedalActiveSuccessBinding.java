/*
 * Binds a layout with a close image, two text lines and a third text view, tvSure, under a
 * LinearLayout root. inflate loads the layout and hands it to bind. bind resolves all four views
 * or throws naming the first missing id. Its ids come from two R classes, the imported one and one
 * written out in full.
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

public final class PedalActiveSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvSure;

    private PedalActiveSuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PedalActiveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PedalActiveSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id comes from the fully qualified R class, not the imported one; false plus
        // parent gives layout params without attaching, and attaching by hand needs a non-null
        // parent.
        View root = inflater.inflate(com.elterio.zentelin.R.layout.view_pedal_active_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PedalActiveSuccessBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // ivClose and tvSure use ids from the imported R class, while tv1 and tv2 use the fully
        // qualified one; each lookup matches only if the layout's views carry those exact integer
        // ids.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = com.elterio.zentelin.R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = com.elterio.zentelin.R.id.tv2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tvSure;
            TextView tvSure = rootView.findViewById(id);
            if (tvSure == null) {
                break missingId;
            }

            // All four lookups succeeded; the root must be a LinearLayout or the cast throws.
            return new PedalActiveSuccessBinding((LinearLayout) rootView, ivClose, tv1, tv2, tvSure);
        }
        // The message gives the id's resource name, so it shows which R entry could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
