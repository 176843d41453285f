/*
 * Binds the music_auto_score_type_item_view_layout layout. inflate builds the view tree, then bind
 * finds the image, the name text and the picture frame by id and keeps them, with the root, in
 * final fields. If a lookup fails, bind stops at that view and throws a NullPointerException
 * naming its resource id, so a binding returned from bind always holds non-null references. The
 * type panel is the root LinearLayout itself, not a separate child.
 */
package score.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.biz_calnevel.R;

public final class MusicAutoScoreTypeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView musicAutoImg;

    @NonNull
    public final TextView musicAutoTypeNameTv;

    /**
     * Holds the same object as the root view, because bind casts rootView instead of searching for
     * a child.
     */
    @NonNull
    public final LinearLayout musicAutoTypePanel;

    @NonNull
    public final FrameLayout musicAutoTypePicPanel;

    private MusicAutoScoreTypeItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView musicAutoImg, @NonNull TextView musicAutoTypeNameTv,
            @NonNull LinearLayout musicAutoTypePanel,
            @NonNull FrameLayout musicAutoTypePicPanel) {
        this.rootView = rootView;
        this.musicAutoImg = musicAutoImg;
        this.musicAutoTypeNameTv = musicAutoTypeNameTv;
        this.musicAutoTypePanel = musicAutoTypePanel;
        this.musicAutoTypePicPanel = musicAutoTypePicPanel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MusicAutoScoreTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MusicAutoScoreTypeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so the inflater can build layout params. A true attachToParent
        // with a null parent throws from addView.
        View root = inflater.inflate(R.layout.music_auto_score_type_item_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MusicAutoScoreTypeItemBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with the id of the missing view.
        int id;
        missingId: {
            id = R.id.musicAutoImg;
            // findViewById searches rootView and its whole subtree. A view of another class under
            // this id throws ClassCastException at the cast, before the null check runs.
            ImageView musicAutoImg = (ImageView) rootView.findViewById(id);
            if (musicAutoImg == null) {
                break missingId;
            }

            id = R.id.musicAutoTypeNameTv;
            TextView musicAutoTypeNameTv = (TextView) rootView.findViewById(id);
            if (musicAutoTypeNameTv == null) {
                break missingId;
            }

            // Because the panel is the root, it needs no lookup and no null check. A root that is
            // not a LinearLayout throws ClassCastException here, after the first two lookups have
            // succeeded.
            LinearLayout musicAutoTypePanel = (LinearLayout) rootView;

            id = R.id.musicAutoTypePicPanel;
            FrameLayout musicAutoTypePicPanel = (FrameLayout) rootView.findViewById(id);
            if (musicAutoTypePicPanel == null) {
                break missingId;
            }

            return new MusicAutoScoreTypeItemBinding((LinearLayout) rootView, musicAutoImg,
                    musicAutoTypeNameTv, musicAutoTypePanel, musicAutoTypePicPanel);
        }
        // getResourceName turns the numeric id into a name of the form package:id/entry, so the
        // message shows which view the layout lacks. Only the first missing view in lookup order
        // is reported. For example, if the name text and the picture frame are both absent, only
        // musicAutoTypeNameTv is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
