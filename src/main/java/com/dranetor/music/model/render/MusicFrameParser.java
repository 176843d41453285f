/*
 * Turns each harmony of each laid-out measure into a chord diagram drawer and then draws them all.
 * parse reads musicConfig.getMusicInfo(), which setScorePartwise resets to null, so a MusicInfo
 * must be set before parse; render only draws what the last parse built.
 */
package com.dranetor.music.model.render;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.dranetor.music.model.Harmony;
import com.dranetor.music.model.ScorePartwise;

import java.util.ArrayList;
import java.util.List;

/**
 * The chords of the shown part: one ChordDrawer for each harmony, over the note group it starts
 * at, in the measure's chord row.
 */
public class MusicFrameParser implements Parser {
    private final List<ChordDrawer> drawers = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public void parse(ScorePartwise scorePartwise, MusicConfig musicConfig) {
        // Each parse starts from an empty list, so parsing again rebuilds the drawers rather than
        // adding a second copy of each.
        drawers.clear();
        for (MeasureInfo measureInfo : musicConfig.getMusicInfo().getMeasureInfos()) {
            if (measureInfo.simpleMeasure.getHarmonys() == null) continue;
            for (Harmony harmony : measureInfo.simpleMeasure.getHarmonys()) {
                // The harmony's progress is a share of the measure; the group is null only when
                // the measure has no note groups.
                NoteGroupInfo group = MusicInfo.groupAt(measureInfo, harmony.getmGuitarMeasureProgress());
                if (group == null) continue;
                ChordDrawer drawer = new ChordDrawer();
                // The diagram is centred on the group's x, e.g. chordHeight 36 and scale 1 span
                // x-18 to x+18, and fills the chord row's height.
                float width = musicConfig.getChordHeight() * musicConfig.getIfUkuleleScale();
                drawer.setPositionRectF(new android.graphics.RectF(group.getX() - width / 2f, measureInfo.getPositionData().getChordRectF().top,
                        group.getX() + width / 2f, measureInfo.getPositionData().getChordRectF().bottom));
                drawer.parse(false, measureInfo, harmony, musicConfig, group);
                drawers.add(drawer);
            }
        }
    }

    @Override
    public void render(Canvas canvas) {
        for (ChordDrawer drawer : drawers) {
            drawer.draw(canvas, paint);
        }
    }
}
