/*
 * Holds how a note is played, storing only the text of a mute child and skipping any other child.
 */
package com.dranetor.music.model;

import app.musicxml.handler.ElementHandler;
import app.musicxml.parser.ScoreReader;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class Play implements ElementHandler {
    /**
     * These constants are the values the mute text is compared against; within this class only
     * MUTE_STRAIGHT is checked.
     */
    public static final String MUTE_PALM = "palm";
    public static final String MUTE_STRAIGHT = "straight";
    private String mute;


    public String getMute() {
        return mute;
    }


    public boolean isMuteStraight() {
        // The constant is the receiver, so a null mute gives false instead of throwing.
        return MUTE_STRAIGHT.equals(mute);
    }


    @Override
    public void parse(XmlPullParser parser, ScoreReader scoreReader) throws IOException, XmlPullParserException {
        String name = parser.getName();
        if ("mute".equals(name)) {
            mute = scoreReader.readTextValue(parser, name);
        } else {
            scoreReader.skipElement(parser);
        }
    }


    @Override
    public void readAttribute(XmlPullParser parser, ScoreReader scoreReader) throws IOException, XmlPullParserException {
    }


    public void setMute(String mute) {
        this.mute = mute;
    }

}
