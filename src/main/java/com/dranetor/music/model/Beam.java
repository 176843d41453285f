/*
 * Stores a beam's number, taken from the beam element's attributes. The element's content is
 * skipped whole, so the type field is only ever set through setType.
 */
package com.dranetor.music.model;

import app.common.lib.core.util.NumberUtils;
import app.musicxml.handler.ElementHandler;
import app.musicxml.parser.ScoreReader;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class Beam implements ElementHandler {
    private int number;
    private String type;

    public int getNumber() {
        return this.number;
    }

    public String getType() {
        return this.type;
    }

    @Override
    public void parse(XmlPullParser parser, ScoreReader reader) throws IOException, XmlPullParserException {
        // Nothing inside a beam element is read.
        reader.skipElement(parser);
    }

    @Override
    public void readAttribute(XmlPullParser parser, ScoreReader reader) throws IOException, XmlPullParserException {
        // The number attribute is turned into an int through NumberUtils.
        this.number = NumberUtils.parseInt(reader.readText(parser, "number"));
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setType(String type) {
        this.type = type;
    }
}
