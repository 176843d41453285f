/*
 * Abstract IOSView subclass that only holds public drawing and track state (indices, flags,
 * colours, geometry, links to neighbouring renderers) and default size constants, with no logic of
 * its own. Its drawContent override draws nothing, so all rendering has to come from subclasses
 * that override it. Callers read and write the public fields directly.
 */
package com.dranetor.music.rander;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

public abstract class BarRenderer extends IOSView {

    private static float scaleFactor;

    /**
     * 默认flat height
     */
    public final static int DEFAULT_HEIGHT = 46;

    public final static int DEFAULT_MARGIN = 10;

    public final static float DEFAULT_STROKE_SCALE = 1;

    /**
     * Text Size
     */
    public final static float DEFAULT_TEXT_SIZE = 24;

    /**
     * Default Padding
     */
    public final static float DEFAULT_PADDING = 10;

    public final static float DEFAULT_MAX_HEIGHT = 60;

    public final static float DEFAULT_RADIUS = 20;

    public final static int DEFAULT_BAR_WIDTH = 20;

    public final static int DEFAULT_GAP = 40;

    /**
     * Static and not final, so one value is shared by every BarRenderer instance and every
     * subclass.
     */
    public static int defaultCount;

    /**
     * Derived from the bar width: 20 * 1.5f = 30f.
     */
    public final static float DEFAULT_OFFSET = DEFAULT_BAR_WIDTH * 1.5f;


    public int capacity;

    public int currentIndex;

    public int lastIndex;

    public boolean flipped;

    public boolean ready;

    public float progress;

    public Paint paint;

    public boolean visible;

    public boolean active;

    public boolean animating;

    public int barColor;

    public int highlightColor;

    public boolean joined;


    public boolean enabled;

    public boolean rounded;

    public int[] colorSet;


    public float maxValue;

    public float volume;

    public float pan;

    public boolean solo;

    public float lineWidth;//line_width

    public float barWidth;

    public float barHeight;

    public RectF bounds;

    public float startX;

    public float startY;

    public float endX;

    public float endY;

    public boolean hovered;

    private int barCount;

    public float spacing;

    public float scrollOffset;

    public boolean selected;

    public boolean pressed;

    public boolean dirty;
    public boolean highlighted;
    public BarRenderer previousRenderer;
    public BarRenderer nextRenderer;


    public BarRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarRenderer(Context context) {
        super(context);
    }

    /**
     * Draws nothing, so a subclass that does not override this shows an empty view.
     */
    @Override
    public void drawContent(Canvas canvas) {

    }
}
