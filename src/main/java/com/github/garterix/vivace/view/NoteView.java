/*
 * Draws one note head on the staff and lets the user edit it by touch. Staff metrics held as
 * statics in StaffViewGroup feed onSizeChanged, which sets the shared glyph sizes plus this note's
 * vertical offset and ledger counts. onMeasure reruns that step first, then grows the height for
 * ledger lines, and onDraw shifts the glyph and strokes the extra ledgers. A vertical drag longer
 * than half a line step transposes the note by one step and requests a new layout, while a press
 * with selected tool 101 swaps the note for a rest of equal duration.
 */
package com.github.garterix.vivace.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import com.github.garterix.vivace.SheetMusicActivity;
import com.github.garterix.vivace.music.Note;

import lib.music.sheet.core.model.MeasureContent;
import lib.music.sheet.core.model.WholeMeasureRest;
import shared.music.app.core.graphics.DragHandler;
import lib.music.sheet.core.view.ViewFactory;
import shared.music.app.core.graphics.NoteGlyph;
import shared.music.app.core.graphics.NoteGlyphFactory;

abstract public class NoteView extends DurationFigureView {
    private static final String TAG = "NoteView_TAG";

    /**
     * Shared by every note view; the stroke width is read from StaffViewGroup.lineThickness once,
     * when the class loads, and is not refreshed later.
     */
    private static Paint blackPaint = new Paint();
    private static Paint redPaint;
    /**
     * Static: written by every note's onSizeChanged and read by all notes when measuring and
     * drawing ledgers, so all notes share one width.
     */
    public static int noteWidth;

    private NoteGlyph noteGlyph;

    private int yTop;
    /**
     * Both counts are staff positions from the clef: upperLedgers is the negated position from E,
     * lowerLedgers the position from F; only values above 2 add ledger lines or height.
     */
    private int upperLedgers;       // Note ledger information.
    private int lowerLedgers;

    /**
     * Highlight flag: set by a move and flipped on release, so a plain tap turns it on and a drag
     * ends with it off.
     */
    private boolean pressed = false;

    private float touchY;
    /**
     * Zoom factor kept between 0.1 and 5 by DragListener.onScale; only the static helpers below
     * read or write it.
     */
    private float scale = 1;
    private DragHandler dragHandler;

    static {
        blackPaint.setColor(Color.BLACK);
        blackPaint.setStrokeWidth(StaffViewGroup.lineThickness);
        redPaint = new Paint();
        redPaint.setColor(Color.RED);
        redPaint.setStrokeWidth(StaffViewGroup.lineThickness);
    }

    public NoteView(Context context, Note note) {
        this(context, null, note);
    }

    public NoteView(Context context, AttributeSet attributeSet, Note note) {
        super(context, attributeSet, note);
        noteGlyph = NoteGlyphFactory.create(context, note.getAccidental());
        pressed = false;
    }

    @Override
    public int getYtop() {
        return yTop;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Paint paint;
        if (pressed)
            paint = redPaint;
        else paint = blackPaint;

        canvas.save();

        int extraTop = 0;
        // Low notes push the glyph down by half a step per ledger past two; for example
        // lowerLedgers 5 with spacing 20 gives one section of 20 plus a half step of 10, so
        // extraTop is 30.
        if (lowerLedgers > 2) {
            int twoLedgers = NoteGlyph.spacing;
            int ledgerSections = (lowerLedgers-2)/2;
            int lines = lowerLedgers % 2;
            extraTop = ledgerSections * twoLedgers;
            if (lines != 0) extraTop += twoLedgers/2;
        }


        // Offsets the glyph by half a line space inside the noteWidth-wide box that ledger lines
        // span, and down by extraTop; the reverse translate undoes both before ledgers are drawn
        // in the view's own coordinates.
        canvas.translate((float) (StaffViewGroup.lineSpacing / 2.0), extraTop);
        noteGlyph.draw(canvas, paint);        // Draw the note.
        canvas.translate((float) (-StaffViewGroup.lineSpacing / 2.0), -extraTop);

        // Draw extra ledger lines:
        if (upperLedgers > 2) {
            // Adjust location for ledger lines, depends if even or uneven number of upper ledgers:
            int top =  NoteGlyph.spacing;
            // An odd count starts the first ledger half a step from the top: upperLedgers 5 draws
            // lines at spacing/2 and 3*spacing/2, while 4 draws one line at spacing.
            if(upperLedgers % 2 != 0){
                top = NoteGlyph.spacing / 2;
            }

            for (int i = 2; i < upperLedgers; i += 2) {
                canvas.drawLine(0, top, noteWidth, top, paint);
                top += NoteGlyph.spacing;
            }
        } else if(lowerLedgers > 2) {
            int bottom = 0;
            // Lower ledgers are drawn from the top down, one per two positions past the second;
            // lowerLedgers 5 draws lines at spacing and 2*spacing.
            for (int j = 2; j < lowerLedgers; j += 2) {
                bottom += NoteGlyph.spacing;
                canvas.drawLine(0, bottom, noteWidth, bottom, paint);   // Draw the ledger line.
            }
        }
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sizes and position follow the staff metrics, which may be newer than this view's last
        // size change; a first note, measured 0 x 0 before any note was sized, would have none.
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        int measuredWidth = noteWidth;
        int lineSpace = NoteGlyph.spacing;
        int measuredHeight = lineSpace;        // Not adding any extra space for ledger lines.

        // New height for extra ledger lines:
        if (upperLedgers > 2) {
            // Height grows by one spacing per two positions past the second, plus half a spacing
            // for an odd count: upperLedgers 5 gives spacing + spacing + spacing/2.
            int twoLedgers = lineSpace;
            int lines = upperLedgers % 2;
            int ledgerSections = (upperLedgers-2)/2;
            measuredHeight += ledgerSections * twoLedgers;
            if (lines != 0) measuredHeight += twoLedgers/2;
        }
        if(lowerLedgers > 2){
            int twoLedgers = lineSpace;
            int lines = lowerLedgers % 2;
            lines = lines != 0 ? twoLedgers/2 : 0;
            int fullSections = (lowerLedgers-2)/2;
            measuredHeight += fullSections * twoLedgers + lines;
            // Moves the top up by the extra height so the glyph, drawn extraTop lower in onDraw,
            // stays at its staff position; yTop was just reset by onSizeChanged, so this shift
            // does not pile up across measure passes.
            yTop = yTop - measuredHeight + lineSpace;
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }
    // Recompute the glyph sizes and the note position from the staff dimensions:
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // These writes go to static fields, so every note view shares the last values computed;
        // lineSpacing 17 and lineThickness 3 give spacing 20, headWidth 25 and noteWidth 42.
        NoteGlyph.spacing = StaffViewGroup.lineSpacing + StaffViewGroup.lineThickness;
        NoteGlyph.headWidth = 3 * StaffViewGroup.lineSpacing/2;
        noteWidth = NoteGlyph.headWidth + StaffViewGroup.lineSpacing;

        Note note = (Note) getDurationFigure();
        // Half a spacing per staff position from E; a position of -3 with spacing 20 gives 20 * -3
        // / 2 = -30, so the staff lays the note 30 pixels above its top line.
        yTop = NoteGlyph.spacing * StaffViewGroup.clefView.getPositionFromE(note) / 2;

        upperLedgers = - StaffViewGroup.clefView.getPositionFromE(note);
        lowerLedgers = StaffViewGroup.clefView.getPositionFromF(note);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getActionMasked();
        switch (action)
        {
            case MotionEvent.ACTION_DOWN:
                int[] coords = new int[2];
                getLocationOnScreen(coords);

                // Only a press inside the view's on-screen area is handled; a press elsewhere is
                // consumed without a redraw.
                if (event.getRawX() >= coords[0] && event.getRawX() <= (coords[0] + this.getRight())
                        && event.getRawY() >= coords[1] && event.getRawY() <= coords[1] + this.getBottom())
                {
                    Log.d(TAG, "Action was DOWN");
                    if (SheetMusicActivity.selectedTool == 101)
                    {
                        // Replace this note with a rest of the same duration.
                        MeasureContent m = new WholeMeasureRest();
                        m.setDuration(getDurationFigure().getDuration());
                        // With tool 101 a WholeMeasureRest of this duration gets its view from
                        // ViewFactory and takes this one's place; the cast requires the parent to
                        // be a MeasureViewGroup.
                        DurationFigureView v = ViewFactory.createView(getContext(), m);
                        ((MeasureViewGroup) getParent()).replaceFigure(this, v);
                    }
                    else
                    {
                        // Any other tool records where the press began; MOVE measures drag
                        // distance from this value.
                        touchY = event.getY();
                    }
                }
                else {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                Log.d(TAG, "Action was MOVE");
                pressed = true;
                float moveY = event.getY();
                // More than half a spacing of drag triggers a step: the finger moving up (smaller
                // y) transposes by +1, down by -1; with spacing 20, a move from y 100 to 89 raises
                // the note one step.
                if (Math.abs(touchY-moveY) > NoteGlyph.spacing/2)
                {
                    Note note = (Note) getDurationFigure();
                    int transposition = touchY > moveY ? 1 : -1;
                    note.transpose(transposition);
                    // Same derivation as onSizeChanged, so position and ledger counts match the
                    // new pitch before requestLayout remeasures the view.
                    yTop = NoteGlyph.spacing * StaffViewGroup.clefView.getPositionFromE(note) / 2;
                    upperLedgers = -StaffViewGroup.clefView.getPositionFromE(note);
                    lowerLedgers = StaffViewGroup.clefView.getPositionFromF(note);

                    requestLayout();
                }
                return true;
            case MotionEvent.ACTION_UP:
                Log.d(TAG, "Action was UP");
                pressed = !pressed;
                break;
            case MotionEvent.ACTION_CANCEL:
                Log.d(TAG, "Action was CANCEL");
                break;
            case MotionEvent.ACTION_OUTSIDE:
                Log.d(TAG, "Movement occurred outside bounds " +
                        "of current screen element");
                break;
            default:
                // Other actions, such as extra pointers, go to the base view's handling without a
                // redraw.
                return super.onTouchEvent(event);
        }
        invalidate();
        return true;
    }

    /**
     * Static accessors to the private scale and touchY, used by DragListener.
     */
    public static float getScale(NoteView noteView) { return noteView.scale; }
    public static float setScale(NoteView noteView, float s) { return noteView.scale = s; }
    public static float multiplyScale(NoteView noteView, float s) { return noteView.scale *= s; }
    public static float addTouchY(NoteView noteView, float y) { return noteView.touchY += y; }

    /**
     * Drag and pinch callback that moves this note vertically and zooms it; its private
     * constructor allows only NoteView code to create one.
     */
    public class DragListener implements DragHandler.Callback
    {
        private DragListener() {}

        @Override
        public void onDrag(float dx, float dy)
        {
            // Keeps the stored press point in step with the view's vertical shift; horizontal
            // movement dx is ignored.
            NoteView.addTouchY(NoteView.this, dy);
            NoteView.this.setTop((int) (NoteView.this.getTop() + dy));
            NoteView.this.setBottom((int) (NoteView.this.getBottom() + dy));
            NoteView.this.invalidate();
        }

        @Override
        public void onScale(float s)
        {
            NoteView.multiplyScale(NoteView.this, s);
            // Clamp after multiplying: a scale of 4 times 2 gives 8, stored as 5, and 0.05 becomes
            // 0.1.
            NoteView.setScale(NoteView.this, Math.max(0.1f, Math.min(NoteView.getScale(NoteView.this), 5f)));
            NoteView.this.invalidate();
        }
    }
}
