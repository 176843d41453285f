/*
 * Reads the metronome, rehearsal and octave-shift children of one direction-type element and skips
 * the rest. The metronome and octave-shift objects are created on first use; a later element of
 * the same name is read into that same object. theDirectionType is never set by parse, only
 * through its setter.
 */
package com.dranetor.music.model;

import app.musicxml.handler.ElementHandler;
import app.musicxml.parser.ScoreReader;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class DirectionType implements ElementHandler {
    private MetronomeData metronomeData;
    private OctaveShiftModel octaveShiftModel;
    private String rehearsal;
    private TheDirectionType theDirectionType;

    /**
     * Two fixed values; nothing in parse assigns them.
     */
    public enum TheDirectionType {
        CHORD_DOWN,
        CHORD_UP
    }

    public MetronomeData getMetronomeData() {
        return this.metronomeData;
    }

    public OctaveShiftModel getOctaveShiftModel() {
        return this.octaveShiftModel;
    }

    public String getRehearsal() {
        return this.rehearsal;
    }

    public TheDirectionType getTheDirectionType() {
        return this.theDirectionType;
    }

    @Override
    public void parse(XmlPullParser parser, ScoreReader reader) throws IOException, XmlPullParserException {
        String name = parser.getName();
        if ("metronome".equals(name)) {
            if (this.metronomeData == null) {
                this.metronomeData = new MetronomeData();
            }
            reader.readElement(parser, this.metronomeData, name);
        } else if ("rehearsal".equals(name)) {
            // Rehearsal text is stored as is; Direction later checks whether it names a section.
            this.rehearsal = reader.readTextValue(parser, name);
        } else if ("octave-shift".equals(name)) {
            if (this.octaveShiftModel == null) {
                this.octaveShiftModel = new OctaveShiftModel();
            }
            reader.readElement(parser, this.octaveShiftModel, name);
        } else {
            reader.skipElement(parser);
        }
    }

    @Override
    public void readAttribute(XmlPullParser parser, ScoreReader reader) throws IOException, XmlPullParserException {
    }

    public void setMetronomeData(MetronomeData metronomeData) {
        this.metronomeData = metronomeData;
    }

    public void setOctaveShiftModel(OctaveShiftModel octaveShiftModel) {
        this.octaveShiftModel = octaveShiftModel;
    }

    public void setRehearsal(String rehearsal) {
        this.rehearsal = rehearsal;
    }

    public void setTheDirectionType(TheDirectionType theDirectionType) {
        this.theDirectionType = theDirectionType;
    }
}
