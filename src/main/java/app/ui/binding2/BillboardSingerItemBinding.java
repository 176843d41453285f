/*
 * Binds a billboard singer row layout to typed views. inflate creates the row without attaching
 * it, optionally adds it to parent, then calls bind. bind resolves four children by id and takes a
 * fifth reference, the song panel, directly from the root. Any missing child ends in a
 * NullPointerException naming its id, and any partial lookup result is dropped.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;

public final class BillboardSingerItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView billboardNumTv;

    /**
     * This is the same object as rootView, not a separate child; bind fills it from the cast root,
     * so changing the root's type breaks both fields.
     */
    @NonNull
    public final LinearLayout musicSongPanel;

    @NonNull
    public final ImageView singerImageView;

    @NonNull
    public final TextView singerNumberCountTv;

    @NonNull
    public final TextView songNameTv;

    private BillboardSingerItemBinding(@NonNull LinearLayout rootView,
                                       @NonNull TextView billboardNumTv, @NonNull LinearLayout musicSongPanel,
                                       @NonNull ImageView singerImageView, @NonNull TextView singerNumberCountTv,
                                       @NonNull TextView songNameTv) {
        this.rootView = rootView;
        this.billboardNumTv = billboardNumTv;
        this.musicSongPanel = musicSongPanel;
        this.singerImageView = singerImageView;
        this.singerNumberCountTv = singerNumberCountTv;
        this.songNameTv = songNameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BillboardSingerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BillboardSingerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The root is created unattached so the returned view is the row itself; attaching to
        // parent, if requested, happens after.
        View root = inflater.inflate(com.elterio.zentelin.R.layout.new_billboard_singer_item_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BillboardSingerItemBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id was not found.
        int id;
        // The labeled block lets every failed lookup jump to the single error path below, with id
        // still set to the view that failed.
        missingId:
        {
            id = R.id.billboardNumTv;
            TextView billboardNumTv = rootView.findViewById(id);
            // Only billboardNumTv uses the nested form; a null here skips the whole branch and
            // falls out of the block with id still set to billboardNumTv.
            if (billboardNumTv != null) {
                // The root doubles as musicSongPanel, so it needs no lookup and has no missing-id
                // check; a root that is not a LinearLayout throws ClassCastException here.
                LinearLayout musicSongPanel = (LinearLayout) rootView;

                // The lookup order decides which id the exception names when several views are
                // missing: the first null wins.
                id = com.elterio.zentelin.R.id.singerImageView;
                ImageView singerImageView = rootView.findViewById(id);
                if (singerImageView == null) {
                    break missingId;
                }

                id = com.elterio.zentelin.R.id.singerNumberCountTv;
                TextView singerNumberCountTv = rootView.findViewById(id);
                if (singerNumberCountTv == null) {
                    break missingId;
                }

                id = R.id.songNameTv;
                TextView songNameTv = rootView.findViewById(id);
                if (songNameTv == null) {
                    break missingId;
                }

                return new BillboardSingerItemBinding((LinearLayout) rootView, billboardNumTv, musicSongPanel,
                        singerImageView, singerNumberCountTv, songNameTv);
            }
        }
        // Reached only by falling out of or breaking from the block, never after a successful
        // return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
