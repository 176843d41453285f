/*
 * Builds one MIDI instrument record from an element. The id comes from an attribute in
 * readAttribute, and five numeric children (channel, program, volume, pan, unpitched) are read as
 * text and converted with NumberUtils.parseInt; any other child is skipped.
 */
package com.dranetor.music.model;

import app.common.lib.core.util.NumberUtils;
import app.musicxml.handler.ElementHandler;
import app.musicxml.parser.ScoreReader;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MidiInstrument implements ElementHandler {
    private String id;
    private int midiChannel;
    /**
     * Boxed so that an instrument with no midi-program child can be told apart: this field stays
     * null, while the int fields default to 0.
     */
    private Integer midiProgram;
    private int midiUnpitched;
    private int pan;
    private int volume;


    public String getId() {
        return id;
    }


    public int getMidiChannel() {
        return midiChannel;
    }


    public Integer getMidiProgram() {
        return midiProgram;
    }


    public int getMidiUnpitched() {
        return midiUnpitched;
    }


    public int getPan() {
        return pan;
    }


    public int getVolume() {
        return volume;
    }


    @Override
    public void parse(XmlPullParser parser, ScoreReader scoreReader) throws IOException, XmlPullParserException {
        String name = parser.getName();
        if ("midi-channel".equals(name)) {
            // Each numeric branch reads the element's text and converts it in one step; an element
            // that appears twice leaves the last value.
            midiChannel = NumberUtils.parseInt(scoreReader.readTextValue(parser, name));
        } else if ("midi-program".equals(name)) {
            midiProgram = NumberUtils.parseInt(scoreReader.readTextValue(parser, name));
        } else if ("volume".equals(name)) {
            volume = NumberUtils.parseInt(scoreReader.readTextValue(parser, name));
        } else if ("pan".equals(name)) {
            pan = NumberUtils.parseInt(scoreReader.readTextValue(parser, name));
        } else if ("midi-unpitched".equals(name)) {
            midiUnpitched = NumberUtils.parseInt(scoreReader.readTextValue(parser, name));
        } else {
            scoreReader.skipElement(parser);
        }
    }


    @Override
    public void readAttribute(XmlPullParser parser, ScoreReader scoreReader) throws IOException, XmlPullParserException {
        // Reads the id attribute of the element itself, not of a child, so it is kept apart from
        // the child dispatch in parse.
        id = scoreReader.readText(parser, "id");
    }


    public void setId(String id) {
        this.id = id;
    }


    public void setMidiChannel(int midiChannel) {
        this.midiChannel = midiChannel;
    }


    /**
     * Takes an int, so this setter can't restore the null state that marks a missing program.
     */
    public void setMidiProgram(int midiProgram) {
        this.midiProgram = midiProgram;
    }


    public void setMidiUnpitched(int midiUnpitched) {
        this.midiUnpitched = midiUnpitched;
    }


    public void setPan(int pan) {
        this.pan = pan;
    }


    public void setVolume(int volume) {
        this.volume = volume;
    }

}
