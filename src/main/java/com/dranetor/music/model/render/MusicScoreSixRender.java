/*
 * Picks the part to draw as tablature, builds one six-line measure renderer per measure, and draws
 * them in order. The part is the config's guitar part when one is set. Otherwise it is the first
 * part that has any measure whose clef sign is "TAB". parse must come first: render draws nothing
 * until the list is built, and refreshSixRender expects that list.
 */
package com.dranetor.music.model.render;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.dranetor.music.model.Measure;
import com.dranetor.music.model.Part;
import com.dranetor.music.model.ScorePartwise;

import common.platform.base.core.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class MusicScoreSixRender implements SimpleRender, SimpleParser {

    private Part part;
    private List<MusicMeasureSixRender> musicMeasureSixRenders;

    @Override
    public void render(Canvas canvas, Paint paint) {
        if(!ListUtils.isEmpty(musicMeasureSixRenders)){
            for(MusicMeasureSixRender render:musicMeasureSixRenders){
                render.render(canvas, paint);
            }
        }
    }

    @Override
    public void parse(ScorePartwise scorePartwise, MusicConfig musicConfig) {
        if(musicConfig.getGuitarPart() == null){
            // Cleared first, so the break check after the measure loop only sees a part found in
            // this search.
            part = null;
            // 查找第一个使用TAB谱号的part
            for(Part p: scorePartwise.getParts()){
                for(Measure measure:p.getMeasures()){
                    // Attributes, clef and sign may each be null, and such measures are skipped
                    // rather than compared.
                    if(measure.getAttributes()!=null&&measure.getAttributes().getClef()!=null&&measure.getAttributes().getClef().getSign()!=null){
                        if("TAB".equals(measure.getAttributes().getClef().getSign())){
                            part = p;
                            // This break only leaves the measure loop; the check just after it
                            // stops the part loop as well.
                            break;
                        }
                    }
                }
                if(part!=null){
                    break;
                }
            }
        }else{
            part = musicConfig.getGuitarPart();
        }
        if(part==null||ListUtils.isEmpty(part.getMeasures())){
            return;
        }
        musicMeasureSixRenders = new ArrayList<>();
        for(int index = 0;index < part.getMeasures().size();index++){
            MusicMeasureSixRender musicMeasureSixRender = new MusicMeasureSixRender();
            musicMeasureSixRender.parse(part,musicConfig,index);
            musicMeasureSixRenders.add(musicMeasureSixRender);
        }
    }
    /**
     * Asks each measure renderer to refresh its measure info; it needs a prior parse that built
     * the list.
     */
    public void refreshSixRender(){
        for(MusicMeasureSixRender musicMeasureSixRender:musicMeasureSixRenders){
            musicMeasureSixRender.refreshMeasureInfo();
        }
    }
}
