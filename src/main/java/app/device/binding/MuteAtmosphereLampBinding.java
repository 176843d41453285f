/*
 * Binds the typed views of layout layout_mute_guitar_atmosphere_lamp. inflate builds the tree from
 * the resource, can add it to a parent, and passes the root to bind. bind finds ten children by id
 * in the order the fields are declared, and it returns a binding only when every one is found. The
 * first id that cannot be found ends the lookups and becomes part of the exception message, so a
 * partial binding is never returned.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.common.widget.BaseTitleLayout;
import com.elterio.enyamusic.device.R;

public final class MuteAtmosphereLampBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot. It is typed LinearLayout because bind casts the
     * root to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BaseTitleLayout baseTitleLayout;

    @NonNull
    public final FrameLayout flSelectMode;

    @NonNull
    public final ImageView ivGuitar;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivMode;

    @NonNull
    public final ImageView ivOnOff;

    @NonNull
    public final LinearLayout llBottom;

    /**
     * Bound only as a view. bind sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvSelect;

    @NonNull
    public final TextView tvMode;

    @NonNull
    public final TextView tvSure;

    private MuteAtmosphereLampBinding(@NonNull LinearLayout rootView,
            @NonNull BaseTitleLayout baseTitleLayout, @NonNull FrameLayout flSelectMode,
            @NonNull ImageView ivGuitar, @NonNull ImageView ivLogo, @NonNull ImageView ivMode,
            @NonNull ImageView ivOnOff, @NonNull LinearLayout llBottom,
            @NonNull RecyclerView rvSelect, @NonNull TextView tvMode, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.baseTitleLayout = baseTitleLayout;
        this.flSelectMode = flSelectMode;
        this.ivGuitar = ivGuitar;
        this.ivLogo = ivLogo;
        this.ivMode = ivMode;
        this.ivOnOff = ivOnOff;
        this.llBottom = llBottom;
        this.rvSelect = rvSelect;
        this.tvMode = tvMode;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MuteAtmosphereLampBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout params until a caller adds
        // it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MuteAtmosphereLampBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. A non-null parent only shapes the layout params, and
        // the actual attaching is left to addView.
        View root = inflater.inflate(R.layout.layout_mute_guitar_atmosphere_lamp, parent, false);
        // A true attachToParent requires a non-null parent. The @Nullable on parent holds only
        // when attachToParent is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MuteAtmosphereLampBinding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its id for the error below.
        int id;
        missingId: {
            // The lookups follow field order. Reordering them changes which id is reported when
            // several are absent, but it does not change the result when all of them exist.
            id = R.id.baseTitleLayout;
            BaseTitleLayout baseTitleLayout = rootView.findViewById(id);
            if (baseTitleLayout == null) {
                break missingId;
            }

            id = R.id.flSelectMode;
            FrameLayout flSelectMode = rootView.findViewById(id);
            if (flSelectMode == null) {
                break missingId;
            }

            id = R.id.ivGuitar;
            ImageView ivGuitar = rootView.findViewById(id);
            if (ivGuitar == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            ImageView ivLogo = rootView.findViewById(id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.ivMode;
            ImageView ivMode = rootView.findViewById(id);
            if (ivMode == null) {
                break missingId;
            }

            id = R.id.ivOnOff;
            ImageView ivOnOff = rootView.findViewById(id);
            if (ivOnOff == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.rvSelect;
            RecyclerView rvSelect = rootView.findViewById(id);
            if (rvSelect == null) {
                break missingId;
            }

            id = R.id.tvMode;
            TextView tvMode = rootView.findViewById(id);
            if (tvMode == null) {
                break missingId;
            }

            id = R.id.tvSure;
            TextView tvSure = rootView.findViewById(id);
            if (tvSure == null) {
                break missingId;
            }

            // The cast runs only after all ten lookups succeed. A root of another class therefore
            // fails with ClassCastException rather than with the missing-view error.
            return new MuteAtmosphereLampBinding((LinearLayout) rootView, baseTitleLayout,
                    flSelectMode, ivGuitar, ivLogo, ivMode, ivOnOff, llBottom, rvSelect, tvMode,
                    tvSure);
        }
        // getResourceName turns the numeric id into its entry name. For example, if every view
        // exists except rvSelect, id is R.id.rvSelect and the message ends with id/rvSelect.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
