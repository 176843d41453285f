/*
 * Gives typed access to the me_item_view_2 layout. inflate creates the tree and optionally
 * attaches it. bind resolves an ImageView and a TextView by ID under a LinearLayout root. The
 * returned binding holds only non-null views; otherwise bind throws naming the first ID it could
 * not find. llMeItem is the root, not a separate child.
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

import com.elterio.zentelin.R;

public final class MeItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivMeItem;

    @NonNull
    public final LinearLayout llMeItem;

    @NonNull
    public final TextView tvMeItem;

    private MeItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivMeItem,
            @NonNull LinearLayout llMeItem,
            @NonNull TextView tvMeItem) {
        this.rootView = rootView;
        this.ivMeItem = ivMeItem;
        this.llMeItem = llMeItem;
        this.tvMeItem = tvMeItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout parameters; attaching happens below, so bind gets
        // the inflated root. Setting attachToParent to true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.me_item_view_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeItemBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.iv_me_item;
            ImageView ivMeItem = rootView.findViewById(id);
            if (ivMeItem == null) {
                break missingId;
            }

            // This cast comes after the image lookup. A missing iv_me_item is therefore reported
            // before a root of the wrong type can raise ClassCastException.
            LinearLayout llMeItem = (LinearLayout) rootView;

            id = R.id.tv_me_item;
            TextView tvMeItem = rootView.findViewById(id);
            if (tvMeItem == null) {
                break missingId;
            }

            return new MeItemBinding((LinearLayout) rootView, ivMeItem, llMeItem, tvMeItem);
        }
        // id still holds the ID that was being looked up when the break happened.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
