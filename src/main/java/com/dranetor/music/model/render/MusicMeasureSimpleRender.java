package com.dranetor.music.model.render;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.dranetor.music.model.Attributes;
import com.dranetor.music.model.EnyaMusicConfigModel;
import com.dranetor.music.model.Note;
import com.dranetor.music.model.Part;

import app.chord.ThemeManager;

/**
 * One measure of the simple (numbered) score under the tab staff: each note of the simple part as
 * its degree in the key (1 to 7, 0 for a rest) at its group's place, a sharp or flat before it when
 * it leaves the key, dots above or below for each octave away from the tonic's middle octave,
 * underlines for notes shorter than a beat and dashes for each further beat.
 */
public class MusicMeasureSimpleRender implements SimpleRender {
    private static final String STEPS = "CDEFGAB";

    private MusicConfig musicConfig;
    private MeasureInfo measureInfo;
    /** The key signature in force, as initPartFlatSharpInfo noted it for this measure. */
    private int fifths;

    public void parse(Part part, MusicConfig musicConfig, int index) {
        this.musicConfig = musicConfig;
        this.fifths = musicConfig.getPartFifths(index);
        MeasureInfo layout = musicConfig.getMusicInfo().getMeasureInfos().get(index);
        int divisions = 1;
        for (int i = index; i >= 0; i--) {
            Attributes attributes = part.getMeasures().get(i).getAttributes();
            if (attributes != null && attributes.getDivisions() > 0) {
                divisions = attributes.getDivisions();
                break;
            }
        }
        // The simple part's notes, grouped and placed in the laid-out measure of the same index.
        measureInfo = new MeasureInfo(index, part.getMeasures().get(index), layout.realTime, layout.getKey(),
                layout.getStartBeat(), layout.getRectF(), layout.getPositionData());
        MusicInfo.groupNotes(measureInfo, measureInfo.simpleMeasure, divisions);
        MusicInfo.placeGroups(measureInfo);
    }

    /** How far a note stands from the tonic in the key's middle octave (tonic 4th octave), in steps. */
    private int getSteps(Note note) {
        int tonic = STEPS.indexOf("CGDAEBF".charAt((fifths % 7 + 7) % 7));
        return note.getPitch().getOctave() * 7 + STEPS.indexOf(note.getPitch().getStep()) - (4 * 7 + tonic);
    }

    @Override
    public void render(Canvas canvas, Paint paint) {
        float textSize = musicConfig.simpleHeight * 0.6f;
        float baseline = measureInfo.getPositionData().getChordRectF().bottom + musicConfig.chordAndSixPadding
                + musicConfig.sixHeight + musicConfig.sixAndDrumPadding + textSize;
        float beatWidth = (measureInfo.getPositionData().getMusicRight() - measureInfo.getPositionData().getMusicLeft()) / measureInfo.getLengthBeats();
        paint.setColor(ThemeManager.getTextColor(EnyaMusicConfigModel.mCurMusicTheme, false));
        paint.setStrokeWidth(musicConfig.musicLineWidth);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        for (NoteGroupInfo group : measureInfo.getNoteGroupInfos()) {
            float x = group.getX();
            // The notes of a chord stand over each other, the first at the bottom.
            for (int n = 0; n < group.getNotes().size(); n++) {
                Note note = group.getNotes().get(n);
                float y = baseline - n * textSize * 1.4f;
                boolean rest = note.getRest() != null || note.getPitch() == null;
                canvas.drawText(rest ? "0" : String.valueOf(Math.floorMod(getSteps(note), 7) + 1), x, y, paint);
                if (rest) continue;
                int leave = note.getPitch().getAlter() - MusicConfig.getKeyAlter(fifths, note.getPitch().getStep());
                if (leave != 0) {
                    canvas.drawText(leave > 0 ? "#" : "b", x - textSize * 0.6f, y - textSize * 0.4f, paint);
                }
                int octave = Math.floorDiv(getSteps(note), 7);
                for (int dot = 0; dot < Math.abs(octave); dot++) {
                    float dotY = octave > 0 ? y - textSize * (1.1f + dot * 0.3f) : y + textSize * (0.35f + dot * 0.3f);
                    canvas.drawCircle(x, dotY, textSize / 10f, paint);
                }
            }
            int lines = 0;
            for (float beats = group.getBeats(); beats > 0 && beats < 1 && lines < 4; beats *= 2) {
                lines++;
            }
            for (int line = 0; line < lines; line++) {
                float lineY = baseline + textSize * (0.25f + line * 0.2f);
                canvas.drawLine(x - textSize * 0.4f, lineY, x + textSize * 0.4f, lineY, paint);
            }
            for (int beat = 1; beat < (int) group.getBeats(); beat++) {
                canvas.drawText("-", x + beat * beatWidth, baseline, paint);
            }
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }
}
