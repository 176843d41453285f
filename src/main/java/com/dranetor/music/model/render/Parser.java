package com.dranetor.music.model.render;

import android.graphics.Canvas;

import com.dranetor.music.model.ScorePartwise;

/** Takes from the score what it draws, then draws it with its own paint. */
public interface Parser {
    void parse(ScorePartwise scorePartwise, MusicConfig musicConfig);

    void render(Canvas canvas);
}
