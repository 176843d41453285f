package shared.music.app.core.graphics;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * A whole-note head: an open oval headWidth wide and one staff step (spacing) tall. The sizes are
 * static and set from the staff metrics by NoteView.
 */
public class NoteGlyph {
    public static int spacing;
    public static int headWidth;

    public void draw(Canvas canvas, Paint paint) {
        Paint.Style style = paint.getStyle();
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawOval(new RectF(0, 0, headWidth, spacing), paint);
        paint.setStyle(style);
    }
}
