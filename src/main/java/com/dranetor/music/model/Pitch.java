/*
 * Reads a note's pitch from three children: step as text, and alter and octave as integers through
 * NumberUtils.parseInt; other children are skipped and no attributes are read.
 */
package com.dranetor.music.model;

import app.common.lib.core.util.NumberUtils;
import app.musicxml.handler.ElementHandler;
import app.musicxml.parser.ScoreReader;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class Pitch implements ElementHandler {
    /**
     * Defaults to 0 when no alter child is present, which reads as an unaltered step; for example
     * step C, alter 1, octave 4 describes a C sharp in octave 4.
     */
    private int alter;
    private int octave;
    private String step;


    public int getAlter() {
        return alter;
    }


    public int getOctave() {
        return octave;
    }


    /**
     * Kept as the raw text of the step element, not converted to an enum like Rest's display step.
     */
    public String getStep() {
        return step;
    }


    @Override
    public void parse(XmlPullParser parser, ScoreReader scoreReader) throws IOException, XmlPullParserException {
        String name = parser.getName();
        if ("step".equals(name)) {
            step = scoreReader.readTextValue(parser, name);
        } else if ("alter".equals(name)) {
            alter = NumberUtils.parseInt(scoreReader.readTextValue(parser, name));
        } else if ("octave".equals(name)) {
            octave = NumberUtils.parseInt(scoreReader.readTextValue(parser, name));
        } else {
            scoreReader.skipElement(parser);
        }
    }


    @Override
    public void readAttribute(XmlPullParser parser, ScoreReader scoreReader) throws IOException, XmlPullParserException {
    }


    public void setAlter(int alter) {
        this.alter = alter;
    }


    public void setOctave(int octave) {
        this.octave = octave;
    }


    public void setStep(String step) {
        this.step = step;
    }

}
