package com.elterio.enyamusic.common.widget.rangeseekbar;

/** The thumb of a RangeSeekBar: its progress and its drawables (active and inactive). */
public class SeekBar {
    float progress;
    private int thumbDrawableId;
    private int thumbInactivatedDrawableId;

    public float getProgress() {
        return progress;
    }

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
}
