/*
 * Binds the music search layout: a LinearLayout root holding an error view, a filter button with
 * its switch image, and a RecyclerView list. inflate creates the layout unattached, optionally
 * adds it to parent, then hands the root to bind. bind looks up the four children in a fixed order
 * and returns a binding only if all are present. Otherwise it throws a NullPointerException naming
 * the first id that was null.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;
import com.elterio.enyamusic.common.view.EnyaDefaultErrorView;

/*
* 音乐搜索
* */
public final class MusicSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The layout must place an EnyaDefaultErrorView under this id, since findViewById's result is
     * assigned straight to this type.
     */
    @NonNull
    public final EnyaDefaultErrorView enyaErrorView;

    @NonNull
    public final LinearLayout musicFilterBtn;

    @NonNull
    public final ImageView musicFilterBtnSwitchImg;

    @NonNull
    public final RecyclerView rv;

    private MusicSearchBinding(@NonNull LinearLayout rootView, @NonNull EnyaDefaultErrorView enyaErrorView,
                               @NonNull LinearLayout musicFilterBtn, @NonNull ImageView musicFilterBtnSwitchImg,
                               @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.enyaErrorView = enyaErrorView;
        this.musicFilterBtn = musicFilterBtn;
        this.musicFilterBtnSwitchImg = musicFilterBtnSwitchImg;
        this.rv = rv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MusicSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MusicSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The layout id comes from a different R class than most lookups in bind; each id resolves
        // by its own class's constant, so the two must refer to the same layout's ids.
        View root = inflater.inflate(com.elterio.zentelin.R.layout.new_fragment_music_search_layout, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MusicSearchBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id was not found.
        int id;
        // On any null lookup control drops to the break below, with id left at the failed lookup.
        missingId:
        {
            // This lookup runs first, so a missing error view is reported even if other views are
            // also missing.
            id = R.id.enya_error_view;
            EnyaDefaultErrorView enyaErrorView = rootView.findViewById(id);
            if (enyaErrorView != null) {
                id = R.id.musicFilterBtn;
                LinearLayout musicFilterBtn = rootView.findViewById(id);
                if (musicFilterBtn != null) {
                    id = R.id.musicFilterBtnSwitchImg;
                    ImageView musicFilterBtnSwitchImg = rootView.findViewById(id);
                    if (musicFilterBtnSwitchImg != null) {
                        id = com.elterio.zentelin.R.id.rv;
                        RecyclerView rv = rootView.findViewById(id);
                        if (rv != null) {
                            // The root must be a LinearLayout; otherwise this cast throws
                            // ClassCastException rather than the missing-view error.
                            return new MusicSearchBinding((LinearLayout) rootView, enyaErrorView, musicFilterBtn,
                                    musicFilterBtnSwitchImg, rv);
                        }
                    }
                }
            }
            // Only reached when one of the four nested null tests failed.
            break missingId;
        }
        // The message uses the qualified resource name of id, e.g. the musicFilterBtn entry when
        // only that lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
