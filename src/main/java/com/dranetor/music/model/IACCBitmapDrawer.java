package com.dranetor.music.model;

import android.graphics.Canvas;

/** Something that draws itself on the score's canvas. */
public interface IACCBitmapDrawer {
    void draw(Canvas canvas);
}
