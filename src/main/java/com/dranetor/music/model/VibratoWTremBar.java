/*
 * Keeps the type attribute of a whammy-bar vibrato marker and skips the body of the element.
 * checkIsSlight is true only for the exact, case-sensitive value "Slight". Any other value,
 * including a missing type, gives false.
 */
package com.dranetor.music.model;

import app.musicxml.handler.ElementHandler;
import app.musicxml.parser.ScoreReader;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VibratoWTremBar
        implements ElementHandler
{
    private String type;

    public boolean checkIsSlight()
    {
        return "Slight".equals(this.type);
    }

    public String getType()
    {
        return this.type;
    }

    @Override
    public void parse(XmlPullParser paramXmlPullParser, ScoreReader paramScoreReader)
            throws IOException, XmlPullParserException
    {
        // The whole element is skipped; only its attribute is used.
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
