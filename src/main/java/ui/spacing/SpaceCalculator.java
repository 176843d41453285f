/*
 * Computes evenly spaced item offsets for grids and lists from a span count and a pixel spacing.
 */
package ui.spacing;

import android.graphics.Rect;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.annotation.IntRange;
import androidx.annotation.Px;

public class SpaceCalculator {

    private final int spanCount;
    private final int spacing;

    public SpaceCalculator(int spanCount, @Px int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    public void applyOffsets(Rect rect,
                                int position,
                                int spanIndex,
                                int itemCount,
                                @IntRange(from=0,to=1) int spanGroupIndex,
                                boolean isReverse,
                                boolean includeEdge) {
        // spanGroupIndex carries the orientation. VERTICAL (1) splits the spacing across left and
        // right and adds it above each item past the first row; HORIZONTAL (0) does the same
        // across top and bottom and on the left. A reversed layout moves the row gap to the
        // opposite side, and any other value leaves rect unchanged.
        if (spanGroupIndex == LinearLayoutManager.VERTICAL) {
            // Example with spanCount 3 and spacing 30: span 0 gets left 0 and right 20, span 1
            // gets 10 and 10, and span 2 gets 20 and 0, so every gap between neighbours adds up to
            // 30.
            rect.left = spanIndex * spacing / spanCount;
            rect.right = spacing - (spanIndex + 1) * spacing / spanCount;
            if (!isReverse) {
                if (position >= spanCount)
                    rect.top = spacing;
            } else {
                if (position >= spanCount)
                    rect.bottom = spacing;
            }
        } else if (spanGroupIndex == LinearLayoutManager.HORIZONTAL) {
            rect.top = spanIndex * spacing / spanCount;
            rect.bottom = spacing - (spanIndex + 1) * spacing / spanCount;
            if (!isReverse) {
                if (position >= spanCount)
                    rect.left = spacing;
            } else {
                if (position >= spanCount)
                    rect.right = spacing;
            }
        }
    }

}
