package app.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;

/** A piece of the score that draws itself. */
public interface ElementDrawer {
    void draw(Canvas canvas, Paint paint);
}
