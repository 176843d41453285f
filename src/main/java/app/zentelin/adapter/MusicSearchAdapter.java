package app.zentelin.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elterio.enyamusic.common.model.NewMusicModel;
import com.elterio.enyamusic.common.view.NewMusicSongItemView;
import com.elterio.zentelin.R;

import app.base.BaseMusicAdapter;

public class MusicSearchAdapter extends BaseMusicAdapter<NewMusicModel> {
    public MusicSearchAdapter() {
        super(R.layout.item_search_music);
    }

    /**
     * All rendering is delegated to the row's song item view, which is found by an id from
     * com.dranetor.music.R rather than this module's R.
     */
    @Override
    public void convert(@org.jetbrains.annotations.NotNull BaseViewHolder baseViewHolder, NewMusicModel musicModel) {
        NewMusicSongItemView musicSongItemView = baseViewHolder.getView(com.dranetor.music.R.id.musicSongItemView);
        musicSongItemView.setData(musicModel, true, true);
    }
}
