package com.elterio.enyamusic.common.widget.rangeseekbar;

/** Told of every progress change of a RangeSeekBar and of the start and end of a drag. */
public interface OnRangeChangedListener {
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
