package com.dranetor.music.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dranetor.music.model.ScorePartwise;
import com.dranetor.music.model.render.MusicConfig;
import com.dranetor.music.model.render.MusicInfo;

import app.chord.ScoreLayoutUtils;
import app.render.callback.RenderListener;
import lib.music.core.view.ScoreParsable;

/**
 * The score's canvas: holds the score's settings, lays the score out (ScoreLayoutUtils, then
 * MusicInfo) and hands it to each score layer inside it (head, chords, notes), which draw it.
 */
public class ACCMusicRealRelativeLayout extends RelativeLayout {
    public RenderListener renderListener;
    private final MusicConfig musicConfig = new MusicConfig();

    public ACCMusicRealRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        musicConfig.screenWidth = getResources().getDisplayMetrics().widthPixels;
        musicConfig.musicDrawScale = getResources().getDisplayMetrics().density;
    }

    public MusicConfig getMusicConfig() {
        return musicConfig;
    }

    /**
     * Lays the score out if it is not yet (first time, or after resetScore) and has the layers parse
     * and draw it again, e.g. after a tone change.
     */
    public void renderScore() {
        ScorePartwise score = musicConfig.getScorePartwise();
        if (score == null || score.getParts() == null || score.getParts().isEmpty()) {
            return;
        }
        if (renderListener != null) {
            renderListener.onRenderStart();
        }
        if (musicConfig.getMusicInfo() == null) {
            ScoreLayoutUtils.INSTANCE.initInstrumentPart(musicConfig, score);
            ScoreLayoutUtils.INSTANCE.initGuitarPart(musicConfig, score);
            ScoreLayoutUtils.INSTANCE.initMusicScale(musicConfig);
            ScoreLayoutUtils.INSTANCE.initStringValues(musicConfig);
            ScoreLayoutUtils.INSTANCE.initTempo(musicConfig, score);
            String oriTone = musicConfig.guitarPart.getOriTone(musicConfig);
            if (musicConfig.getmOriTone().isEmpty() && oriTone != null) {
                musicConfig.setmOriTone(oriTone);
                musicConfig.setmCurTone(oriTone);
            }
            musicConfig.setMusicInfo(new MusicInfo(musicConfig));
        }
        parseLayers(this, score);
        if (renderListener != null && !musicConfig.getMusicInfo().getMeasureInfos().isEmpty()) {
            renderListener.onMeasure(musicConfig.getMusicInfo().getMeasureInfos().get(0));
        }
    }

    private void parseLayers(ViewGroup group, ScorePartwise score) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ScoreParsable) {
                ((ScoreParsable) child).parse(score, musicConfig);
            }
            if (child instanceof ACCScoreLinearLayout) {
                ((ACCScoreLinearLayout) child).setTotalHeight(musicConfig.getMusicInfo().getRectF().height());
            }
            if (child instanceof ViewGroup) {
                parseLayers((ViewGroup) child, score);
            }
            child.requestLayout();
            child.invalidate();
        }
    }

    /** Drops the layout, so the next renderScore lays the score out again (size, instrument). */
    public void resetScore() {
        musicConfig.setMusicInfo(null);
    }

    public void refreshTheme() {
        invalidateLayers(this);
    }

    private void invalidateLayers(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            group.getChildAt(i).invalidate();
            if (group.getChildAt(i) instanceof ViewGroup) invalidateLayers((ViewGroup) group.getChildAt(i));
        }
    }
}
