/*
 * Holds a bass note's step as text and its alter as an int, read from the bass-step and bass-alter
 * children. Other children are skipped. The alter stays 0 when no bass-alter element appears.
 */
package com.dranetor.music.model;

import app.common.lib.core.util.NumberUtils;
import app.musicxml.handler.ElementHandler;
import app.musicxml.parser.ScoreReader;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class Bass implements ElementHandler {
    private int bassAlter;
    private String bassStep;

    public int getBassAlter() {
        return this.bassAlter;
    }

    public String getBassStep() {
        return this.bassStep;
    }

    @Override
    public void parse(XmlPullParser parser, ScoreReader reader) throws IOException, XmlPullParserException {
        String name = parser.getName();
        if ("bass-step".equals(name)) {
            this.bassStep = reader.readTextValue(parser, name);
        } else if ("bass-alter".equals(name)) {
            // The alter is parsed as a whole number through NumberUtils.
            this.bassAlter = NumberUtils.parseInt(reader.readTextValue(parser, name));
        } else {
            reader.skipElement(parser);
        }
    }

    @Override
    public void readAttribute(XmlPullParser parser, ScoreReader reader) throws IOException, XmlPullParserException {
    }

    public void setBassAlter(int bassAlter) {
        this.bassAlter = bassAlter;
    }

    public void setBassStep(String bassStep) {
        this.bassStep = bassStep;
    }
}
