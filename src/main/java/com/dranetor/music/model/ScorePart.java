/*
 * Reads one score-part of the part list. The id attribute comes through readAttribute, while the
 * part name and the instruments come through parse, one call per child. Score instruments and MIDI
 * instruments are collected in document order into separate lists. Other children, such as
 * part-abbreviation, are skipped.
 */
package com.dranetor.music.model;

import app.musicxml.handler.ElementHandler;
import app.musicxml.parser.ScoreReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * One score-part entry of the part list. Its id matches the id of a part. The instrument lists stay
 * null when the entry has none.
 */
public class ScorePart implements ElementHandler {
    /**
     * Comes from the id attribute, e.g. "P1". Only readAttribute sets it, so it stays null when
     * the attribute is missing.
     */
    private String id;
    /**
     * null until a part-name child is read. A second part-name replaces the first.
     */
    private String partName;
    private List<ScoreInstrument> scoreInstruments;
    private List<MidiInstrument> midiInstruments;

    public String getId() {
        return id;
    }

    public List<MidiInstrument> getMidiInstruments() {
        return midiInstruments;
    }

    public String getPartName() {
        return partName;
    }

    public List<ScoreInstrument> getScoreInstruments() {
        return scoreInstruments;
    }

    @Override
    public void parse(XmlPullParser parser, ScoreReader reader) throws IOException, XmlPullParserException {
        String name = parser.getName();
        if ("part-name".equals(name)) {
            partName = reader.readTextValue(parser, name);
        } else if ("score-instrument".equals(name)) {
            // Created on the first score-instrument, so for a part with none, getScoreInstruments
            // returns null rather than an empty list, and callers must check for that.
            if (scoreInstruments == null) {
                scoreInstruments = new ArrayList<>();
            }
            ScoreInstrument instrument = new ScoreInstrument();
            reader.readElement(parser, instrument, name);
            scoreInstruments.add(instrument);
        } else if ("midi-instrument".equals(name)) {
            // Created on first use in the same way. This list has no setter, so only parsing fills
            // it.
            if (midiInstruments == null) {
                midiInstruments = new ArrayList<>();
            }
            MidiInstrument instrument = new MidiInstrument();
            reader.readElement(parser, instrument, name);
            midiInstruments.add(instrument);
        } else {
            reader.skipElement(parser);
        }
    }

    @Override
    public void readAttribute(XmlPullParser parser, ScoreReader reader) throws IOException, XmlPullParserException {
        id = reader.readText(parser, "id");
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public void setScoreInstruments(List<ScoreInstrument> scoreInstruments) {
        this.scoreInstruments = scoreInstruments;
    }
}
