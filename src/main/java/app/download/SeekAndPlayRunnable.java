/*
 * Performs a posted seek. It first sets the presenter's seeking flag, so play start and stop
 * events leave the play icon alone, and sets pending skip on the mark layout. It then asks the mp3
 * panel to seek, passing a SeekCompleteAction that clears the flag and moves to the stored note
 * group.
 */
package app.download;

import com.dranetor.music.model.render.MeasureInfo;
import com.dranetor.music.model.render.NoteGroupInfo;

public class SeekAndPlayRunnable implements Runnable {
    final MusicPlaybackCallback callback;
    long seekTime;
    boolean autoStart;
    MeasureInfo measureInfo;
    NoteGroupInfo noteGroupInfo;

    public SeekAndPlayRunnable(MusicPlaybackCallback callback, long seekTime, boolean autoStart, MeasureInfo measureInfo, NoteGroupInfo noteGroupInfo) {
        this.callback = callback;
        this.seekTime = seekTime;
        this.autoStart = autoStart;
        this.measureInfo = measureInfo;
        this.noteGroupInfo = noteGroupInfo;
    }

    @Override
    public void run() {
        MusicScorePresenter.setSeekingMp3(callback.presenter, true);
        callback.presenter.markLayout.setPendingSkip(true);

        MusicScorePresenter.getMp3TrackPanel(callback.presenter).seekTo(seekTime, new SeekCompleteAction(this), autoStart);
    }
}
