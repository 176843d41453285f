package common.music.core.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * A text of the score placed by its centre (setup) or, for the title, by its top centre; draws
 * with its own size, colour and typeface on the caller's paint.
 */
public class TextDrawer {
    private String text = "";
    private float textSize = 12f;
    private int color = 0xFF000000;
    private Typeface typeface;
    private float centerX, centerY;
    private float x, y;

    /** The height of a line of the paint's font. */
    public static float getFontHeight(Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return metrics.descent - metrics.ascent;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setTextColor(int color) {
        this.color = color;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    /** Places the text with its centre at (cx, cy), measured with the paint at this size. */
    public void setup(Paint paint, String text, float cx, float cy) {
        setText(text);
        centerX = cx;
        centerY = cy;
        paint.setTextSize(textSize);
        typeface = paint.getTypeface();
        x = cx - paint.measureText(this.text) / 2f;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        y = cy - (metrics.ascent + metrics.descent) / 2f;
    }

    /** Places the text centred on cx with its top at top. */
    public void drawTitle(Paint paint, String text, float cx, float top) {
        setText(text);
        paint.setTextSize(textSize);
        typeface = paint.getTypeface();
        x = cx - paint.measureText(this.text) / 2f;
        y = top - paint.getFontMetrics().ascent;
        centerX = cx;
        centerY = top + getFontHeight(paint) / 2f;
    }

    public void draw(Canvas canvas, Paint paint) {
        paint.setTextSize(textSize);
        paint.setColor(color);
        paint.setTypeface(typeface);
        canvas.drawText(text, x, y, paint);
    }

    public float getCenterX() {
        return centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
