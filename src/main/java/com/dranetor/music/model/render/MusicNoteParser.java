package com.dranetor.music.model.render;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.dranetor.music.model.ScorePartwise;

/**
 * The notes of the shown part, drawn as tab.
 */
public class MusicNoteParser implements SimpleParser, SimpleRender {
    private final MusicScoreSixRender sixRender = new MusicScoreSixRender();

    @Override
    public void parse(ScorePartwise scorePartwise, MusicConfig musicConfig) {
        sixRender.parse(scorePartwise, musicConfig);
    }

    @Override
    public void render(Canvas canvas, Paint paint) {
        sixRender.render(canvas, paint);
    }

    public void refreshSix() {
        sixRender.refreshSixRender();
    }
}
