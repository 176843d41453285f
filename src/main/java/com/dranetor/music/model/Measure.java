package com.dranetor.music.model;

import app.musicxml.handler.ElementHandler;
import app.musicxml.parser.ScoreReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * One measure of a part: its attributes, notes, harmonies, barlines and sound. Lists stay null
 * until their first element is read.
 */
public class Measure implements ElementHandler {
    private Attributes attributes;
    private List<Note> notes;
    private List<Harmony> harmonys;
    private List<Barline> barlines;
    private Sound sound;
    private Direction direction;
    /**
     * Time cursor in divisions, the furthest point reached, and where each harmony stands. They
     * place the harmonies within the measure while it is read.
     */
    private transient int position;
    private transient int length;
    private transient List<Integer> harmonyPositions;

    public Attributes getAttributes() {
        return attributes;
    }

    public List<Barline> getBarlines() {
        return barlines;
    }

    public List<Harmony> getHarmonys() {
        return harmonys;
    }

    public List<Note> getNotes() {
        return notes;
    }

    public Direction getDirection() {
        return direction;
    }

    public Sound getSound() {
        return sound;
    }

    @Override
    public void parse(XmlPullParser parser, ScoreReader reader) throws IOException, XmlPullParserException {
        String name = parser.getName();
        if ("attributes".equals(name)) {
            // A second attributes element in the measure adds to the first.
            if (attributes == null) {
                attributes = new Attributes();
            }
            reader.readElement(parser, attributes, name);
        } else if ("note".equals(name)) {
            if (notes == null) {
                notes = new ArrayList<>();
            }
            Note note = new Note();
            reader.readElement(parser, note, name);
            notes.add(note);
            // A chord note starts with the note before it, so the cursor stays.
            if (!note.isChord()) {
                moveTo(position + note.getDuration());
            }
        } else if ("backup".equals(name) || "forward".equals(name)) {
            // Both carry only a duration child, which Note reads.
            Note step = new Note();
            reader.readElement(parser, step, name);
            moveTo("backup".equals(name) ? position - step.getDuration() : position + step.getDuration());
        } else if ("harmony".equals(name)) {
            if (harmonys == null) {
                harmonys = new ArrayList<>();
                harmonyPositions = new ArrayList<>();
            }
            Harmony harmony = new Harmony();
            reader.readElement(parser, harmony, name);
            harmonys.add(harmony);
            harmonyPositions.add(position);
            moveTo(position);
        } else if ("barline".equals(name)) {
            if (barlines == null) {
                barlines = new ArrayList<>();
            }
            Barline barline = new Barline();
            reader.readElement(parser, barline, name);
            barlines.add(barline);
        } else if ("sound".equals(name)) {
            if (sound == null) {
                sound = new Sound();
            }
            reader.readElement(parser, sound, name);
        } else if ("direction".equals(name)) {
            // the first direction of the measure, which carries its tempo and section name
            if (direction == null) {
                direction = new Direction();
                reader.readElement(parser, direction, name);
            } else {
                reader.skipElement(parser);
            }
        } else {
            reader.skipElement(parser);
        }
    }

    /**
     * Moves the cursor and sets each harmony's progress: its position over the measure read so
     * far, so after the last note a harmony on beat 3 of 4/4 stands at 0.5.
     */
    private void moveTo(int newPosition) {
        position = newPosition;
        length = Math.max(length, position);
        if (harmonys != null) {
            for (int i = 0; i < harmonys.size(); i++) {
                harmonys.get(i).setmGuitarMeasureProgress(length == 0 ? 0f : harmonyPositions.get(i) / (float) length);
            }
        }
    }

    @Override
    public void readAttribute(XmlPullParser parser, ScoreReader reader) throws IOException, XmlPullParserException {
    }

    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    public void setNotes(List<Note> notes) {
        this.notes = notes;
    }
}
