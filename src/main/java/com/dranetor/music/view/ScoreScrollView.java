package com.dranetor.music.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The vertical scroller of the score; a tap on play ends its fling.
 */
public class ScoreScrollView extends NestedScrollView {
    public ScoreScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Ends a fling in progress. */
    public void stopScroll() {
        smoothScrollBy(0, 0);
        abortAnimation();
    }

    private void abortAnimation() {
        scrollTo(getScrollX(), getScrollY());
    }

    public void release() {
        stopScroll();
        removeAllViews();
    }
}
