package com.dranetor.music.model.render;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.dranetor.music.model.ScorePartwise;

import java.util.ArrayList;
import java.util.List;

/**
 * The notes of the shown part: as tab, or on a five-line staff for a piano part, with the simple
 * score under them when it is switched on.
 */
public class MusicNoteParser implements SimpleParser, SimpleRender {
    private final MusicScoreSixRender sixRender = new MusicScoreSixRender();
    private final List<SimpleRender> renders = new ArrayList<>();

    @Override
    public void parse(ScorePartwise scorePartwise, MusicConfig musicConfig) {
        renders.clear();
        SimpleParser partRender = musicConfig.isPiano() ? new MusicScorePianoRender() : sixRender;
        renders.add((SimpleRender) partRender);
        if (musicConfig.isSimple()) renders.add(new MusicScoreSimpleRender());
        for (SimpleRender render : renders) ((SimpleParser) render).parse(scorePartwise, musicConfig);
    }

    @Override
    public void render(Canvas canvas, Paint paint) {
        for (SimpleRender render : renders) render.render(canvas, paint);
    }

    public void refreshSix() {
        if (renders.contains(sixRender)) sixRender.refreshSixRender();
    }
}
