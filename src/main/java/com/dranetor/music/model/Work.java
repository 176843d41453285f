/*
 * Holds the title of the work read from the work-title child element; any other child is skipped.
 * The title stays null when no work-title is present. Nothing is read from attributes.
 */
package com.dranetor.music.model;

import app.musicxml.handler.ElementHandler;
import app.musicxml.parser.ScoreReader;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class Work
        implements ElementHandler
{
    private String workTitle;

    public String getWorkTitle()
    {
        return this.workTitle;
    }

    @Override
    public void parse(XmlPullParser xmlPullParser, ScoreReader scoreReader)
            throws IOException, XmlPullParserException
    {
        String str = xmlPullParser.getName();
        if ("work-title".equals(str))
        {
            // Keeps the title text as read, with no trimming.
            this.workTitle = scoreReader.readTextValue(xmlPullParser, str);
            return;
        }
        scoreReader.skipElement(xmlPullParser);
    }

    @Override
    public void readAttribute(XmlPullParser xmlPullParser, ScoreReader scoreReader)
            throws IOException, XmlPullParserException
    {}

    public void setWorkTitle(String workTitle)
    {
        this.workTitle = workTitle;
    }
}
