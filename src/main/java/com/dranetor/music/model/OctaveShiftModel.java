/*
 * Records an octave shift entirely from the attributes of its element: size, parsed as an integer,
 * and type; parse skips any child content.
 */
package com.dranetor.music.model;

import app.common.lib.core.util.NumberUtils;
import app.musicxml.handler.ElementHandler;
import app.musicxml.parser.ScoreReader;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class OctaveShiftModel implements ElementHandler {
    private int size;
    private String type;


    public int getSize() {
        return size;
    }


    public String getType() {
        return type;
    }


    @Override
    public void parse(XmlPullParser parser, ScoreReader scoreReader) throws IOException, XmlPullParserException {
        scoreReader.skipElement(parser);
    }


    @Override
    public void readAttribute(XmlPullParser parser, ScoreReader scoreReader) throws IOException, XmlPullParserException {
        // Size and type come from the same element, so together they describe one shift, for
        // example size 8 with type up.
        size = NumberUtils.parseInt(scoreReader.readText(parser, "size"));
        type = scoreReader.readText(parser, "type");
    }


    public void setSize(int size) {
        this.size = size;
    }


    public void setType(String type) {
        this.type = type;
    }

}
