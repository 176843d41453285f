/*
 * Binds view_mute_guitar_save, a LinearLayout with two EditText name fields, a cover image and
 * three TextView labels, into final fields. inflate builds the root detached, adds it to the
 * parent only when asked, and then calls bind. bind resolves each child in declaration order and
 * throws on the first ID it cannot find. llContent is never looked up by ID; it is taken from the
 * root, so it and getRoot refer to one view.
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
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

/**
 * Use the {@link #inflate} factory methods to instantiate.
 */
public final class MuteGuitarSaveBinding implements ViewBinding {

    private MuteGuitarSaveBinding(@NonNull LinearLayout rootView, @NonNull EditText etChName,
            @NonNull EditText etEngName, @NonNull ImageView ivCover, @NonNull LinearLayout llContent,
            @NonNull TextView tvChName, @NonNull TextView tvEngName, @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.etChName = etChName;
        this.etEngName = etEngName;
        this.ivCover = ivCover;
        this.llContent = llContent;
        this.tvChName = tvChName;
        this.tvEngName = tvEngName;
        this.tvSave = tvSave;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MuteGuitarSaveBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form passes a null parent, so the root is neither attached nor given
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MuteGuitarSaveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the addView call below is the sole point where the root
        // joins the parent.
        View root = inflater.inflate(R.layout.view_mute_guitar_save, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MuteGuitarSaveBinding bind(@NonNull View rootView) {
        int id;
        // id is set right before each lookup, so the error path always names the child that
        // failed. The root-derived llContent never touches id.
        missingId: {
            id = R.id.etChName;
            EditText etChName = (EditText) rootView.findViewById(id);
            if (etChName == null) {
                break missingId;
            }

            id = R.id.etEngName;
            EditText etEngName = (EditText) rootView.findViewById(id);
            if (etEngName == null) {
                break missingId;
            }

            id = R.id.ivCover;
            ImageView ivCover = (ImageView) rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            // llContent is the root layout itself
            LinearLayout llContent = (LinearLayout) rootView;

            // Lookups resume after llContent. A missing tvChName, tvEngName or tvSave is reported
            // only if both EditText fields and ivCover were already found.
            id = R.id.tvChName;
            TextView tvChName = (TextView) rootView.findViewById(id);
            if (tvChName == null) {
                break missingId;
            }

            id = R.id.tvEngName;
            TextView tvEngName = (TextView) rootView.findViewById(id);
            if (tvEngName == null) {
                break missingId;
            }

            id = R.id.tvSave;
            TextView tvSave = (TextView) rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView field; llContent and rootView
            // therefore end up as the same LinearLayout instance.
            return new MuteGuitarSaveBinding((LinearLayout) rootView, etChName, etEngName, ivCover,
                    llContent, tvChName, tvEngName, tvSave);
        }
        // Because llContent needs no ID, the message can only name one of the six children that
        // are looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etChName;

    @NonNull
    public final EditText etEngName;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvChName;

    @NonNull
    public final TextView tvEngName;

    @NonNull
    public final TextView tvSave;
}
