/*
 * Abstract base for views that render one element of a measure, holding that MeasureContent and
 * letting callers swap it with setDurationFigure.
 */
package com.dranetor.music.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.score.core.draw.DeviceCommandSender;
import app.notation.core.model.element.MeasureContent;

abstract public class DurationFigureView extends View implements DeviceCommandSender {
    private MeasureContent durationFigure;

    /**
     * This is the only constructor, so subclasses must pass the element; it can be replaced later.
     */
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
