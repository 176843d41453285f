/*
 * Binds nexg2_sound_volunm_view_layout, a LinearLayout root with maxTv and minTv labels, a
 * seekBarPanel LinearLayout and the RangeSeekBar seekRate. bind checks the four children in that
 * order and throws on the first one missing; inflate creates the tree, optionally attaches it, and
 * delegates to bind.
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

import com.elterio.enyamusic.common.widget.rangeseekbar.RangeSeekBar;
import com.elterio.enyamusic.device.R;

public final class SoundVolumeViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView maxTv;
    @NonNull
    public final TextView minTv;
    @NonNull
    public final LinearLayout seekBarPanel;
    @NonNull
    public final RangeSeekBar seekRate;

    /**
     * The two TextView parameters come max first and then min, matching bind's call; swapping them
     * would still compile.
     */
    private SoundVolumeViewBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull LinearLayout linearLayout2, @NonNull RangeSeekBar rangeSeekBar) {
        this.rootView = linearLayout;
        this.maxTv = textView;
        this.minTv = textView2;
        this.seekBarPanel = linearLayout2;
        this.seekRate = rangeSeekBar;
    }

    @NonNull
    public static SoundVolumeViewBinding bind(@NonNull View view) {
        // id tracks the lookup under way. Example: when seekBarPanel is missing, id is
        // R.id.seekBarPanel at the throw and the message names it. maxTv is searched first, and
        // its ID is set only in the else branch.
        int id;
        TextView textView = (TextView) view.findViewById(R.id.maxTv);
        if (textView != null) {
            id = R.id.minTv;
            TextView textView2 = (TextView) view.findViewById(id);
            if (textView2 != null) {
                id = R.id.seekBarPanel;
                LinearLayout linearLayout = (LinearLayout) view.findViewById(id);
                if (linearLayout != null) {
                    id = R.id.seekRate;
                    RangeSeekBar rangeSeekBar = (RangeSeekBar) view.findViewById(id);
                    if (rangeSeekBar != null) {
                        // The root is cast here; a root that is not a LinearLayout throws a
                        // ClassCastException.
                        return new SoundVolumeViewBinding((LinearLayout) view, textView, textView2, linearLayout, rangeSeekBar);
                    }
                }
            }
        } else {
            id = R.id.maxTv;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static SoundVolumeViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SoundVolumeViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false; when z is true the addView below attaches the view, so viewGroup
        // must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.nexg2_sound_volunm_view_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
