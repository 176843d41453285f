/*
 * Reads the tremolo child of an ornaments element as an integer and skips every other child, so
 * trills, turns and similar marks are not kept.
 */
package com.dranetor.music.model;

import app.common.lib.core.util.NumberUtils;
import app.musicxml.handler.ElementHandler;
import app.musicxml.parser.ScoreReader;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class Ornaments implements ElementHandler {
    private int tremolo;


    public int getTremolo() {
        return tremolo;
    }


    @Override
    public void parse(XmlPullParser parser, ScoreReader scoreReader) throws IOException, XmlPullParserException {
        String name = parser.getName();
        if ("tremolo".equals(name)) {
            // Unlike the other numeric reads in these model classes, this call passes 0 as a
            // second argument to NumberUtils.parseInt.
            tremolo = NumberUtils.parseInt(scoreReader.readTextValue(parser, name), 0);
        } else {
            scoreReader.skipElement(parser);
        }
    }


    @Override
    public void readAttribute(XmlPullParser parser, ScoreReader scoreReader) throws IOException, XmlPullParserException {
    }


    public void setTremolo(int tremolo) {
        this.tremolo = tremolo;
    }
}
