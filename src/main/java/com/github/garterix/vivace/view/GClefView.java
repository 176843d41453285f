/*
 * Draws the treble clef from a bitmap that is decoded on first construction and shared by all
 * instances. It is scaled to one and a half staff heights plus half a line spacing, and its width
 * follows the bitmap's aspect ratio. The rects and yTop used by onDraw are set in onSizeChanged,
 * so drawing depends on a size change having happened first.
 */
package com.github.garterix.vivace.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.dranetor.music.R;
import com.github.garterix.vivace.music.Note;

import lib.music.sheet.core.model.Clef2;
import lib.music.sheet.core.view.Positioned;

public class GClefView extends ClefView implements Positioned {
    public static Bitmap trebleBitmap;
    
    public static final Note.Step REFERENCE_E = Note.Step.E;
    public static final int E_OCTAVE_BASE = 5;
    
    public static final Note.Step REFERENCE_F = Note.Step.F;
    public static final int F_OCTAVE_BASE = 4;

    /* Drawing */
    private int yTop;
    private Rect srcRect;
    private Rect dstRect;

    public GClefView(Context context, Clef2 clef) {
        super(context, clef);

        if (trebleBitmap == null) {
            trebleBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.treble);
        }
    }

    @Override
    public int getPositionFromF(Note note) {
        // Counts staff steps from F4, positive for lower notes. Example: G4 gives (4-4)*7 + (5-6)
        // = -1, and F3 gives 7.
        return (F_OCTAVE_BASE - note.getOctave()) * 7 + (REFERENCE_F.getIndex() - note.getStep().getIndex());
    }

    @Override
    public int getPositionFromE(Note note) {
        return (E_OCTAVE_BASE - note.getOctave()) * 7 + (REFERENCE_E.getIndex() - note.getStep().getIndex());
    }

    @Override
    public int getYtop() {
        return yTop;
    }

    @Override
    public void onDraw(Canvas canvas) {

        // Draw the treble bitmap
        canvas.drawBitmap(trebleBitmap, srcRect, dstRect, clefPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int height = StaffViewGroup.staffHeight * 3 / 2 + StaffViewGroup.lineSpacing / 2;
        // Uses integer math: with a 100 by 250 bitmap and a height of 150, the width is 60.
        int width = height * trebleBitmap.getWidth() / trebleBitmap.getHeight();

        setMeasuredDimension(width, height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        int height = StaffViewGroup.staffHeight * 3 / 2 + StaffViewGroup.lineSpacing / 2;
        int width = height * trebleBitmap.getWidth() / trebleBitmap.getHeight();
        // Negative by one line spacing plus two line thicknesses; getYtop reports this value to
        // the layout.
        yTop = -StaffViewGroup.lineSpacing - StaffViewGroup.lineThickness * 2;

        /* Instantiate the rects */
        srcRect = new Rect(0, 0, trebleBitmap.getWidth(), trebleBitmap.getHeight());
        dstRect = new Rect(0, 0, width, height);
    }
}
