/*
 * Collects the score-part children of a part list, each read into a new ScorePart through
 * scoreReader.readElement and appended in document order; other children are skipped and no
 * attributes are read.
 */
package com.dranetor.music.model;

import app.musicxml.handler.ElementHandler;
import app.musicxml.parser.ScoreReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PartList implements ElementHandler {
    /**
     * Null until the first score-part is parsed, so a part list with none leaves the getter
     * returning null rather than an empty list.
     */
    private List<ScorePart> scoreParts;
    public List<ScorePart> getScoreParts() {
        return scoreParts;
    }


    @Override
    public void parse(XmlPullParser parser, ScoreReader scoreReader) throws IOException, XmlPullParserException {
        String name = parser.getName();
        if ("score-part".equals(name)) {
            if (scoreParts == null) {
                scoreParts = new ArrayList<>();
            }
            ScorePart scorePart = new ScorePart();
            scoreReader.readElement(parser, scorePart, name);
            scoreParts.add(scorePart);
        } else {
            scoreReader.skipElement(parser);
        }
    }


    @Override
    public void readAttribute(XmlPullParser parser, ScoreReader scoreReader) throws IOException, XmlPullParserException {
    }


    public void setScoreParts(List<ScorePart> scoreParts) {
        this.scoreParts = scoreParts;
    }

}
