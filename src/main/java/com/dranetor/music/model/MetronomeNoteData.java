/*
 * Holds one metronome note, taking its type from the text of a metronome-type child and skipping
 * every other child; no attributes are read.
 */
package com.dranetor.music.model;

import app.musicxml.handler.ElementHandler;
import app.musicxml.parser.ScoreReader;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MetronomeNoteData implements ElementHandler {
    /**
     * Only set through the setter; parse never assigns it, so after parsing it stays null.
     */
    private String metronomeBeam;
    private String metronomeType;


    public String getMetronomeBeam() {
        return metronomeBeam;
    }


    public String getMetronomeType() {
        return metronomeType;
    }


    @Override
    public void parse(XmlPullParser parser, ScoreReader scoreReader) throws IOException, XmlPullParserException {
        String name = parser.getName();
        if ("metronome-type".equals(name)) {
            // The field is simply reassigned, so a later metronome-type child overwrites an
            // earlier one.
            metronomeType = scoreReader.readTextValue(parser, name);
        } else {
            scoreReader.skipElement(parser);
        }
    }


    @Override
    public void readAttribute(XmlPullParser parser, ScoreReader scoreReader) throws IOException, XmlPullParserException {
    }


    public void setMetronomeBeam(String metronomeBeam) {
        this.metronomeBeam = metronomeBeam;
    }


    public void setMetronomeType(String metronomeType) {
        this.metronomeType = metronomeType;
    }

}
