/*
 * Keeps the type attribute of a vibrato marker and skips the body of the element. checkIsNeedDraw
 * is true only for exactly "Slight" or "Wide". The comparison is case-sensitive, and a missing
 * type gives false.
 */
package com.dranetor.music.model;

import app.musicxml.handler.ElementHandler;
import app.musicxml.parser.ScoreReader;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class Vibrato
        implements ElementHandler
{
    private String type;

    public boolean checkIsNeedDraw()
    {
        // The literals are compared against the field, so a null type yields false without an
        // exception.
        return "Slight".equals(this.type) || "Wide".equals(this.type);
    }

    public String getType()
    {
        return this.type;
    }

    @Override
    public void parse(XmlPullParser paramXmlPullParser, ScoreReader paramScoreReader)
            throws IOException, XmlPullParserException
    {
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
