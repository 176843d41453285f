package com.elterio.enyamusic.common.widget.rangeseekbar;

import android.content.Context;
import android.util.AttributeSet;

/** A RangeSeekBar standing upright: the minimum at the bottom, the maximum at the top. */
public class VerticalRangeSeekBar extends RangeSeekBar {

    public VerticalRangeSeekBar(Context context) {
        this(context, null);
    }

    public VerticalRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float valueAt(float x, float y) {
        float fraction = 1f - y / Math.max(1, getHeight());
        return getMinProgress() + (getMaxProgress() - getMinProgress()) * fraction;
    }
}
