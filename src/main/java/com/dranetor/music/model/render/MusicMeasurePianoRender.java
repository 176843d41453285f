package com.dranetor.music.model.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.dranetor.music.model.Attributes;
import com.dranetor.music.model.Clef;
import com.dranetor.music.model.EnyaMusicConfigModel;
import com.dranetor.music.model.Note;
import com.dranetor.music.model.Part;

import java.util.HashMap;
import java.util.Map;

import app.chord.ThemeManager;

/**
 * One measure of the five-line staff: the lines, the bar line, the measure number and each note's
 * head on its line or space by its pitch and the clef, with its stem, its ledger lines and the
 * accidental that neither the key signature nor an earlier note of the measure gives; rests as
 * blocks.
 */
public class MusicMeasurePianoRender implements SimpleRender {
    private static final String STEPS = "CDEFGAB";
    private static final String[] ACCIDENTALS = {"bb", "b", "\u266E", "#", "x"};

    private MusicConfig musicConfig;
    private MeasureInfo measureInfo;
    /** The key signature in force, as initPartFlatSharpInfo noted it for this measure. */
    private int fifths;
    /** Diatonic number (octave * 7 + step) of the pitch on the bottom line. */
    private int bottomLine;

    public void parse(Part part, MusicConfig musicConfig, int index) {
        this.musicConfig = musicConfig;
        this.fifths = musicConfig.getPartFifths(index);
        this.measureInfo = musicConfig.getMusicInfo().getMeasureInfos().get(index);
        Clef clef = null;
        for (int i = index; i >= 0 && clef == null; i--) {
            Attributes attributes = part.getMeasures().get(i).getAttributes();
            if (attributes != null) clef = attributes.getClef();
        }
        String sign = clef == null ? "G" : clef.getSign();
        // The clef's own pitch (G4, F3 or C4) stands on its line, counted from the bottom.
        int clefPitch = "F".equals(sign) ? 3 * 7 + 3 : "C".equals(sign) ? 4 * 7 : 4 * 7 + 4;
        int line = "F".equals(sign) ? 4 : "C".equals(sign) ? 3 : 2;
        if (clef != null && clef.getLine() != null && clef.getLine().trim().matches("[1-5]")) {
            line = Integer.parseInt(clef.getLine().trim());
        }
        bottomLine = clefPitch - 2 * (line - 1);
    }

    /** The y of a staff position: 0 is the bottom line, 8 the top line, odd numbers the spaces. */
    private float getPositionY(int position) {
        float staffBottom = measureInfo.getPositionData().getChordRectF().bottom + musicConfig.chordAndSixPadding + musicConfig.sixLineHeight * 4;
        return staffBottom - position * musicConfig.sixLineHeight / 2f;
    }

    /** The staff position of a note's pitch. */
    private int getPosition(Note note) {
        return note.getPitch().getOctave() * 7 + STEPS.indexOf(note.getPitch().getStep()) - bottomLine;
    }

    @Override
    public void render(Canvas canvas, Paint paint) {
        RectF rect = measureInfo.getRectF();
        float space = musicConfig.sixLineHeight;
        float half = space * 0.65f;
        paint.setColor(ThemeManager.getTextColor(EnyaMusicConfigModel.mCurMusicTheme, false));
        paint.setStrokeWidth(musicConfig.musicLineWidth);
        for (int position = 0; position <= 8; position += 2) {
            canvas.drawLine(rect.left, getPositionY(position), rect.right, getPositionY(position), paint);
        }
        canvas.drawLine(rect.right, getPositionY(8), rect.right, getPositionY(0), paint);
        paint.setTextSize(musicConfig.measureNumberTextSize);
        canvas.drawText(String.valueOf(measureInfo.getMeasureIndex() + 1), rect.left, getPositionY(8) - musicConfig.measureNumberTextSize / 2f, paint);
        paint.setTextSize(space * 1.5f);
        paint.setTextAlign(Paint.Align.RIGHT);
        Map<Integer, Integer> measureAlters = new HashMap<>();
        for (NoteGroupInfo group : measureInfo.getNoteGroupInfos()) {
            float x = group.getX();
            for (Note note : group.getNotes()) {
                String type = note.getType();
                if (note.getRest() != null || note.getPitch() == null) {
                    paint.setStyle(Paint.Style.FILL);
                    if ("whole".equals(type)) {
                        canvas.drawRect(x - half, getPositionY(6), x + half, getPositionY(6) + space / 2f, paint);
                    } else if ("half".equals(type)) {
                        canvas.drawRect(x - half, getPositionY(4) - space / 2f, x + half, getPositionY(4), paint);
                    } else {
                        canvas.drawRect(x - half / 3f, getPositionY(6), x + half / 3f, getPositionY(2), paint);
                    }
                    continue;
                }
                int position = getPosition(note);
                float y = getPositionY(position);
                for (int ledger = -2; ledger >= position; ledger -= 2) {
                    canvas.drawLine(x - half * 1.6f, getPositionY(ledger), x + half * 1.6f, getPositionY(ledger), paint);
                }
                for (int ledger = 10; ledger <= position; ledger += 2) {
                    canvas.drawLine(x - half * 1.6f, getPositionY(ledger), x + half * 1.6f, getPositionY(ledger), paint);
                }
                int alter = note.getPitch().getAlter();
                Integer before = measureAlters.get(position);
                int given = before != null ? before : MusicConfig.getKeyAlter(fifths, note.getPitch().getStep());
                if (alter != given && alter >= -2 && alter <= 2) {
                    canvas.drawText(ACCIDENTALS[alter + 2], x - half * 1.3f, y + space / 2f, paint);
                }
                measureAlters.put(position, alter);
                boolean open = "half".equals(type) || "whole".equals(type);
                paint.setStyle(open ? Paint.Style.STROKE : Paint.Style.FILL);
                canvas.drawOval(new RectF(x - half, y - space / 2f, x + half, y + space / 2f), paint);
                if (!"whole".equals(type)) {
                    // Below the middle line the stem goes up on the right, else down on the left.
                    float stemX = position < 4 ? x + half : x - half;
                    canvas.drawLine(stemX, y, stemX, position < 4 ? y - space * 3.5f : y + space * 3.5f, paint);
                }
            }
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.LEFT);
    }
}
