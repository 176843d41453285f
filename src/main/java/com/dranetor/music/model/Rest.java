/*
 * Describes a rest from its element's attributes alone: readAttribute keeps the measure attribute
 * as raw text, and parse skips every child.
 */
package com.dranetor.music.model;

import app.musicxml.handler.ElementHandler;
import app.musicxml.parser.ScoreReader;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class Rest implements ElementHandler {
    /**
     * DisplayOctave and displayStep are only set through their setters; parse reads no children,
     * so after parsing they stay 0 and null.
     */
    private int displayOctave;
    private StepType displayStep;
    private String measure;


    public int getDisplayOctave() {
        return displayOctave;
    }


    public StepType getDisplayStep() {
        return displayStep;
    }


    public String getMeasure() {
        return measure;
    }


    @Override
    public void parse(XmlPullParser parser, ScoreReader scoreReader) throws IOException, XmlPullParserException {
        scoreReader.skipElement(parser);
    }


    @Override
    public void readAttribute(XmlPullParser parser, ScoreReader scoreReader) throws IOException, XmlPullParserException {
        // Kept as a string, so callers compare the attribute's text, such as yes for a
        // whole-measure rest.
        measure = scoreReader.readText(parser, "measure");
    }


    public void setDisplayOctave(int displayOctave) {
        this.displayOctave = displayOctave;
    }


    public void setDisplayStep(StepType displayStep) {
        this.displayStep = displayStep;
    }


    public void setMeasure(String measure) {
        this.measure = measure;
    }

}
