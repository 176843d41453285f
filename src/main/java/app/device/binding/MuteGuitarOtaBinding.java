/*
 * Binds the four child views of layout view_mute_guitar_ota under a LinearLayout root. inflate
 * builds the tree, adds it to a parent when asked, and hands the root to bind. bind looks up
 * circleBar, tvContent1, tvContent2 and tvTitle in that order, and it returns the binding only
 * when each lookup is non-null.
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

import com.elterio.enyamusic.device.R;
import com.haohan.android.common.ui.view.CircleBarView;

public final class MuteGuitarOtaBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot. It is typed LinearLayout because bind casts the
     * root to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleBarView circleBar;

    @NonNull
    public final TextView tvContent1;

    @NonNull
    public final TextView tvContent2;

    @NonNull
    public final TextView tvTitle;

    private MuteGuitarOtaBinding(@NonNull LinearLayout rootView, @NonNull CircleBarView circleBar,
            @NonNull TextView tvContent1, @NonNull TextView tvContent2,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.circleBar = circleBar;
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MuteGuitarOtaBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root has no container layout params until a caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MuteGuitarOtaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. A non-null parent only supplies layout params, and when
        // attachToParent is true that parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.view_mute_guitar_ota, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MuteGuitarOtaBinding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its id for the error below.
        int id;
        missingId: {
            id = R.id.circleBar;
            CircleBarView circleBar = rootView.findViewById(id);
            if (circleBar == null) {
                break missingId;
            }

            // tvContent1 and tvContent2 are separate ids checked one after the other. Each must
            // exist on its own, and if both are absent only tvContent1 is reported.
            id = R.id.tvContent1;
            TextView tvContent1 = rootView.findViewById(id);
            if (tvContent1 == null) {
                break missingId;
            }

            id = R.id.tvContent2;
            TextView tvContent2 = rootView.findViewById(id);
            if (tvContent2 == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Cast only after all four lookups succeed. A root of another class fails with
            // ClassCastException instead of the missing-view error.
            return new MuteGuitarOtaBinding((LinearLayout) rootView, circleBar, tvContent1, tvContent2,
                    tvTitle);
        }
        // For example, with circleBar present and tvContent2 absent, id holds R.id.tvContent2, so
        // the message ends with id/tvContent2 and tvTitle is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
