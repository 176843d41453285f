package com.dranetor.music.model;

import app.musicxml.handler.ElementHandler;
import app.musicxml.parser.ScoreReader;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A score-instrument of a part: its id, name and sound (e.g. "pluck.guitar.acoustic").
 */
public class ScoreInstrument implements ElementHandler {
    private String id;
    private String instrumentName;
    private String instrumentSound;
    /**
     * Zero-based MIDI program. MusicXML gives a score-instrument none, so it stays 0 (the value used
     * when a part names no program at all).
     */
    private int program;

    public String getId() {
        return id;
    }

    public String getInstrumentName() {
        return instrumentName;
    }

    public String getInstrumentSound() {
        return instrumentSound;
    }

    public int getProgram() {
        return program;
    }

    @Override
    public void parse(XmlPullParser parser, ScoreReader reader) throws IOException, XmlPullParserException {
        String name = parser.getName();
        if ("instrument-name".equals(name)) {
            instrumentName = reader.readTextValue(parser, name);
        } else if ("instrument-sound".equals(name)) {
            instrumentSound = reader.readTextValue(parser, name);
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

    public void setInstrumentName(String instrumentName) {
        this.instrumentName = instrumentName;
    }

    public void setInstrumentSound(String instrumentSound) {
        this.instrumentSound = instrumentSound;
    }
}
