/*
 * LinearLayout that hands score drawing to a MusicTopRealParser. parse creates the parser on first
 * use and reuses it for later scores, and onDraw renders through it, drawing nothing until parse
 * has run. parse does not invalidate, so new content appears at the next redraw.
 */
package com.dranetor.music.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dranetor.music.model.ScorePartwise;
import com.dranetor.music.model.render.MusicConfig;
import com.dranetor.music.model.render.MusicTopRealParser;

import lib.music.core.view.ScoreParsable;

public class ACCMusicHeadRealLinearLayout extends LinearLayout implements ScoreParsable {
    private MusicTopRealParser renderer;

    public ACCMusicHeadRealLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A background, even a transparent one, makes this ViewGroup call onDraw.
        setBackgroundColor(0x00000000);
    }

    @Override
    public void onDraw(Canvas canvas) {
        System.currentTimeMillis();
        if (renderer != null) {
            renderer.render(canvas);
        }
    }

    @Override
    public void parse(ScorePartwise scorePartwise, MusicConfig config) {
        if (renderer == null) {
            renderer = new MusicTopRealParser();
        }
        this.renderer.parse(scorePartwise, config);
    }
}
