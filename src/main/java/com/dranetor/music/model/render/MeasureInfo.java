package com.dranetor.music.model.render;

import android.graphics.RectF;

import com.dranetor.music.model.Key;
import com.dranetor.music.model.Measure;
import com.dranetor.music.model.Time;

import java.util.ArrayList;
import java.util.List;

/**
 * One measure of the shown part as laid out: its index, time and key in force, its note groups,
 * where it stands on the page and when it starts (in quarter notes from the score's start).
 */
public class MeasureInfo {
    public Time realTime;
    public Measure simpleMeasure;
    private final int measureIndex;
    private final Key key;
    private final float startBeat;
    private final List<NoteGroupInfo> noteGroupInfos = new ArrayList<>();
    private final RectF rectF;
    private final PositionData positionData;

    public MeasureInfo(int measureIndex, Measure measure, Time time, Key key, float startBeat, RectF rectF, PositionData positionData) {
        this.measureIndex = measureIndex;
        this.simpleMeasure = measure;
        this.realTime = time;
        this.key = key;
        this.startBeat = startBeat;
        this.rectF = rectF;
        this.positionData = positionData;
    }

    public int getMeasureIndex() {
        return measureIndex;
    }

    public int getBeatNumber() {
        return realTime.getBeats();
    }

    public int getBeatType() {
        return realTime.getBeatType();
    }

    /** The measure's length in quarter notes, e.g. 3 for 3/4 and 3 for 6/8. */
    public float getLengthBeats() {
        return realTime.getBeats() * 4f / realTime.getBeatType();
    }

    public float getStartBeat() {
        return startBeat;
    }

    public Key getKey() {
        return key;
    }

    public List<NoteGroupInfo> getNoteGroupInfos() {
        return noteGroupInfos;
    }

    public RectF getRectF() {
        return rectF;
    }

    /** How far a chord diagram over a piano staff is raised: the gap between chord row and staff. */
    public float countPianoMarginForHarmony(MusicConfig musicConfig) {
        return musicConfig.getChordAndSixPadding();
    }

    public PositionData getPositionData() {
        return positionData;
    }
}
