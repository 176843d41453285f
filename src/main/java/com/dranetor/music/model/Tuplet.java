/*
 * Keeps only the type attribute of a tuplet marker, which stays null when the attribute is absent.
 * parse skips every child, so nested content of the element is never read.
 */
package com.dranetor.music.model;

import app.musicxml.handler.ElementHandler;
import app.musicxml.parser.ScoreReader;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class Tuplet
        implements ElementHandler
{
    private String type;

    public String getType()
    {
        return this.type;
    }

    @Override
    public void parse(XmlPullParser paramXmlPullParser, ScoreReader paramScoreReader)
            throws IOException, XmlPullParserException
    {
        // The body is skipped wholesale; the value is read in readAttribute.
        paramScoreReader.skipElement(paramXmlPullParser);
    }

    @Override
    public void readAttribute(XmlPullParser paramXmlPullParser, ScoreReader paramScoreReader)
            throws IOException, XmlPullParserException
    {
        this.type = paramScoreReader.readText(paramXmlPullParser, "type");
    }

    public void setType(String paramString)
    {
        this.type = paramString;
    }
}
