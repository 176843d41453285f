/*
 * Holds typed references to the views of the view_nexg2_tools_drum_land layout: a FrameLayout root
 * containing an EditText, four ImageViews, a TextView and a LinearLayout. Both inflate methods
 * create the view tree and then delegate to bind. bind resolves each child by id in a fixed order
 * and either returns a fully populated holder or throws, naming the first id it could not find.
 * Once construction succeeds, every public field is final and non-null.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

public final class DrumToolLandBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;
    @NonNull
    public final EditText etBpm;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivDrumPlay;
    @NonNull
    public final ImageView ivTap;
    @NonNull
    public final ImageView ivTapClick;
    @NonNull
    public final ImageView ivTapClickPop;
    @NonNull
    public final TextView tvSelectDrum;
    @NonNull
    public final LinearLayout volumeContent;

    private DrumToolLandBinding(@NonNull FrameLayout root, @NonNull EditText etBpm,
            @NonNull ImageView ivArrow, @NonNull ImageView ivDrumPlay, @NonNull ImageView ivTap,
            @NonNull ImageView ivTapClick, @NonNull ImageView ivTapClickPop,
            @NonNull TextView tvSelectDrum, @NonNull LinearLayout volumeContent) {
        this.root = root;
        this.etBpm = etBpm;
        this.ivArrow = ivArrow;
        this.ivDrumPlay = ivDrumPlay;
        this.ivTap = ivTap;
        this.ivTapClick = ivTapClick;
        this.ivTapClickPop = ivTapClickPop;
        this.tvSelectDrum = tvSelectDrum;
        this.volumeContent = volumeContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * This form passes no parent, so the inflated root gets no parent-supplied layout params and
     * stays detached until the caller adds it.
     */
    @NonNull
    public static DrumToolLandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrumToolLandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only to generate layout params, because attachToRoot is false.
        // Attaching is done separately below, so a null parent combined with attachToParent true
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.view_nexg2_tools_drum_land, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DrumToolLandBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be named in the exception.
        int id;
        // Every failed lookup breaks out of this labeled block to the code after it, so only the
        // success path reaches the constructor. For example, if etBpm and ivArrow are found but
        // ivDrumPlay is not, id still equals R.id.ivDrumPlay when control leaves the block, and
        // the exception names that resource. Later ids are then never searched.
        missingId: {
            id = R.id.etBpm;
            EditText etBpm = rootView.findViewById(id);
            if (etBpm == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            ImageView ivArrow = rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivDrumPlay;
            ImageView ivDrumPlay = rootView.findViewById(id);
            if (ivDrumPlay == null) {
                break missingId;
            }

            id = R.id.ivTap;
            ImageView ivTap = rootView.findViewById(id);
            if (ivTap == null) {
                break missingId;
            }

            id = R.id.ivTapClick;
            ImageView ivTapClick = rootView.findViewById(id);
            if (ivTapClick == null) {
                break missingId;
            }

            id = R.id.ivTapClickPop;
            ImageView ivTapClickPop = rootView.findViewById(id);
            if (ivTapClickPop == null) {
                break missingId;
            }

            id = R.id.tvSelectDrum;
            TextView tvSelectDrum = rootView.findViewById(id);
            if (tvSelectDrum == null) {
                break missingId;
            }

            id = R.id.volumeContent;
            LinearLayout volumeContent = rootView.findViewById(id);
            if (volumeContent == null) {
                break missingId;
            }

            // The root is cast rather than looked up. A root that is not a FrameLayout raises
            // ClassCastException here instead of the missing-view exception.
            return new DrumToolLandBinding((FrameLayout) rootView, etBpm, ivArrow, ivDrumPlay, ivTap,
                    ivTapClick, ivTapClickPop, tvSelectDrum, volumeContent);
        }
        // getResourceName turns the failing id into its full package:type/entry name, which is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
