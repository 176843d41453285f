/*
 * An abstract View whose onDraw passes the canvas straight to drawContent, so subclasses do all
 * their drawing there; the three constructors only hand their arguments to View's matching ones.
 */
package com.dranetor.music.rander;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/** A view that draws its content through drawContent. */
public abstract class IOSView extends View {

    public IOSView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public IOSView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IOSView(Context context) {
        super(context);
    }

    public abstract void drawContent(Canvas canvas);

    @Override
    protected void onDraw(Canvas canvas) {
        drawContent(canvas);
    }
}
