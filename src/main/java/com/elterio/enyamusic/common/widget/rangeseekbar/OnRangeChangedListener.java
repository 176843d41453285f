package com.elterio.enyamusic.common.widget.rangeseekbar;

/** What a RangeSeekBar reports: a drag's start and end, and every value change. */
public interface OnRangeChangedListener {
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
