/*
 * Holds typed references to the countdown layout's text and image children so callers can reach
 * them without repeated lookups. Both inflate overloads end in bind, which is the only way to get
 * an instance; it checks that each child exists under the given root and that the root is a
 * RelativeLayout.
 */
package score.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.biz_calnevel.R;

public final class MusicDetailCountdownBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView countdownTv;

    @NonNull
    public final ImageView progressImg;

    private MusicDetailCountdownBinding(@NonNull RelativeLayout rootView, @NonNull TextView countdownTv, @NonNull ImageView progressImg) {
        this.rootView = rootView;
        this.countdownTv = countdownTv;
        this.progressImg = progressImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MusicDetailCountdownBinding bind(@NonNull View rootView) {
        // id always holds the ID most recently looked up, so after a break it names exactly the
        // child that was missing.
        int id;
        missingId: {
            id = R.id.countdownTv;
            TextView countdownTv = rootView.findViewById(id);
            if (countdownTv == null) {
                break missingId;
            }

            id = R.id.progressImg;
            ImageView progressImg = rootView.findViewById(id);
            if (progressImg == null) {
                break missingId;
            }

            // Both children are non-null here; the cast throws ClassCastException if the root view
            // is not a RelativeLayout.
            return new MusicDetailCountdownBinding((RelativeLayout) rootView, countdownTv,
                    progressImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MusicDetailCountdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MusicDetailCountdownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater still uses parent to build the root's layout
        // params, but it returns the inflated view itself rather than parent.
        View root = inflater.inflate(R.layout.music_detail_countdown_view, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
