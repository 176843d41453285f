/*
 * LinearLayout that draws a score through a MusicNoteParser, handing it one anti-aliased Paint
 * that is created on the first parse and kept afterwards. Each parse builds a fresh parser,
 * replacing the previous one and its parsed state. Before the first parse, onDraw and refresh do
 * nothing; after it, refresh asks the current parser for refreshSix.
 */
package com.dranetor.music.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dranetor.music.model.ScorePartwise;
import com.dranetor.music.model.render.MusicConfig;
import com.dranetor.music.model.render.MusicNoteParser;

import lib.music.core.view.ScoreParsable;

public class ACCMusicNoteLinearLayout extends LinearLayout implements ScoreParsable {

    private MusicNoteParser renderer;

    private Paint paint;

    private boolean needsRefresh = false;

    public ACCMusicNoteLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0x00000000);
    }

    public void refresh() {
        if (renderer != null) {
            renderer.refreshSix();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        System.currentTimeMillis();
        if (renderer != null) {
            renderer.render(canvas, paint);
        }
    }


    @Override
    public void parse(ScorePartwise scorePartwise, MusicConfig config) {
        if (paint == null) {
            paint = new Paint();
            paint.setAntiAlias(true);
        }

        this.renderer = new MusicNoteParser();
        renderer.parse(scorePartwise, config);
    }
}
