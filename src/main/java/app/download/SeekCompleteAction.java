/*
 * Runs when the mp3 panel reports that a seek is done. It clears the presenter's seeking flag,
 * resets the mark layout's play duration to -1, and moves it to the stored measure and note group.
 * With autoStart, this happens, followed by startPlayback, only when an adapter exists and is not
 * already playing. Without autoStart it only repositions.
 */
package app.download;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SeekCompleteAction implements Function0<Unit> {

    private final SeekAndPlayRunnable runnable;

    public SeekCompleteAction(SeekAndPlayRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public Unit invoke() {
        MusicScorePresenter.setSeekingMp3(runnable.callback.presenter, false);

        if (runnable.autoStart) {
            if (runnable.callback.presenter.markLayout.getTuxAdapter() != null && !runnable.callback.presenter.markLayout.getTuxAdapter().isPlaying()) {
                runnable.callback.presenter.markLayout.setmCurSongPlayDuration(-1.0F);
                runnable.callback.presenter.markLayout.playNoteGroup(runnable.measureInfo, runnable.noteGroupInfo, false, false, false);
                runnable.callback.presenter.markLayout.startPlayback();
            }
        } else {
            runnable.callback.presenter.markLayout.setmCurSongPlayDuration(-1.0F);
            runnable.callback.presenter.markLayout.playNoteGroup(runnable.measureInfo, runnable.noteGroupInfo, false, false, false);
        }
        return null;
    }
}
