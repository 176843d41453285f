/*
 * Holds a time signature read from the beats and beat-type child elements; other children are
 * skipped. For 3/4, beats is 3 and beatType is 4. A value that is never read stays 0, so callers
 * that divide by beatType should expect that case.
 */
package com.dranetor.music.model;

import app.common.lib.core.util.NumberUtils;
import app.musicxml.handler.ElementHandler;
import app.musicxml.parser.ScoreReader;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class Time
        implements ElementHandler
{
    private int beatType;
    private int beats;

    public int getBeatType()
    {
        return this.beatType;
    }

    public int getBeats()
    {
        return this.beats;
    }

    @Override
    public void parse(XmlPullParser xmlPullParser, ScoreReader scoreReader)
            throws IOException, XmlPullParserException
    {
        String str = xmlPullParser.getName();
        // Each branch reads the element's text, which consumes the element, then returns.
        if ("beats".equals(str))
        {
            this.beats = NumberUtils.toInt(scoreReader.readTextValue(xmlPullParser, str));
            return;
        }
        if ("beat-type".equals(str))
        {
            this.beatType = NumberUtils.toInt(scoreReader.readTextValue(xmlPullParser, str));
            return;
        }
        scoreReader.skipElement(xmlPullParser);
    }

    @Override
    public void readAttribute(XmlPullParser xmlPullParser, ScoreReader scoreReader)
            throws IOException, XmlPullParserException
    {}

    public void setBeatType(int n)
    {
        this.beatType = n;
    }

    public void setBeats(int n)
    {
        this.beats = n;
    }
}
