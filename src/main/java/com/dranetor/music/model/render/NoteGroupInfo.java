package com.dranetor.music.model.render;

import com.dranetor.music.model.Harmony;
import com.dranetor.music.model.Note;

import java.util.ArrayList;
import java.util.List;

/**
 * The notes of one measure that sound together (a note and the chord notes after it), with their
 * place in time (quarter notes from the measure's start) and on the staff (x), and the chord
 * written over them as in the file and as shown after a tone change.
 */
public class NoteGroupInfo {
    private final List<Note> notes = new ArrayList<>();
    private final float startBeat;
    private final float beats;
    private float x;
    private Harmony mOriHarmony;
    private Harmony mActualHarmony;

    public NoteGroupInfo(float startBeat, float beats) {
        this.startBeat = startBeat;
        this.beats = beats;
    }

    public List<Note> getNotes() {
        return notes;
    }

    public float getStartBeat() {
        return startBeat;
    }

    public float getBeats() {
        return beats;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setmOriHarmony(Harmony harmony) {
        mOriHarmony = harmony;
    }

    public Harmony getmActualHarmony() {
        return mActualHarmony;
    }

    public void setmActualHarmony(Harmony harmony) {
        mActualHarmony = harmony;
    }
}
