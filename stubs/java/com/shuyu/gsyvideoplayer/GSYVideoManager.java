// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.GSYVideoManager: the one android.media.MediaPlayer that the player views share.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.Surface;
import android.view.View;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.io.IOException;

public class GSYVideoManager {
    /** The id of the full-screen player in the activity's content view. */
    public static final int FULLSCREEN_ID = View.generateViewId();

    private static GSYVideoManager sInstance;

    private MediaPlayer mMediaPlayer;
    private Surface mSurface;
    private float mSpeed = 1f;
    /** The player that shows the video and hears its events. */
    private GSYBaseVideoPlayer mListener;
    /** While a full-screen player shows: the player it came from. */
    private GSYBaseVideoPlayer mLastListener;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) sInstance = new GSYVideoManager();
        return sInstance;
    }

    /** Leaves full screen if a full-screen player shows in this context's activity: true if it did. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        GSYBaseVideoPlayer small = instance().mLastListener;
        if (activity == null || small == null || activity.findViewById(FULLSCREEN_ID) == null) return false;
        CommonUtil.hideNavKey(context);
        small.onBackFullscreen();
        return true;
    }

    public GSYBaseVideoPlayer listener() {
        return mListener;
    }

    public void setListener(GSYBaseVideoPlayer listener) {
        mListener = listener;
    }

    public void setLastListener(GSYBaseVideoPlayer lastListener) {
        mLastListener = lastListener;
    }

    /** Opens url in a new player; the listener hears when it is prepared, or fails. */
    public void prepare(String url) {
        releaseMediaPlayer();
        MediaPlayer player = new MediaPlayer();
        mMediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            if (mListener != null) mListener.onPrepared();
        });
        player.setOnCompletionListener(mp -> {
            if (mListener != null) mListener.onAutoCompletion();
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (mListener != null) mListener.onError(what, extra);
            return true;
        });
        player.setOnInfoListener((mp, what, extra) -> {
            if (mListener != null) mListener.onInfo(what, extra);
            return false;
        });
        player.setOnBufferingUpdateListener((mp, percent) -> {
            if (mListener != null) mListener.onBufferingUpdate(percent);
        });
        try {
            player.setDataSource(url);
            player.setSurface(mSurface);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            if (mListener != null) mListener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public void setDisplay(Surface surface) {
        Surface old = mSurface;
        mSurface = surface;
        if (mMediaPlayer != null) mMediaPlayer.setSurface(surface);
        if (old != null) old.release();
    }

    public void start() {
        if (mMediaPlayer != null) mMediaPlayer.start();
        applySpeed();
    }

    /** Playback speed, 1 is normal; it holds for later videos too. soundTouch is ignored. */
    public void setSpeed(float speed, boolean soundTouch) {
        mSpeed = speed;
        applySpeed();
    }

    // only while playing: setting a speed on a paused MediaPlayer would start it
    private void applySpeed() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mMediaPlayer.setPlaybackParams(new android.media.PlaybackParams().setSpeed(mSpeed));
        }
    }

    public void pause() {
        if (mMediaPlayer != null) mMediaPlayer.pause();
    }

    public void seekTo(long time) {
        if (mMediaPlayer != null) mMediaPlayer.seekTo((int) time);
    }

    public int getCurrentPosition() {
        return mMediaPlayer == null ? 0 : mMediaPlayer.getCurrentPosition();
    }

    public long getDuration() {
        return mMediaPlayer == null ? 0 : mMediaPlayer.getDuration();
    }

    public void releaseMediaPlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
