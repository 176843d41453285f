/*
 * Read for the identification element under ScorePartwise, which creates one and passes it to the
 * reader. composer stays null when no creator qualifies.
 */
package com.dranetor.music.model;

import app.musicxml.handler.ElementHandler;
import app.musicxml.parser.ScoreReader;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Keeps the text of the creator whose type is "composer". Other creators and children are skipped.
 */
public class Identification implements ElementHandler {
    private String composer;

    public String getComposer() {
        return composer;
    }

    @Override
    public void parse(XmlPullParser parser, ScoreReader reader) throws IOException, XmlPullParserException {
        String name = parser.getName();
        // The type is tested before the text is read. When two creators are composers, the later
        // one's text replaces the earlier one's.
        if ("creator".equals(name) && "composer".equals(reader.readText(parser, "type"))) {
            composer = reader.readTextValue(parser, name);
        } else {
            reader.skipElement(parser);
        }
    }

    @Override
    public void readAttribute(XmlPullParser parser, ScoreReader reader) throws IOException, XmlPullParserException {
    }

    public void setComposer(String composer) {
        this.composer = composer;
    }
}
