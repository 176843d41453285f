package app.router;

import app.common.util.event.EventBus;
import app.device.util.DeviceAuditionPlayer;
import com.elterio.enyamusic.common.event.TryListenEvent;

/**
 * The one audition player of the tone lists: plays one tone preview at a time under a key (the
 * list's prefix and the tone id), and posts TryListenEvent on each change so the lists redraw.
 */
public final class AuditionManager implements DeviceAuditionPlayer.PlayCallback {

    private static final AuditionManager INSTANCE = new AuditionManager();
    private final DeviceAuditionPlayer player = new DeviceAuditionPlayer(this);
    private String playingId = "";
    private boolean playing;

    public static AuditionManager getInstance() {
        return INSTANCE;
    }

    public static AuditionManager getPlayer() {
        return INSTANCE;
    }

    public String getPlayingId() {
        return playingId;
    }

    public String playingKey() {
        return playingId;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Plays url under key; a url that cannot be played leaves nothing playing. */
    public void play(String url, String key) {
        player.stopPlay();
        playingId = key;
        try {
            player.prepare(url);
            player.startPlay();
        } catch (Exception e) {
            playing = false;
            EventBus.getDefault().post(new TryListenEvent());
        }
    }

    public void pause() {
        stop();
    }

    public void stop() {
        player.stopPlay();
    }

    @Override
    public void onPrepare(String filePath, int duration) {
    }

    @Override
    public void onStartPlay(String filePath) {
        playing = true;
        EventBus.getDefault().post(new TryListenEvent());
    }

    @Override
    public void onStopPlay(String filePath) {
        playing = false;
        EventBus.getDefault().post(new TryListenEvent());
    }

    @Override
    public void onCompletePlay(String filePath) {
        playing = false;
        EventBus.getDefault().post(new TryListenEvent());
    }
}
