/*
 * Base for views that draw one MeasureContent. MeasureViewGroup casts every child to this type,
 * lays the children out in a row by their getYtop and measured sizes, and compares their contents'
 * durations in replaceFigure.
 */
package com.github.garterix.vivace.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import lib.music.sheet.core.model.MeasureContent;
import lib.music.sheet.core.view.Positioned;

public abstract class DurationFigureView extends View implements Positioned {

    private MeasureContent durationFigure;

    public DurationFigureView(Context context, AttributeSet attrs, MeasureContent durationFigure) {
        super(context, attrs);

        this.durationFigure = durationFigure;
    }

    public MeasureContent getDurationFigure() {
        return durationFigure;
    }

    public void setDurationFigure(MeasureContent durationFigure) {
        this.durationFigure = durationFigure;
    }

}
