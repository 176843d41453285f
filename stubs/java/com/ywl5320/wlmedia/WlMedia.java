// Stands in for WlMedia (an FFmpeg player): an audio player on android.media.MediaPlayer.
package com.ywl5320.wlmedia;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.ywl5320.wlmedia.enums.WlBufferType;
import com.ywl5320.wlmedia.enums.WlComplete;
import com.ywl5320.wlmedia.enums.WlPlayModel;
import com.ywl5320.wlmedia.listener.WlOnMediaInfoListener;

/**
 * Times are in seconds, the volume runs 0..100. The listener hears onPrepared, onTimeInfo every
 * TIME_INFO_MS while playing, onSeekFinish, onLoopPlay (loop on) or onComplete (loop off)
 * at the end, and onError, all on the main looper. MediaPlayer buffers by itself, so the play model
 * and buffer settings change nothing.
 */
public class WlMedia {

    private static final long TIME_INFO_MS = 200L;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final MediaPlayer player = new MediaPlayer();
    private WlOnMediaInfoListener listener;
    private String source;
    private boolean prepared;
    private boolean loopPlay;
    private int loopCount;
    private double volume = 100;
    private float speed = 1f;
    private double pitch = 1;
    private int ioBufferSize = 32 * 1024;

    private final Runnable timeInfo = new Runnable() {
        @Override
        public void run() {
            // In this stub the second argument is the duration in seconds, not the buffered time
            // that WlMedia reports in that place.
            listener.onTimeInfo(getNowTime(), getDuration());
            main.postDelayed(this, TIME_INFO_MS);
        }
    };

    public WlMedia() {
        player.setOnPreparedListener(mp -> {
            prepared = true;
            setVolume(volume);
            listener.onPrepared();
        });
        player.setOnSeekCompleteListener(mp -> listener.onSeekFinish());
        player.setOnCompletionListener(mp -> {
            if (loopPlay) {
                mp.seekTo(0);
                mp.start();
                listener.onLoopPlay(++loopCount);
            } else {
                main.removeCallbacks(timeInfo);
                listener.onComplete(WlComplete.WL_COMPLETE_EOF, source);
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            prepared = false;
            main.removeCallbacks(timeInfo);
            listener.onError(what, "MediaPlayer error " + what + ", " + extra);
            return true;
        });
    }

    public void setOnMediaInfoListener(WlOnMediaInfoListener listener) {
        this.listener = listener;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void prepared() {
        prepared = false;
        loopCount = 0;
        try {
            player.reset();
            player.setDataSource(source);
            player.prepareAsync();
        } catch (Exception e) {
            listener.onError(-1, String.valueOf(e));
        }
    }

    public void start() {
        if (prepared) {
            player.start();
            applyPlaybackParams();
            main.removeCallbacks(timeInfo);
            main.post(timeInfo);
        }
    }

    public void resume() {
        start();
    }

    public void pause() {
        if (prepared) {
            player.pause();
            main.removeCallbacks(timeInfo);
        }
    }

    public void stop() {
        main.removeCallbacks(timeInfo);
        if (prepared) {
            player.stop();
            prepared = false;
        }
    }

    public void release() {
        main.removeCallbacks(timeInfo);
        prepared = false;
        player.release();
    }

    public void seek(double seconds) {
        if (prepared) {
            player.seekTo((int) Math.round(seconds * 1000));
        }
    }

    public double getDuration() {
        return prepared ? player.getDuration() / 1000.0 : 0;
    }

    public double getNowTime() {
        return prepared ? player.getCurrentPosition() / 1000.0 : 0;
    }

    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    public double getVolume() {
        return volume;
    }

    public void setVolume(double volume) {
        this.volume = volume;
        player.setVolume((float) volume / 100, (float) volume / 100);
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        if (isPlaying()) {
            applyPlaybackParams();
        }
    }

    public void setPitch(double pitch) {
        this.pitch = pitch;
        if (isPlaying()) {
            applyPlaybackParams();
        }
    }

    public void setLoopPlay(boolean loopPlay) {
        this.loopPlay = loopPlay;
    }

    public int getIoBufferSize() {
        return ioBufferSize;
    }

    public void setIoBufferSize(int ioBufferSize) {
        this.ioBufferSize = ioBufferSize;
    }

    public void setPlayModel(WlPlayModel playModel) {
    }

    public void setBufferSize(WlBufferType type, double size) {
    }

    /**
     * This has an empty body in this stub, so SoundTouch cannot be switched off here. Speed and
     * pitch always go through MediaPlayer's PlaybackParams instead.
     */
    public void setUseSoundTouch(boolean useSoundTouch) {
    }

    public void setSmoothTime(boolean smoothTime) {
    }

    // On a paused player a non-zero speed would start playback, so this runs only while playing.
    private void applyPlaybackParams() {
        // Below Android 6.0 MediaPlayer has no PlaybackParams, so this stub ignores speed and
        // pitch there. WlMedia changes them itself on any version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            player.setPlaybackParams(new PlaybackParams().setSpeed(speed).setPitch((float) pitch));
        }
    }
}
