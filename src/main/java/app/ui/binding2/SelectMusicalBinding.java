/*
 * Binds the activity_select_musical layout to a BaseTitleLayout and two ImageViews. inflate builds
 * the tree from one R class and hands the root to bind. bind finds all three children by ID,
 * mixing IDs from two R classes. A binding is returned only when all three are found, and the root
 * LinearLayout is exposed through getRoot.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;
import com.elterio.enyamusic.common.widget.BaseTitleLayout;

public final class SelectMusicalBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BaseTitleLayout baseTitleLayout;

    @NonNull
    public final ImageView selectMusicGuitarBtn;

    @NonNull
    public final ImageView selectMusicUkuleleBtn;

    private SelectMusicalBinding(@NonNull LinearLayout rootView,
            @NonNull BaseTitleLayout baseTitleLayout,
            @NonNull ImageView selectMusicGuitarBtn,
            @NonNull ImageView selectMusicUkuleleBtn) {
        this.rootView = rootView;
        this.baseTitleLayout = baseTitleLayout;
        this.selectMusicGuitarBtn = selectMusicGuitarBtn;
        this.selectMusicUkuleleBtn = selectMusicUkuleleBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectMusicalBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is neither attached nor given layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectMusicalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout ID is taken fully qualified from com.elterio.zentelin.R, while the imported R
        // is com.dranetor.music.R. The parent only supplies layout parameters here. Attaching
        // below requires a non-null parent.
        View root = inflater.inflate(com.elterio.zentelin.R.layout.activity_select_musical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectMusicalBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so a missing view can be named in the exception.
        int id;
        missingId: {
            // baseTitleLayout's ID comes from com.dranetor.music.R, while the two buttons' IDs come
            // from com.elterio.zentelin.R. Each lookup succeeds only if its integer matches an ID
            // in the inflated layout.
            id = R.id.baseTitleLayout;
            BaseTitleLayout baseTitleLayout = rootView.findViewById(id);
            if (baseTitleLayout == null) {
                break missingId;
            }

            id = com.elterio.zentelin.R.id.selectMusicGuitarBtn;
            ImageView selectMusicGuitarBtn = rootView.findViewById(id);
            if (selectMusicGuitarBtn == null) {
                break missingId;
            }

            id = com.elterio.zentelin.R.id.selectMusicUkuleleBtn;
            ImageView selectMusicUkuleleBtn = rootView.findViewById(id);
            if (selectMusicUkuleleBtn == null) {
                break missingId;
            }

            // The root cast runs only after all three lookups succeed. A root that is not a
            // LinearLayout therefore throws ClassCastException rather than the missing-ID
            // exception.
            return new SelectMusicalBinding((LinearLayout) rootView, baseTitleLayout,
                    selectMusicGuitarBtn, selectMusicUkuleleBtn);
        }
        // id holds the ID whose lookup failed, and getResourceName resolves it to a full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
