/*
 * Applies a posted speed change to the mp3 panel. When flag (the pauseFirst argument) is set, it
 * raises speedChanging, calls enableMp3, sets the speed, lowers the flag, and restarts mp3
 * playback. Otherwise it only sets the speed.
 */
package app.download;

/**
 * 调节播放速度
 */
public class SpeedChangeRunnable implements Runnable {
    private final MusicPlaybackCallback callback;
    boolean flag = false;
    float speed;

    public SpeedChangeRunnable(MusicPlaybackCallback callback, boolean flag, float speed) {
        this.callback = callback;
        this.flag = flag;
        this.speed = speed;
    }

    @Override
    public void run() {
        if (flag) {
            MusicScorePresenter.setSpeedChanging(callback.presenter, true);
            callback.presenter.enableMp3();
            MusicScorePresenter.getMp3TrackPanel(callback.presenter).setSpeed(speed);
            MusicScorePresenter.setSpeedChanging(callback.presenter, false);
            callback.presenter.markLayout.restartMp3Playback(true);
        } else {
            MusicScorePresenter.getMp3TrackPanel(callback.presenter).setSpeed(speed);
        }
    }
}
