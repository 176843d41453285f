package app.view.common.touch.geometry;

import android.graphics.RectF;
import android.view.MotionEvent;

import app.router.core.util.touch.HitTestUtils;

/** Touch tests against a drawn rectangle. */
public class RectUtils {
    public static boolean contains(RectF rect, MotionEvent event) {
        return HitTestUtils.isHit(rect, event);
    }

    /** Within the rectangle grown to twice its width and height about its centre. */
    public static boolean containsDouble(RectF rect, MotionEvent event) {
        RectF doubled = new RectF(rect);
        doubled.inset(-rect.width() / 2, -rect.height() / 2);
        return doubled.contains(event.getX(), event.getY());
    }
}
