package app.score.core.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/** A text placed by its centre, at its own size and colour, measured with the caller's paint. */
public class ScoreTextDrawer {
    private String text = "";
    private float textSize = 12f;
    private int color = 0xFF000000;
    private float x, y, width;

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /** Sets the text with its centre at (x, y). */
    public void setText(Paint paint, String text, float x, float y) {
        this.text = text == null ? "" : text;
        this.x = x;
        this.y = y;
        measure(paint);
    }

    private void measure(Paint paint) {
        paint.setTextSize(textSize);
        width = paint.measureText(text);
    }

    /** Sets the text size and measures the text again. */
    public void setScale(Paint paint, float textSize) {
        this.textSize = textSize;
        measure(paint);
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight(Paint paint) {
        paint.setTextSize(textSize);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return metrics.descent - metrics.ascent;
    }

    public RectF getBounds(Paint paint) {
        float height = getHeight(paint);
        return new RectF(x - width / 2, y - height / 2, x + width / 2, y + height / 2);
    }

    public void draw(Canvas canvas, Paint paint) {
        paint.setTextSize(textSize);
        paint.setColor(color);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        canvas.drawText(text, x - width / 2, y - (metrics.ascent + metrics.descent) / 2, paint);
    }
}
