package com.dranetor.music.model.render;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.dranetor.music.model.Part;
import com.dranetor.music.model.ScoreInstrument;
import com.dranetor.music.model.ScorePartwise;

import common.platform.base.core.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the config's simple part; guitar parts are left to other renders.
 */
public class MusicScoreSimpleRender implements SimpleRender, SimpleParser {

    private Part part;
    private List<MusicMeasureSimpleRender> musicMeasureSimpleRenders;

    @Override
    public void render(Canvas canvas, Paint paint) {
        if(!ListUtils.isEmpty(musicMeasureSimpleRenders)){
            for(MusicMeasureSimpleRender render:musicMeasureSimpleRenders){
                render.render(canvas, paint);
            }
        }
    }

    @Override
    public void parse(ScorePartwise scorePartwise, MusicConfig musicConfig) {
        boolean isGuitarPart = false;
        part = musicConfig.getSimplePart();
        if(part!=null) {
            // The simple part kept in the config may belong to another score; if so, it is cleared
            // there as well as here.
            if (scorePartwise.getParts().indexOf(part) >= 0) {
                List<ScoreInstrument> scoreInstruments = part.scorePart.getScoreInstruments();
                // Only the first instrument's sound is checked, and the "guitar" match is
                // case-sensitive.
                if (scoreInstruments != null && scoreInstruments.get(0).getInstrumentSound() != null && scoreInstruments.get(0).getInstrumentSound().contains("guitar")) {
                    isGuitarPart = true;
                }
            } else {
                musicConfig.setSimplePart(null);
                part = null;
            }
        }
        // On these early returns the measure list keeps whatever an earlier parse built.
        if(isGuitarPart||part==null||ListUtils.isEmpty(part.getMeasures())){
            return;
        }
        //初始化当前part升号降号信息
        musicConfig.initPartFlatSharpInfo(part);
        if(musicMeasureSimpleRenders==null){
            musicMeasureSimpleRenders = new ArrayList<>();
        }
        // The list is reused but emptied, so render never draws measures from an earlier part.
        musicMeasureSimpleRenders.clear();
        for(int index = 0;index < part.getMeasures().size();index++){
            MusicMeasureSimpleRender musicMeasureSimpleRender = new MusicMeasureSimpleRender();
            musicMeasureSimpleRender.parse(part,musicConfig,index);
            musicMeasureSimpleRenders.add(musicMeasureSimpleRender);
        }
    }
}
