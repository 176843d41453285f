/*
 * Abstract base for views that draw a clef. It keeps the Clef2 element it represents and leaves
 * subclasses to map a Note to an offset and a line.
 */
package com.dranetor.music.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.garterix.vivace.music.Note;

import app.score.core.draw.DeviceCommandSender;
import app.notation.core.model.element.Clef2;

abstract public class ClefView extends View implements DeviceCommandSender {

    private Clef2 clef;
    /**
     * Shared black stroke paint for every clef view; its width is taken from
     * StaffViewGroup.strokeWidth once, when the class loads.
     */
    public static Paint clefPaint;

    static {
        clefPaint = new Paint();
        clefPaint.setColor(Color.BLACK);
        clefPaint.setStyle(Paint.Style.STROKE);
        clefPaint.setStrokeWidth(StaffViewGroup.strokeWidth);
    }


    public ClefView(Context context, Clef2 clef) {
        this(context, null, clef);
    }

    public ClefView(Context context, AttributeSet attrs, Clef2 clef) {
        super(context, attrs);
        this.clef = clef;
    }


    abstract public int getNoteOffset(Note n);
    abstract public int getNoteLine(Note n);
    public Clef2 getClef() {
        return clef;
    }
    public void setClef(Clef2 clef) {
        this.clef=clef;
    }
}
