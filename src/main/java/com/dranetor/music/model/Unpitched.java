/*
 * Holds where an unpitched note is displayed on the staff: a step name read as text and an octave
 * converted to an int. Any other child is skipped. Until they are read, the step is null and the
 * octave is 0, so callers that place the note should handle both defaults.
 */
package com.dranetor.music.model;

import app.common.lib.core.util.NumberUtils;
import app.musicxml.handler.ElementHandler;
import app.musicxml.parser.ScoreReader;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class Unpitched
        implements ElementHandler
{
    private int displayOctave;
    private String displayStep;

    public int getDisplayOctave()
    {
        return this.displayOctave;
    }

    public String getDisplayStep()
    {
        return this.displayStep;
    }

    @Override
    public void parse(XmlPullParser paramXmlPullParser, ScoreReader paramScoreReader)
            throws IOException, XmlPullParserException
    {
        String str = paramXmlPullParser.getName();
        // The step is stored as raw text, with no check of its value.
        if ("display-step".equals(str))
        {
            this.displayStep = paramScoreReader.readTextValue(paramXmlPullParser, str);
            return;
        }
        if ("display-octave".equals(str))
        {
            this.displayOctave = NumberUtils.toInt(paramScoreReader.readTextValue(paramXmlPullParser, str));
            return;
        }
        // Unrecognised children are consumed whole.
        paramScoreReader.skipElement(paramXmlPullParser);
    }

    @Override
    public void readAttribute(XmlPullParser paramXmlPullParser, ScoreReader paramScoreReader)
            throws IOException, XmlPullParserException
    {}

    public void setDisplayOctave(int paramInt)
    {
        this.displayOctave = paramInt;
    }

    public void setDisplayStep(String paramString)
    {
        this.displayStep = paramString;
    }
}
