package app.router.core.util.touch;

import android.graphics.RectF;
import android.view.MotionEvent;

/** Whether a touch falls on a drawn area. */
public class HitTestUtils {
    public static boolean isHit(RectF rect, MotionEvent event) {
        return rect != null && rect.contains(event.getX(), event.getY());
    }
}
