/*
 * Connects the score mark layout's mp3 player callbacks to a MusicScorePresenter. Start and stop
 * go straight to the presenter's mp3 track panel, and readiness comes from the presenter's
 * checkReady(false). Seeks and speed changes are posted to the mark layout's queue as
 * SeekAndPlayRunnable and SpeedChangeRunnable, so they run later on that view's thread instead of
 * inside the callback.
 */
package app.download;

import com.dranetor.music.model.render.MeasureInfo;
import com.dranetor.music.model.render.NoteGroupInfo;
import com.dranetor.music.view.ACCScoreCurrentMarkLinearLayout;

/**
 * 乐谱mp3播放回调
 */
public class MusicPlaybackCallback implements ACCScoreCurrentMarkLinearLayout.Mp3PlayerCallback {
    final MusicScorePresenter presenter;

    public MusicPlaybackCallback(MusicScorePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStop() {
        MusicScorePresenter.getMp3TrackPanel(presenter).stop();
    }

    @Override
    public void onStart() {
        MusicScorePresenter.getMp3TrackPanel(presenter).start();
    }

    @Override
    public boolean isAbPlaying() {
        // Reports true only when inProgress is set, a panel exists, and that panel is not yet
        // loaded; every other case gives false.
        if (MusicScorePresenter.isBaseVisible(presenter) && MusicScorePresenter.getMp3TrackPanel(presenter) != null)
            return !MusicScorePresenter.getMp3TrackPanel(presenter).isLoaded();
        return false;
    }

    @Override
    public void seekTo(float speed, boolean pauseFirst) {
        presenter.markLayout.post(new SpeedChangeRunnable(this, pauseFirst, speed));

    }

    @Override
    public boolean isPlayerReady() {
        return MusicScorePresenter.checkPlaybackAllowed(presenter, false);
    }

    @Override
    public void playFromSeek(long millis, MeasureInfo measureInfo, NoteGroupInfo noteGroupInfo, boolean autoStart) {
        presenter.markLayout.post(new SeekAndPlayRunnable(this, millis, autoStart, measureInfo, noteGroupInfo));

    }
}
