/*
 * Holds the note-count ratio of a tuplet from the actual-notes and normal-notes children. A
 * triplet of three notes in the time of two gives actualNote 3 and normalNote 2. A missing child
 * leaves its field at 0, so any duration scaled by normalNote / actualNote must allow for a zero.
 */
package com.dranetor.music.model;

import app.common.lib.core.util.NumberUtils;
import app.musicxml.handler.ElementHandler;
import app.musicxml.parser.ScoreReader;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class TimeModification
        implements ElementHandler
{
    private int actualNote;
    private int normalNote;

    public int getActualNote()
    {
        return this.actualNote;
    }

    public int getNormalNote()
    {
        return this.normalNote;
    }

    @Override
    public void parse(XmlPullParser paramXmlPullParser, ScoreReader paramScoreReader)
            throws IOException, XmlPullParserException
    {
        String str = paramXmlPullParser.getName();
        if ("actual-notes".equals(str))
        {
            this.actualNote = NumberUtils.toInt(paramScoreReader.readTextValue(paramXmlPullParser, str));
            return;
        }
        if ("normal-notes".equals(str))
        {
            this.normalNote = NumberUtils.toInt(paramScoreReader.readTextValue(paramXmlPullParser, str));
            return;
        }
        // Any other child is skipped whole.
        paramScoreReader.skipElement(paramXmlPullParser);
    }

    @Override
    public void readAttribute(XmlPullParser paramXmlPullParser, ScoreReader paramScoreReader)
            throws IOException, XmlPullParserException
    {}

    public void setActualNote(int paramInt)
    {
        this.actualNote = paramInt;
    }

    public void setNormalNote(int paramInt)
    {
        this.normalNote = paramInt;
    }
}
