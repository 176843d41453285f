/*
 * Base for barline views that keeps the Barline2 being drawn and a shared horizontal offset,
 * barOffset, which subclasses use to space their strokes.
 */
package com.github.garterix.vivace.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import lib.music.sheet.core.model.Barline2;
import lib.music.sheet.core.view.Positioned;

public abstract class BarView extends View implements Positioned {

    public static int barOffset = StaffViewGroup.lineThickness * 4;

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
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        // Recomputes barOffset from the current lineThickness, since the field initializer read it
        // only once, at class load.
        barOffset = StaffViewGroup.lineThickness * 4;
    }
}
