/*
 * Lays out the guitar part once, in the constructor: it walks the measures in order, carrying the
 * latest time, key and divisions forward, gives each measure its grid cell and chord row, groups
 * its notes and places them by start beat. MusicConfig's layout sizes and guitar part must be set
 * first. MusicFrameParser then finds chord positions through groupAt.
 */
package com.dranetor.music.model.render;

import android.graphics.RectF;

import com.dranetor.music.model.Key;
import com.dranetor.music.model.Measure;
import com.dranetor.music.model.Note;
import com.dranetor.music.model.Part;
import com.dranetor.music.model.Time;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The shown part laid out: two measures a row under the title, each with the chord row over the
 * tab staff, note groups placed by their start in the measure.
 */
public class MusicInfo {
    private static final int MEASURES_PER_ROW = 2;

    private final List<MeasureInfo> measureInfos = new ArrayList<>();
    private final Map<String, Object> pitchMap = new LinkedHashMap<>();
    private final String keyString;
    private final RectF rectF;

    public MusicInfo(MusicConfig config) {
        Part part = config.getGuitarPart();
        // Two equal columns between the side paddings, e.g. screen 1080 and padding 16 give (1080
        // - 32) / 2 = 524 per measure.
        float measureWidth = (config.getScreenWidth() - config.leftRightPadding * 2f) / MEASURES_PER_ROW;
        // The numbered score adds its own band, with its padding, below the tab staff.
        float rowHeight = config.measureTopPadding + config.chordHeight + config.chordAndSixPadding + config.sixHeight + config.measureBottomPadding
                + (config.isSimple() ? config.sixAndDrumPadding + config.simpleHeight : 0f);
        // Until a measure's attributes say otherwise, time is 4/4, key is null and a quarter note
        // is one division.
        Time time = new Time();
        time.setBeats(4);
        time.setBeatType(4);
        Key key = null;
        int divisions = 1;
        float startBeat = 0f;
        for (int index = 0; index < part.getMeasures().size(); index++) {
            Measure measure = part.getMeasures().get(index);
            if (measure.getAttributes() != null) {
                if (measure.getAttributes().getTime() != null) time = measure.getAttributes().getTime();
                if (measure.getAttributes().getKey() != null) {
                    key = measure.getAttributes().getKey();
                    String keyName = config.getKeyStringByKey(key);
                    if (keyName != null) pitchMap.putIfAbsent(keyName, index);
                }
                if (measure.getAttributes().getDivisions() > 0) divisions = measure.getAttributes().getDivisions();
            }
            // Index 3 lands in column 3 % 2 = 1 of row 3 / 2 = 1.
            float left = config.leftRightPadding + (index % MEASURES_PER_ROW) * measureWidth;
            float top = config.scorePadding + (index / MEASURES_PER_ROW) * rowHeight;
            RectF rect = new RectF(left, top, left + measureWidth, top + rowHeight);
            float chordTop = top + config.measureTopPadding;
            RectF chordRect = new RectF(left, chordTop, left + measureWidth, chordTop + config.chordHeight);
            PositionData position = new PositionData(chordRect, config.measureTopPadding, config.chordAndSixPadding,
                    left + config.measurePadding, left + measureWidth - config.measurePadding);
            MeasureInfo info = new MeasureInfo(index, measure, time, key, startBeat, rect, position);
            // Groups must exist before placeGroups, which reads their start beats.
            groupNotes(info, measure, divisions);
            placeGroups(info);
            measureInfos.add(info);
            // Start beats advance by the time signature's length, not by the notes' summed
            // durations.
            startBeat += info.getLengthBeats();
        }
        // Rounds up, so 3 measures need 2 rows.
        int rows = (measureInfos.size() + MEASURES_PER_ROW - 1) / MEASURES_PER_ROW;
        rectF = new RectF(0, 0, config.getScreenWidth(), config.scorePadding + rows * rowHeight);
        // Null when there are no measures or the first measure has no key in force.
        keyString = measureInfos.isEmpty() ? null : config.getKeyStringByKey(measureInfos.get(0).getKey());
    }

    /** Notes of voice 1 in order; a chord note joins the group before it. */
    static void groupNotes(MeasureInfo info, Measure measure, int divisions) {
        // A measure without notes gets no groups, and groupAt then returns null for it.
        if (measure.getNotes() == null) return;
        int offset = 0;
        NoteGroupInfo group = null;
        for (Note note : measure.getNotes()) {
            // Only voice 1 (or a lower number) sets the timing of the groups.
            if (note.getVoice() > 1) continue;
            // A chord note with no group before it starts a group of its own.
            if (note.isChord() && group != null) {
                group.getNotes().add(note);
                continue;
            }
            // Offsets and durations are in divisions, e.g. divisions 2 and offset 3 give a start
            // of 1.5 quarter notes; chord notes never advance the offset.
            group = new NoteGroupInfo(offset / (float) divisions, note.getDuration() / (float) divisions);
            group.getNotes().add(note);
            info.getNoteGroupInfos().add(group);
            offset += note.getDuration();
        }
    }

    static void placeGroups(MeasureInfo info) {
        PositionData position = info.getPositionData();
        // The group's x is its share of the measure's length across the music area, e.g. in 4/4 a
        // start of 2 sits halfway.
        float width = position.getMusicRight() - position.getMusicLeft();
        for (NoteGroupInfo group : info.getNoteGroupInfos()) {
            group.setX(position.getMusicLeft() + width * group.getStartBeat() / info.getLengthBeats());
        }
    }

    /** The last group that starts at or before the given share of the measure. */
    public static NoteGroupInfo groupAt(MeasureInfo info, float progress) {
        NoteGroupInfo found = null;
        for (NoteGroupInfo group : info.getNoteGroupInfos()) {
            // The first group is always taken, so a progress before every group still yields the
            // first; later groups replace it while they start at or before the progress, which
            // relies on groups being in start order.
            if (found == null || group.getStartBeat() / info.getLengthBeats() <= progress) found = group;
        }
        return found;
    }

    public List<MeasureInfo> getMeasureInfos() {
        return measureInfos;
    }

    /** The keys of the score by name, in order, each with the index of the measure it first starts at. */
    public Map<String, Object> getPitchMap() {
        return pitchMap;
    }

    public String getKeyString() {
        return keyString;
    }

    public RectF getRectF() {
        return rectF;
    }
}
