/*
 * Binds the new_music_song_item_view_layout layout, whose root is a FrameLayout, to a binding with
 * twenty-four child views: panels, text views, image tags, two plain View dividers and a
 * RecyclerView. Both the layout and every ID come from com.dranetor.music.R, imported here as R.
 * inflate inflates the layout detached, optionally adds it to a parent and hands the root to bind.
 * bind fetches the children one at a time in a fixed order and constructs the binding only when
 * all of them exist; the first absent one ends the lookup and is reported by name.
 */
package app.ui.binding2;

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

import com.dranetor.music.R;

/**
 * 歌曲列表项
 *
 */
public final class NewMusicSongItemBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot; it is the same view bind received, cast to
     * FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout baseSongInfoPanel;

    @NonNull
    public final TextView baseSongInfoTv;

    @NonNull
    public final TextView baseToneInfoTv;

    @NonNull
    public final LinearLayout bottomInfoPanel;

    /**
     * A RecyclerView nested inside the item; the binding only exposes it and sets neither adapter
     * nor layout manager.
     */
    @NonNull
    public final RecyclerView chordRv;

    @NonNull
    public final ImageView hardTag;

    @NonNull
    public final ImageView hotTag;

    @NonNull
    public final ImageView jingbianTag;

    @NonNull
    public final LinearLayout lyricPanel;

    @NonNull
    public final TextView lyricTv;

    @NonNull
    public final ImageView musicAudioImg;

    @NonNull
    public final LinearLayout musicPdfAudioPanel;

    /**
     * Declared as LinearLayout, so the view with ID musicPdfImg in the layout must be a
     * LinearLayout or a subclass, or bind throws ClassCastException at the assignment.
     */
    @NonNull
    public final LinearLayout musicPdfImg;

    /**
     * Typed as plain View, so any view class with this ID satisfies the lookup and no cast to a
     * narrower type can fail for it.
     */
    @NonNull
    public final View musicToneDividerView;

    @NonNull
    public final View musicTypeDividerView;

    @NonNull
    public final LinearLayout musicVisitCountPanel;

    @NonNull
    public final TextView musicVisitCountTv;

    @NonNull
    public final TextView musicianNameTv;

    @NonNull
    public final ImageView newMusicHeartBtn;

    @NonNull
    public final ImageView newMusicTypeTagImg;

    @NonNull
    public final FrameLayout realContentPanel;

    @NonNull
    public final TextView songNameTv;

    @NonNull
    public final ImageView superTagImg;

    @NonNull
    public final ImageView videoTagImg;

    /**
     * Private, so only bind creates instances, passing views it has already null-checked; with
     * final fields, no field of a binding is null.
     */
    private NewMusicSongItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout baseSongInfoPanel,
            @NonNull TextView baseSongInfoTv, @NonNull TextView baseToneInfoTv,
            @NonNull LinearLayout bottomInfoPanel, @NonNull RecyclerView chordRv,
            @NonNull ImageView hardTag, @NonNull ImageView hotTag, @NonNull ImageView jingbianTag,
            @NonNull LinearLayout lyricPanel, @NonNull TextView lyricTv,
            @NonNull ImageView musicAudioImg, @NonNull LinearLayout musicPdfAudioPanel,
            @NonNull LinearLayout musicPdfImg, @NonNull View musicToneDividerView,
            @NonNull View musicTypeDividerView, @NonNull LinearLayout musicVisitCountPanel,
            @NonNull TextView musicVisitCountTv, @NonNull TextView musicianNameTv,
            @NonNull ImageView newMusicHeartBtn, @NonNull ImageView newMusicTypeTagImg,
            @NonNull FrameLayout realContentPanel, @NonNull TextView songNameTv,
            @NonNull ImageView superTagImg, @NonNull ImageView videoTagImg) {
        this.rootView = rootView;
        this.baseSongInfoPanel = baseSongInfoPanel;
        this.baseSongInfoTv = baseSongInfoTv;
        this.baseToneInfoTv = baseToneInfoTv;
        this.bottomInfoPanel = bottomInfoPanel;
        this.chordRv = chordRv;
        this.hardTag = hardTag;
        this.hotTag = hotTag;
        this.jingbianTag = jingbianTag;
        this.lyricPanel = lyricPanel;
        this.lyricTv = lyricTv;
        this.musicAudioImg = musicAudioImg;
        this.musicPdfAudioPanel = musicPdfAudioPanel;
        this.musicPdfImg = musicPdfImg;
        this.musicToneDividerView = musicToneDividerView;
        this.musicTypeDividerView = musicTypeDividerView;
        this.musicVisitCountPanel = musicVisitCountPanel;
        this.musicVisitCountTv = musicVisitCountTv;
        this.musicianNameTv = musicianNameTv;
        this.newMusicHeartBtn = newMusicHeartBtn;
        this.newMusicTypeTagImg = newMusicTypeTagImg;
        this.realContentPanel = realContentPanel;
        this.songNameTv = songNameTv;
        this.superTagImg = superTagImg;
        this.videoTagImg = videoTagImg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewMusicSongItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes have no container to resolve against
        // and the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewMusicSongItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation makes the inflater return the layout root itself, which bind expects;
        // attaching, if requested, happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.new_music_song_item_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding is built from root, so it points at the item views whether or not they were
        // added to parent.
        return bind(root);
    }

    @NonNull
    public static NewMusicSongItemBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one breaks out to report its ID.
        int id;
// Lookup order follows the constructor's parameter list; for example, if lyricTv and songNameTv
// are both absent, lyricTv is checked earlier and is the one named in the exception.
missingId: {
            id = R.id.baseSongInfoPanel;
            LinearLayout baseSongInfoPanel = rootView.findViewById(id);
            if (baseSongInfoPanel == null) {
                break missingId;
            }

            id = R.id.baseSongInfoTv;
            TextView baseSongInfoTv = rootView.findViewById(id);
            if (baseSongInfoTv == null) {
                break missingId;
            }

            id = R.id.baseToneInfoTv;
            TextView baseToneInfoTv = rootView.findViewById(id);
            if (baseToneInfoTv == null) {
                break missingId;
            }

            id = R.id.bottomInfoPanel;
            LinearLayout bottomInfoPanel = rootView.findViewById(id);
            if (bottomInfoPanel == null) {
                break missingId;
            }

            // findViewById searches rootView and its descendants only, so a view with this ID
            // outside the item's own subtree is never found.
            id = R.id.chordRv;
            RecyclerView chordRv = rootView.findViewById(id);
            if (chordRv == null) {
                break missingId;
            }

            id = R.id.hardTag;
            ImageView hardTag = rootView.findViewById(id);
            if (hardTag == null) {
                break missingId;
            }

            id = R.id.hotTag;
            ImageView hotTag = rootView.findViewById(id);
            if (hotTag == null) {
                break missingId;
            }

            id = R.id.jingbianTag;
            ImageView jingbianTag = rootView.findViewById(id);
            if (jingbianTag == null) {
                break missingId;
            }

            id = R.id.lyricPanel;
            LinearLayout lyricPanel = rootView.findViewById(id);
            if (lyricPanel == null) {
                break missingId;
            }

            id = R.id.lyricTv;
            TextView lyricTv = rootView.findViewById(id);
            if (lyricTv == null) {
                break missingId;
            }

            id = R.id.musicAudioImg;
            ImageView musicAudioImg = rootView.findViewById(id);
            if (musicAudioImg == null) {
                break missingId;
            }

            id = R.id.musicPdfAudioPanel;
            LinearLayout musicPdfAudioPanel = rootView.findViewById(id);
            if (musicPdfAudioPanel == null) {
                break missingId;
            }

            id = R.id.musicPdfImg;
            LinearLayout musicPdfImg = rootView.findViewById(id);
            if (musicPdfImg == null) {
                break missingId;
            }

            // Assigned to View, so this lookup succeeds for any view class and can fail only by
            // the view being absent.
            id = R.id.musicToneDividerView;
            View musicToneDividerView = rootView.findViewById(id);
            if (musicToneDividerView == null) {
                break missingId;
            }

            id = R.id.musicTypeDividerView;
            View musicTypeDividerView = rootView.findViewById(id);
            if (musicTypeDividerView == null) {
                break missingId;
            }

            id = R.id.musicVisitCountPanel;
            LinearLayout musicVisitCountPanel = rootView.findViewById(id);
            if (musicVisitCountPanel == null) {
                break missingId;
            }

            id = R.id.musicVisitCountTv;
            TextView musicVisitCountTv = rootView.findViewById(id);
            if (musicVisitCountTv == null) {
                break missingId;
            }

            id = R.id.musicianNameTv;
            TextView musicianNameTv = rootView.findViewById(id);
            if (musicianNameTv == null) {
                break missingId;
            }

            id = R.id.newMusicHeartBtn;
            ImageView newMusicHeartBtn = rootView.findViewById(id);
            if (newMusicHeartBtn == null) {
                break missingId;
            }

            id = R.id.newMusicTypeTagImg;
            ImageView newMusicTypeTagImg = rootView.findViewById(id);
            if (newMusicTypeTagImg == null) {
                break missingId;
            }

            // findViewById also checks the view it is called on, so this is a child distinct from
            // rootView unless the root itself carries this ID.
            id = R.id.realContentPanel;
            FrameLayout realContentPanel = rootView.findViewById(id);
            if (realContentPanel == null) {
                break missingId;
            }

            id = R.id.songNameTv;
            TextView songNameTv = rootView.findViewById(id);
            if (songNameTv == null) {
                break missingId;
            }

            id = R.id.superTagImg;
            ImageView superTagImg = rootView.findViewById(id);
            if (superTagImg == null) {
                break missingId;
            }

            id = R.id.videoTagImg;
            ImageView videoTagImg = rootView.findViewById(id);
            if (videoTagImg == null) {
                break missingId;
            }

            // Reached only after all twenty-four lookups passed; the FrameLayout cast of the root
            // happens here, so a root of another type fails only after every child was found.
            return new NewMusicSongItemBinding((FrameLayout) rootView, baseSongInfoPanel,
                    baseSongInfoTv, baseToneInfoTv, bottomInfoPanel, chordRv, hardTag, hotTag,
                    jingbianTag, lyricPanel, lyricTv, musicAudioImg, musicPdfAudioPanel,
                    musicPdfImg, musicToneDividerView, musicTypeDividerView, musicVisitCountPanel,
                    musicVisitCountTv, musicianNameTv, newMusicHeartBtn, newMusicTypeTagImg,
                    realContentPanel, songNameTv, superTagImg, videoTagImg);
        }
        // The integer in id is the one that failed, turned back into its full resource name, such
        // as package:id/lyricTv, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers get either a complete binding or none, never one with a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
