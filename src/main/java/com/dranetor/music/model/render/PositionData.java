/*
 * Holds a measure's layout values, set once in the constructor and never changed. Renderers read
 * the chord row's rectangle to find where the staff starts below it, and musicLeft and musicRight
 * to spread the measure's beats over the width the notes may use.
 */
package com.dranetor.music.model.render;

import android.graphics.RectF;

/**
 * Where the parts of a measure go: the chord row over the staff and the span the notes use.
 */
public class PositionData {
    private final RectF chordRectF;
    private final float chordTopPadding;
    private final float chordBottomPadding;
    private final float musicLeft;
    private final float musicRight;

    public PositionData(RectF chordRectF, float chordTopPadding, float chordBottomPadding, float musicLeft, float musicRight) {
        this.chordRectF = chordRectF;
        this.chordTopPadding = chordTopPadding;
        this.chordBottomPadding = chordBottomPadding;
        this.musicLeft = musicLeft;
        this.musicRight = musicRight;
    }

    public RectF getChordRectF() {
        return chordRectF;
    }

    public float getChordTopPadding() {
        return chordTopPadding;
    }

    public float getChordBottomPadding() {
        return chordBottomPadding;
    }

    public float getMusicLeft() {
        return musicLeft;
    }

    public float getMusicRight() {
        return musicRight;
    }
}
