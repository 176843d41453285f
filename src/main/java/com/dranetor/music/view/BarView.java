/*
 * Abstract base for views that draw a barline, holding the Barline2 they render and a bar width
 * shared by all instances.
 */
package com.dranetor.music.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.score.core.draw.DeviceCommandSender;
import app.notation.core.model.element.Barline2;

abstract public class BarView extends View implements DeviceCommandSender {
    /**
     * Four stroke widths; because it is static, every bar view sees the same value.
     */
    public static int barWidth = StaffViewGroup.strokeWidth * 4;
    private Barline2 bar;

    public BarView(Context context, Barline2 bar) {
        this(context, null, bar);
    }

    public BarView(Context context, AttributeSet attrs, Barline2 bar) {
        super(context, attrs);
        this.bar = bar;
    }

    public Barline2 getBar() {
        return bar;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Re-reads strokeWidth on resize, since the initial value was taken when the class loaded.
        barWidth = StaffViewGroup.strokeWidth * 4;
    }
}
