/*
 * Holds one staff-tuning entry of a MusicXML score: readAttribute takes the string index from the
 * "line" attribute, and parse fills in the pitch from the tuning-step, tuning-octave and
 * tuning-alter child elements while skipping any other child. checkIsRegular compares that pitch
 * with one of three fixed tables. The table is chosen by the caller's flag and by shared static
 * state, MusicConfig.curInstrumentPosition and EnyaMusicConfigModel.mIsFromGuitar. getNumberFormat
 * turns the same index into a circled digit counted from the opposite end.
 */
package com.dranetor.music.model;

import com.dranetor.music.model.render.MusicConfig;

import app.common.lib.core.util.NumberUtils;
import app.musicxml.handler.ElementHandler;
import app.musicxml.parser.ScoreReader;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class StaffTuning
        implements ElementHandler
{
    /**
     * String index from the "line" attribute, 0 until set; in the six-string table, 1 is the
     * lowest pitch (E2) and 6 the highest (E4).
     */
    private int number;
    private int tuningAlter;
    private int tuningOctave;
    private String tuningStep;

    // Returns whether this string has the standard tuning of a four-string or six-string instrument
    public boolean checkIsRegular(boolean isFromAirPlane)
    {
        // Three tables. With the flag set, a position of -1 or 0 and guitar mode off, the strings
        // must be G4 C4 E4 A4. With only the flag set, they must be E1 A1 D2 G2. Otherwise they
        // must be E2 A2 D3 G3 B3 E4. Every entry needs alter 0, so a sharpened or flattened string
        // counts as irregular.
        if (isFromAirPlane &&
                (MusicConfig.curInstrumentPosition == -1 ||
                        MusicConfig.curInstrumentPosition == 0) && !EnyaMusicConfigModel.mIsFromGuitar)
        {
            if (getNumber() == 1)
            {
                // The literal is compared against the step, so a step that was never read (null)
                // gives false instead of throwing.
                return "G".equals(getTuningStep()) && getTuningOctave() == 4 && getTuningAlter() == 0;
            }
            else if (getNumber() == 2)
            {
                return "C".equals(getTuningStep()) && getTuningOctave() == 4 && getTuningAlter() == 0;
            }
            else if (getNumber() == 3)
            {
                return "E".equals(getTuningStep()) && getTuningOctave() == 4 && getTuningAlter() == 0;
            }
            else if (getNumber() == 4)
            {
                return "A".equals(getTuningStep()) && getTuningOctave() == 4 && getTuningAlter() == 0;
            }
            // An index outside this branch's table, such as 5 or the default 0, is treated as
            // regular.
            return true;
        }
        else if (isFromAirPlane)
        {
            if (getNumber() == 1)
            {
                return "E".equals(getTuningStep()) && getTuningOctave() == 1 && getTuningAlter() == 0;
            }
            else if (getNumber() == 2)
            {
                return "A".equals(getTuningStep()) && getTuningOctave() == 1 && getTuningAlter() == 0;
            }
            else if (getNumber() == 3)
            {
                return "D".equals(getTuningStep()) && getTuningOctave() == 2 && getTuningAlter() == 0;
            }
            else if (getNumber() == 4)
            {
                return "G".equals(getTuningStep()) && getTuningOctave() == 2 && getTuningAlter() == 0;
            }
            return true;
        }

        if (getNumber() == 1)
        {
            return "E".equals(getTuningStep()) && getTuningOctave() == 2 && getTuningAlter() == 0;
        }
        else if (getNumber() == 2)
        {
            return "A".equals(getTuningStep()) && getTuningOctave() == 2 && getTuningAlter() == 0;
        }
        else if (getNumber() == 3)
        {
            return "D".equals(getTuningStep()) && getTuningOctave() == 3 && getTuningAlter() == 0;
        }
        else if (getNumber() == 4)
        {
            return "G".equals(getTuningStep()) && getTuningOctave() == 3 && getTuningAlter() == 0;
        }
        else if (getNumber() == 5)
        {
            return "B".equals(getTuningStep()) && getTuningOctave() == 3 && getTuningAlter() == 0;
        }
        else if (getNumber() == 6)
        {
            return "E".equals(getTuningStep()) && getTuningOctave() == 4 && getTuningAlter() == 0;
        }
        // Any index other than 1 to 6 also counts as regular here.
        return true;
    }

    public int getNumber()
    {
        return this.number;
    }

    public String getNumberFormat(boolean isFromAirPlane)
    {
        if (isFromAirPlane)
        {
            if (this.number == 1)
            {
                return "④";
            }
            else if (this.number == 2)
            {
                return "③";
            }
            else if (this.number == 3)
            {
                return "②";
            }
            else if (this.number == 4)
            {
                return "①";
            }
            else
            {
                return "";
            }
        }

        if (this.number == 1)
        {
            return "⑥";
        }
        else if (this.number == 2)
        {
            return "⑤";
        }
        else if (this.number == 3)
        {
            return "④";
        }
        else if (this.number == 4)
        {
            return "③";
        }
        else if (this.number == 5)
        {
            return "②";
        }
        else if (this.number == 6)
        {
            return "①";
        }
        else
        {
            return "";
        }
    }

    public int getTuningAlter()
    {
        return this.tuningAlter;
    }

    public int getTuningOctave()
    {
        return this.tuningOctave;
    }

    public String getTuningStep()
    {
        return this.tuningStep;
    }

    @Override
    public void parse(XmlPullParser xmlPullParser, ScoreReader scoreReader)
            throws IOException, XmlPullParserException
    {
        // Dispatches on the name of the child element the parser is positioned on.
        String str = xmlPullParser.getName();
        if ("tuning-step".equals(str))
        {
            this.tuningStep = scoreReader.readTextValue(xmlPullParser, str);
        }
        else if ("tuning-octave".equals(str))
        {
            this.tuningOctave = NumberUtils.toInt(scoreReader.readTextValue(xmlPullParser, str));
        }
        else if ("tuning-alter".equals(str))
        {
            this.tuningAlter = NumberUtils.toInt(scoreReader.readTextValue(xmlPullParser, str));
        }
        else
        {
            // Skipping an unknown child consumes it whole, so the next call starts at the
            // following sibling.
            scoreReader.skipElement(xmlPullParser);
        }
    }

    @Override
    public void readAttribute(XmlPullParser xmlPullParser, ScoreReader scoreReader)
            throws IOException, XmlPullParserException
    {
        // Integer.parseInt throws NumberFormatException on non-numeric text, unlike the
        // NumberUtils.toInt conversion used for the child values.
        this.number = Integer.parseInt(scoreReader.readText(xmlPullParser, "line"));
    }

    public void setNumber(int n)
    {
        this.number = n;
    }

    public void setTuningOctave(int n)
    {
        this.tuningOctave = n;
    }

    public void setTuningStep(String value)
    {
        this.tuningStep = value;
    }
}
