/*
 * Binds view_nexg2_save_land, whose root is a NestedScrollView, to a name EditText, a cover image,
 * a content LinearLayout and two labels. Unlike MuteGuitarSaveBinding, it finds llContent by ID as
 * a child inside the scroll view. Both inflate overloads end in bind, which resolves the five
 * children in order and throws on the first one missing.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

/**
 * Use the {@link #inflate} factory methods to instantiate.
 */
public final class NexgSaveLandBinding implements ViewBinding {

    /**
     * Only stores the references. It is reached solely through bind, which has already checked
     * that none of them is null.
     */
    private NexgSaveLandBinding(@NonNull NestedScrollView root,
                                @NonNull EditText etName,
                                @NonNull ImageView ivCover,
                                @NonNull LinearLayout llContent,
                                @NonNull TextView tvChName,
                                @NonNull TextView tvSave) {
        this.rootView = root;
        this.etName = etName;
        this.ivCover = ivCover;
        this.llContent = llContent;
        this.tvChName = tvChName;
        this.tvSave = tvSave;
    }

    @NonNull
    public static NexgSaveLandBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block is left early by any break, which sends control to the error code
        // after it. Finishing all five lookups leads only to the return.
        missingId:
        {
            id = R.id.etName;
            EditText etName = (EditText) rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.ivCover;
            ImageView ivCover = (ImageView) rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            // Because it is found by ID, llContent is a descendant of the scroll view and not the
            // root, so getRoot and llContent are different views here.
            id = R.id.llContent;
            LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tvChName;
            TextView tvChName = (TextView) rootView.findViewById(id);
            if (tvChName == null) {
                break missingId;
            }

            id = R.id.tvSave;
            TextView tvSave = (TextView) rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            // The cast requires the layout root to be a NestedScrollView; any other root throws
            // ClassCastException after the five lookups succeed.
            return new NexgSaveLandBinding((NestedScrollView) rootView, etName, ivCover, llContent,
                    tvChName, tvSave);
        }
        // id holds the ID of the first child not found, which getResourceName turns into a
        // readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static NexgSaveLandBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach, so the returned root has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NexgSaveLandBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; only the addView below does, and only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_nexg2_save_land, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvChName;

    @NonNull
    public final TextView tvSave;

}
