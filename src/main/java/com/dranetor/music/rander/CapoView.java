/*
 * Custom view that prints one line of capo information: the full-capo fret, a partial capo's fret
 * with the strings it covers, or both. drawContent rebuilds the text from the current fields on
 * every draw. It draws nothing while the string count is zero, or while both the capo fret and the
 * mask are zero.
 */
package com.dranetor.music.rander;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

public class CapoView extends IOSView {

    private int capoFret;
    private int partialCapoFret;
    /**
     * Bit i set means string number (stringCount - i) is under the partial capo.
     */
    private int partialCapoMask;

    private int stringCount = 0;

    /**
     * Used both as the text size and as the baseline y, so the text sits one text height below the
     * top of the view.
     */
    private float interSpace = 10f;

    private Paint paint = new Paint();

    public CapoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public CapoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public CapoView(Context context) {
        super(context);
        initPaint();
    }

    @Override
    public void drawContent(Canvas canvas) {
        if (stringCount != 0 &&
                (capoFret != 0 ||
                        partialCapoMask != 0)) {
            String text = null;
            if (capoFret > 0) {
                text = "Capo. fret " + capoFret;
            }

            if (partialCapoMask > 0) {
                if (text != null) {
                    text += ", partial capo.";
                } else {
                    text = "Partial capo.";
                }

                text = text + " fret " + partialCapoFret + " on strings";
                boolean first = true;
                // Walks from the highest bit down so string numbers come out ascending. For
                // example, stringCount 6, mask 0b000101 and fret 2 give bit 2 -> string 4 and bit
                // 0 -> string 6, which prints "Partial capo. fret 2 on strings 4,6". Bits at or
                // above stringCount are never read.
                for (int i = stringCount - 1; i >= 0; --i) {
                    boolean selected = (partialCapoMask & (1 << i)) != 0;
                    if (selected) {
                        if (first) {
                            text += " ";
                            first = false;
                        } else {
                            text += ",";
                        }

                        text += (stringCount - i);
                    }
                }
            }
            paint.setTextSize(interSpace);
            canvas.drawText(text, 0, interSpace, paint);
        }
    }

    public void initPaint() {
        paint.setColor(Color.CYAN);
        paint.setAntiAlias(true);       //抗锯齿
    }

    public int getCapoFret() {
        return capoFret;
    }

    public float getInterSpace() {
        return interSpace;
    }

    public int getPartialCapoFret() {
        return partialCapoFret;
    }

    public int getPartialCapoMask() {
        return partialCapoMask;
    }

    public int getStringCount() {
        return stringCount;
    }

    public void setCapoFret(int capoFret) {
        this.capoFret = capoFret;
        invalidate();
    }

    /**
     * Unlike the fret, mask and string-count setters, this does not call invalidate, and neither
     * does setPartialCapoFret, so the change shows only at the next redraw.
     */
    public void setInterSpace(float interSpace) {
        this.interSpace = interSpace;
    }

    public void setPartialCapoFret(int partialCapoFret) {
        this.partialCapoFret = partialCapoFret;
    }

    public void setPartialCapoMask(int partialCapoMask) {
        this.partialCapoMask = partialCapoMask;
        invalidate();
    }

    public void setStringCount(int stringCount) {
        this.stringCount = stringCount;
        invalidate();
    }
}
