/*
 * Records which kind of harmonic a tab note carries. The reader gives each child of the harmonic
 * element to parse, which sets natural or artificial from the child's name. Both flags stay false
 * when neither child appears.
 */
package com.dranetor.music.model;

import app.musicxml.handler.ElementHandler;
import app.musicxml.parser.ScoreReader;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A harmonic of a tab note: natural or artificial, from the harmonic element's children.
 */
public class Harmonic implements ElementHandler {
    private boolean natural;
    private boolean artificial;

    public boolean isArtificial() {
        return artificial;
    }

    public boolean isNatural() {
        return natural;
    }

    @Override
    public void parse(XmlPullParser parser, ScoreReader reader) throws IOException, XmlPullParserException {
        String name = parser.getName();
        if ("natural".equals(name)) {
            natural = true;
        } else if ("artificial".equals(name)) {
            artificial = true;
        }
        // Each child is skipped once its name has been checked, whether or not it was recognised,
        // because only its presence matters.
        reader.skipElement(parser);
    }

    @Override
    public void readAttribute(XmlPullParser parser, ScoreReader reader) throws IOException, XmlPullParserException {
    }
}
