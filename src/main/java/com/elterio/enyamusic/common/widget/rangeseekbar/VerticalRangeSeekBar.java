/*
 * Turns RangeSeekBar upright by answering isVertical with true, so the track is drawn top to
 * bottom and touches are read from Y.
 */
package com.elterio.enyamusic.common.widget.rangeseekbar;

import android.content.Context;
import android.util.AttributeSet;

/** A RangeSeekBar standing upright: max at the top. */
public class VerticalRangeSeekBar extends RangeSeekBar {
    public VerticalRangeSeekBar(Context context) {
        super(context);
    }

    public VerticalRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalRangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected boolean isVertical() {
        // A touch at y = 0 gives max, and one at the bottom gives min.
        return true;
    }
}
