// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer: a player view that plays through GSYVideoManager.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

public abstract class GSYVideoPlayer extends GSYBaseVideoPlayer {

    public GSYVideoPlayer(Context context) {
        super(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    /** Playback speed, 1 is normal, through the manager. soundTouch is ignored. */
    public void setSpeed(float speed, boolean soundTouch) {
        getGSYVideoManager().setSpeed(speed, soundTouch);
    }

    /** Stops and frees the shared player if it plays for this view. */
    public void release() {
        if (isCurrentListener()) GSYVideoManager.instance().releaseMediaPlayer();
    }
}
