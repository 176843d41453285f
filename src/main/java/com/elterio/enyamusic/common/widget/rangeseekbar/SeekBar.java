package com.elterio.enyamusic.common.widget.rangeseekbar;

/** The thumb of a RangeSeekBar: its value. */
public class SeekBar {
    private float progress;

    public float getProgress() {
        return progress;
    }

    void setProgress(float progress) {
        this.progress = progress;
    }
}
