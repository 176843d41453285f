/*
 * Reads a MusicXML key element into the count of fifths and the mode. parse is called once per
 * child, so fifths and mode may come in either order, and any other child is skipped.
 */
package com.dranetor.music.model;

import app.common.lib.core.util.NumberUtils;
import app.musicxml.handler.ElementHandler;
import app.musicxml.parser.ScoreReader;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Key signature: fifths counts sharps (positive) or flats (negative), mode is e.g. "major".
 */
public class Key implements ElementHandler {
    /**
     * Stays 0 until a fifths child is read, so a key without one reads as no sharps or flats. For
     * example, 3 means three sharps and -2 means two flats.
     */
    private int fifths;
    /**
     * null when the element has no mode child.
     */
    private String mode;

    public int getFifths() {
        return fifths;
    }

    public String getMode() {
        return mode;
    }

    @Override
    public void parse(XmlPullParser parser, ScoreReader reader) throws IOException, XmlPullParserException {
        String name = parser.getName();
        if ("fifths".equals(name)) {
            fifths = NumberUtils.parseInt(reader.readTextValue(parser, name));
        } else if ("mode".equals(name)) {
            mode = reader.readTextValue(parser, name);
        } else {
            reader.skipElement(parser);
        }
    }

    @Override
    public void readAttribute(XmlPullParser parser, ScoreReader reader) throws IOException, XmlPullParserException {
    }

    public void setFifths(int fifths) {
        this.fifths = fifths;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
}
