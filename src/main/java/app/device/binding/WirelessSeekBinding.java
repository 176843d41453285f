/*
 * Binds a range-slider layout rooted at a LinearLayout, holding two ImageViews, a RangeSeekBar and
 * three TextViews. inflate builds the tree and passes its root to bind. bind finds ivJia, ivJian,
 * seekRate, tvMax, tvMin and tvRate in that order. It returns the holder only when all six exist,
 * and otherwise throws a NullPointerException naming the first missing id.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.common.widget.rangeseekbar.RangeSeekBar;
import com.elterio.enyamusic.device.R;

/**
 * Binds the views of layout <code>view_wireless_seek.xml</code>.
 */
public final class WirelessSeekBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivJia;

    @NonNull
    public final ImageView ivJian;

    /**
     * A custom range seek bar. If the view with this id is another class, the cast in bind throws
     * ClassCastException.
     */
    @NonNull
    public final RangeSeekBar seekRate;

    @NonNull
    public final TextView tvMax;

    @NonNull
    public final TextView tvMin;

    @NonNull
    public final TextView tvRate;

    /**
     * Private, so all six fields are non-null whenever an instance exists.
     */
    private WirelessSeekBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivJia,
            @NonNull ImageView ivJian, @NonNull RangeSeekBar seekRate, @NonNull TextView tvMax,
            @NonNull TextView tvMin, @NonNull TextView tvRate) {
        this.rootView = rootView;
        this.ivJia = ivJia;
        this.ivJian = ivJian;
        this.seekRate = seekRate;
        this.tvMax = tvMax;
        this.tvMin = tvMin;
        this.tvRate = tvRate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WirelessSeekBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the caller must add getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WirelessSeekBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attach even when attaching is requested. The parent only supplies
        // layout parameters, and the manual addView keeps the inflated root as the bound view.
        View root = inflater.inflate(R.layout.view_wireless_seek, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WirelessSeekBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // Any null lookup breaks out of this block, skipping the remaining lookups and the
        // constructor.
        missingId: {
            id = R.id.ivJia;
            ImageView ivJia = rootView.findViewById(id);
            if (ivJia == null) {
                break missingId;
            }

            id = R.id.ivJian;
            ImageView ivJian = rootView.findViewById(id);
            if (ivJian == null) {
                break missingId;
            }

            id = R.id.seekRate;
            // findViewById searches the whole subtree under the root and casts the first match to
            // RangeSeekBar.
            RangeSeekBar seekRate = rootView.findViewById(id);
            if (seekRate == null) {
                break missingId;
            }

            id = R.id.tvMax;
            TextView tvMax = rootView.findViewById(id);
            if (tvMax == null) {
                break missingId;
            }

            id = R.id.tvMin;
            TextView tvMin = rootView.findViewById(id);
            if (tvMin == null) {
                break missingId;
            }

            id = R.id.tvRate;
            TextView tvRate = rootView.findViewById(id);
            if (tvRate == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new WirelessSeekBinding((LinearLayout) rootView, ivJia, ivJian, seekRate, tvMax,
                    tvMin, tvRate);
        }
        // Example: with ivJia, ivJian and seekRate found but tvMax missing, id is R.id.tvMax. The
        // message reports it, and tvMin and tvRate are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
