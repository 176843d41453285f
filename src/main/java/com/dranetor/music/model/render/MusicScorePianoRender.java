/*
 * Builds one piano measure renderer per measure of the config's guitar part and draws them in list
 * order. parse must run first, and render draws nothing while the list is null or empty.
 */
package com.dranetor.music.model.render;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.dranetor.music.model.Part;
import com.dranetor.music.model.ScorePartwise;

import common.platform.base.core.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class MusicScorePianoRender implements SimpleRender, SimpleParser {

    private Part part;
    private List<MusicMeasurePianoRender> musicMeasurePianoRenders;

    @Override
    public void render(Canvas canvas, Paint paint) {
        if(!ListUtils.isEmpty(musicMeasurePianoRenders)){
            for(MusicMeasurePianoRender render:musicMeasurePianoRenders){
                render.render(canvas, paint);
            }
        }
    }

    @Override
    public void parse(ScorePartwise scorePartwise, MusicConfig musicConfig) {
        // The part is always taken from the config; without a guitar part nothing is drawn.
        part = musicConfig.getGuitarPart();
        // Cleared up front, so a parse that finds no part or no measures leaves nothing from an
        // earlier parse to draw.
        musicMeasurePianoRenders = null;
        if(part==null||ListUtils.isEmpty(part.getMeasures())){
            return;
        }
        musicMeasurePianoRenders = new ArrayList<>();
        //初始化当前part升号降号信息
        musicConfig.initPartFlatSharpInfo(part);
        for(int index = 0;index < part.getMeasures().size();index++){
            MusicMeasurePianoRender musicMeasurePianoRender = new MusicMeasurePianoRender();
            // Each measure renderer gets the whole part plus its own measure index.
            musicMeasurePianoRender.parse(part,musicConfig,index);
            musicMeasurePianoRenders.add(musicMeasurePianoRender);
        }
    }
}
