/*
 * Base for clef views. It keeps the Clef2 and one static black stroke Paint shared by all clef
 * views, whose width is taken from StaffViewGroup.lineThickness once, when the class loads.
 */
package com.github.garterix.vivace.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.garterix.vivace.music.Note;

import lib.music.sheet.core.model.Clef2;
import lib.music.sheet.core.view.Positioned;

public abstract class ClefView extends View implements Positioned {

    private Clef2 clef;
    public static Paint clefPaint;

    public ClefView(Context context, Clef2 clef) {
        this(context, null, clef);
    }

    public ClefView(Context context, AttributeSet attrs, Clef2 clef) {
        super(context, attrs);

        this.clef = clef;
    }

    public Clef2 getClef() {
        return clef;
    }

    public void setClef(Clef2 clef) {
        this.clef = clef;
    }

    /**
     * Subclasses return a note's distance in staff steps from their reference F or E; GClefView
     * counts positive values downward from that reference.
     */
    public abstract int getPositionFromF(Note note);
    public abstract int getPositionFromE(Note note);

    static {
        clefPaint = new Paint();
        clefPaint.setColor(Color.BLACK);
        clefPaint.setStyle(Paint.Style.STROKE);
        clefPaint.setStrokeWidth(StaffViewGroup.lineThickness);
    }
}
