/*
 * Draws one measure of the tab staff from the MeasureInfo that the shared MusicInfo laid out at
 * the same index. parse must run before render: it stores the config and measure, then
 * refreshMeasureInfo works out the string count and the staff's top edge, which getStringY uses to
 * space the strings over sixHeight. render reads the measure's rectangle and note groups and
 * leaves the paint's text alignment at LEFT when it is done.
 */
package com.dranetor.music.model.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.dranetor.music.model.EnyaMusicConfigModel;
import com.dranetor.music.model.Note;
import com.dranetor.music.model.Part;

import app.chord.ThemeManager;

/**
 * One measure of the tab staff: the string lines, the bar line, the measure number and each note's
 * fret number on its string at its group's place.
 */
public class MusicMeasureSixRender implements SimpleRender {
    private MusicConfig musicConfig;
    private MeasureInfo measureInfo;
    private int strings;
    private float staffTop;

    public void parse(Part part, MusicConfig musicConfig, int index) {
        this.musicConfig = musicConfig;
        this.measureInfo = musicConfig.getMusicInfo().getMeasureInfos().get(index);
        refreshMeasureInfo();
    }

    /** Takes the staff's place and string count again after a size or instrument change. */
    public void refreshMeasureInfo() {
        // A ukulele part gets four strings; every other part gets six.
        strings = musicConfig.isUkulele() ? 4 : 6;
        // The staff starts chordAndSixPadding below the chord row, so the chord row's rectangle
        // must already be laid out when this runs.
        staffTop = measureInfo.getPositionData().getChordRectF().bottom + musicConfig.chordAndSixPadding;
    }

    /** The y of a string, string 1 on top. */
    public float getStringY(int string) {
        // Spreads the strings evenly, so string 1 sits at staffTop and the last string at staffTop
        // plus sixHeight; for example, six strings with sixHeight 50 are 10 apart, and string 3
        // lands at staffTop + 20.
        return staffTop + (string - 1) * musicConfig.sixHeight / (strings - 1);
    }

    @Override
    public void render(Canvas canvas, Paint paint) {
        RectF rect = measureInfo.getRectF();
        paint.setColor(ThemeManager.getTextColor(EnyaMusicConfigModel.mCurMusicTheme, false));
        paint.setStrokeWidth(musicConfig.musicLineWidth);
        for (int string = 1; string <= strings; string++) {
            canvas.drawLine(rect.left, getStringY(string), rect.right, getStringY(string), paint);
        }
        // The bar line closes the measure at its right edge and runs from the top string to the
        // bottom one.
        canvas.drawLine(rect.right, getStringY(1), rect.right, getStringY(strings), paint);
        paint.setTextSize(musicConfig.measureNumberTextSize);
        // Measure numbers count from 1 and are drawn at the measure's left edge, half a text
        // height above the top string.
        canvas.drawText(String.valueOf(measureInfo.getMeasureIndex() + 1), rect.left, getStringY(1) - musicConfig.measureNumberTextSize / 2f, paint);
        paint.setTextSize(musicConfig.sixNumberTextSize);
        paint.setTextAlign(Paint.Align.CENTER);
        for (NoteGroupInfo group : measureInfo.getNoteGroupInfos()) {
            for (Note note : group.getNotes()) {
                // Rests and notes without technical notation (string and fret) have nothing to
                // show on tab, so they are skipped.
                if (note.getRest() != null || note.getNotations() == null || note.getNotations().getTechnical() == null) continue;
                int string = note.getNotations().getTechnical().getString();
                // A third of the text size downward centres the digits vertically on the string
                // line; the CENTER alignment centres them on the group's x.
                canvas.drawText(String.valueOf(note.getNotations().getTechnical().getFret()), group.getX(),
                        getStringY(string) + musicConfig.sixNumberTextSize / 3f, paint);
            }
        }
        // Puts LEFT alignment back, so the caller's paint is returned in its usual state.
        paint.setTextAlign(Paint.Align.LEFT);
    }
}
