// Stands in for the TuxGuitar synth adapter of the score screen (not served): it takes the score's
// notes with their timing, "plays" them on a main-looper clock and reports the play position; no
// sound is made. Channels keep their mute, solo and volume; the tune shift (capo, tone change)
// is applied to the pitches it reports as sounded.
package lib.sound.engine.core.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.dranetor.music.model.ChannelItem;
import com.dranetor.music.view.ACCRealScoreSoundTrackLinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntSupplier;

public class TuxAdapter {
    /** How often the position is reported, in ms of real time. */
    public static final long TICK_MS = 20;

    /** A note to sound: start in ms of the score at speed 1, MIDI pitch, channel. */
    public static final class NoteEvent {
        public final long startMs;
        public final int pitch;
        public final int channelId;

        public NoteEvent(long startMs, int pitch, int channelId) {
            this.startMs = startMs;
            this.pitch = pitch;
            this.channelId = channelId;
        }
    }

    public interface PlayListener {
        /** The play position in ms of the score. */
        void onPosition(long positionMs);

        /** The end of the score (or of the range being played) was reached. */
        void onEnd();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<NoteEvent> events = new ArrayList<>();
    private final List<ChannelItem> channels = new ArrayList<>();
    private final List<Integer> sounded = new ArrayList<>();
    private PlayListener listener;
    private boolean active;
    private boolean playing;
    private float speed = 1f;
    private int tune;
    private long startPosition;
    private long endPosition;
    private long startClock;
    private long lastPosition;
    private final IntSupplier tuneChange;

    /** tuneChange gives the semitones the score's sound is shifted by (capo and tone change). */
    public TuxAdapter(IntSupplier tuneChange) {
        this.tuneChange = tuneChange;
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!playing) return;
            long position = getPosition();
            for (NoteEvent event : events) {
                if (event.startMs >= lastPosition && event.startMs < position && isAudible(event.channelId)) {
                    sounded.add(event.pitch + tune);
                }
            }
            lastPosition = position;
            if (position >= endPosition) {
                playing = false;
                active = false;
                listener.onPosition(endPosition);
                listener.onEnd();
                return;
            }
            listener.onPosition(position);
            handler.postDelayed(this, TICK_MS);
        }
    };

    public void load(List<NoteEvent> notes, List<ChannelItem> channelItems) {
        stop();
        events.clear();
        events.addAll(notes);
        channels.clear();
        channels.addAll(channelItems);
    }

    /** Plays from one position to another (ms of the score), reporting to the listener. */
    public void play(long fromMs, long toMs, PlayListener listener) {
        handler.removeCallbacks(tick);
        this.listener = listener;
        startPosition = fromMs;
        lastPosition = fromMs;
        endPosition = toMs;
        startClock = SystemClock.uptimeMillis();
        active = true;
        playing = true;
        handler.post(tick);
    }

    public void stop() {
        handler.removeCallbacks(tick);
        playing = false;
        active = false;
    }

    public long getPosition() {
        return playing ? startPosition + (long) ((SystemClock.uptimeMillis() - startClock) * speed) : lastPosition;
    }

    public void setSpeed(float speed) {
        startPosition = getPosition();
        startClock = SystemClock.uptimeMillis();
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }


    /** The pitches sounded so far (with the tune shift), oldest first. */
    public List<Integer> getSoundedPitches() {
        return sounded;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isPlaying() {
        return playing;
    }

    public List<ChannelItem> getChannels() {
        return channels;
    }

    private ChannelItem channel(int program, int trackId) {
        for (ChannelItem item : channels) {
            if (item.getChannelId() == trackId && item.getProgram() == program) return item;
        }
        return null;
    }

    private boolean isAudible(int channelId) {
        boolean anySolo = false;
        for (ChannelItem item : channels) anySolo |= item.isSingle();
        for (ChannelItem item : channels) {
            if (item.getChannelId() == channelId) {
                return !item.isMute() && item.getVolumePercent() > 0f && (!anySolo || item.isSingle());
            }
        }
        return true;
    }

    public void setChannelMute(int program, boolean mute, boolean apply, int trackId) {
        ChannelItem item = channel(program, trackId);
        if (item != null) item.setMute(mute);
    }

    public void setChannelSolo(int program, boolean solo, boolean apply, int trackId) {
        ChannelItem item = channel(program, trackId);
        if (item != null) item.setSingle(solo);
    }

    public void setChannelVolume(int program, float volume, boolean apply, int trackId) {
        ChannelItem item = channel(program, trackId);
        if (item != null) item.setVolumePercent(volume);
    }

    /** Channel changes take effect at once here. */
    public void applyChannelChanges() {
    }

    /** The track panel reads and sets the channels through this adapter; nothing to bind here. */
    public void bindTrackLayout(ACCRealScoreSoundTrackLinearLayout layout) {
    }

    public void onTunChanged() {
        refreshTune();
    }

    /** Takes the tune shift again; notes from now on sound shifted by it. */
    public void refreshTune() {
        tune = tuneChange.getAsInt();
    }
}
