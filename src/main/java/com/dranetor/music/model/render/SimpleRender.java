package com.dranetor.music.model.render;

import android.graphics.Canvas;
import android.graphics.Paint;

/** Draws what it parsed with the paint it is given. */
public interface SimpleRender {
    void render(Canvas canvas, Paint paint);
}
