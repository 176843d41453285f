/*
 * Holds a RangeSeekBar thumb's value and two drawable ids. RangeSeekBar clamps the value to its
 * range before calling setProgress.
 */
package com.elterio.enyamusic.common.widget.rangeseekbar;

/** The thumb of a RangeSeekBar: its value and its drawables (active and inactive). */
public class SeekBar {
    private float progress;
    private int thumbDrawableId;
    private int thumbInactivatedDrawableId;

    public int getThumbDrawableId() {
        return thumbDrawableId;
    }

    public void setThumbDrawableId(int thumbDrawableId) {
        this.thumbDrawableId = thumbDrawableId;
    }

    public int getThumbInactivatedDrawableId() {
        return thumbInactivatedDrawableId;
    }

    public void setThumbInactivatedDrawableId(int thumbInactivatedDrawableId, int width, int height) {
        this.thumbInactivatedDrawableId = thumbInactivatedDrawableId;
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Package-private, so only classes in this package, such as RangeSeekBar, can move the value.
     */
    void setProgress(float progress) {
        this.progress = progress;
    }
}
