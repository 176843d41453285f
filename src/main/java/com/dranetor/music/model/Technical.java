/*
 * Collects the technical notations of one note. parse handles one child element per call: each
 * branch either reads that element or skips it, then returns, so the parser always moves past
 * exactly one child. The lists are created only when their first element appears, so their getters
 * return null when none was seen. open-string and pluck are skipped, which leaves isOpenString and
 * pluck to be set only through their setters. readAttribute reads nothing.
 */
package com.dranetor.music.model;

import app.common.lib.core.util.NumberUtils;
import app.musicxml.handler.ElementHandler;
import app.musicxml.parser.ScoreReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class Technical
        implements ElementHandler
{
    private List<Bend> bends;
    private boolean downBow;
    private List<String> fingerings;
    /**
     * Starts at -1 so that a note without a fret element can be told apart from fret 0.
     */
    private int fret = -1;
    private StartStopValue hammerOn;
    /**
     * Kept apart from hammerOn, which holds only the latest type, so a note carrying both a start
     * and a stop hammer-on keeps a record of each.
     */
    private StartStopValue hammerOnStart;
    private StartStopValue hammerOnStop;
    private Harmonic harmonic;
    private Boolean isOpenString;
    private List<PlacementType> pluck;
    private StartStopValue pullOff;
    /**
     * 0 until a string element is read.
     */
    private int string;
    private boolean upBow;

    public List<Bend> getBends()
    {
        return this.bends;
    }

    public List<String> getFingerings()
    {
        return this.fingerings;
    }

    public int getFret()
    {
        return this.fret;
    }

    public StartStopValue getHammerOn()
    {
        return this.hammerOn;
    }

    public StartStopValue getHammerOnStart()
    {
        return this.hammerOnStart;
    }

    public StartStopValue getHammerOnStop()
    {
        return this.hammerOnStop;
    }

    public Harmonic getHarmonic()
    {
        return this.harmonic;
    }

    public Boolean getOpenString()
    {
        return this.isOpenString;
    }

    public List<PlacementType> getPluck()
    {
        return this.pluck;
    }

    public StartStopValue getPullOff()
    {
        return this.pullOff;
    }

    public int getString()
    {
        return this.string;
    }

    public boolean isDownBow()
    {
        return this.downBow;
    }

    public boolean isUpBow()
    {
        return this.upBow;
    }

    @Override
    public void parse(XmlPullParser paramXmlPullParser, ScoreReader paramScoreReader)
            throws IOException, XmlPullParserException
    {
        String str = paramXmlPullParser.getName();
        if ("bend".equals(str))
        {
            // Created lazily; repeated bend elements are appended in document order.
            if (this.bends == null) {
                this.bends = new ArrayList<>();
            }
            Bend localBend = new Bend();
            // The Bend handler consumes the whole bend element, including its children.
            paramScoreReader.readElement(paramXmlPullParser, localBend, str);
            this.bends.add(localBend);
            return;
        }
        if ("fret".equals(str))
        {
            this.fret = NumberUtils.toInt(paramScoreReader.readTextValue(paramXmlPullParser, str));
            return;
        }
        if ("hammer-on".equals(str))
        {
            this.hammerOn = new StartStopValue();
            // The type attribute is read while the parser still sits on the start tag; skipElement
            // below then consumes the element.
            str = paramScoreReader.readText(paramXmlPullParser, "type");
            this.hammerOn.setType(str);
            // A type other than "start" or "stop", including a missing one, updates only hammerOn.
            // A later hammer-on replaces hammerOn but leaves the start or stop record of the other
            // type in place.
            if ("start".equals(str))
            {
                this.hammerOnStart = new StartStopValue();
                this.hammerOnStart.setType("start");
            }
            else if ("stop".equals(str))
            {
                this.hammerOnStop = new StartStopValue();
                this.hammerOnStop.setType("stop");
            }
            paramScoreReader.skipElement(paramXmlPullParser);
            return;
        }
        if ("open-string".equals(str))
        {
            // Nothing is recorded, so isOpenString stays as it was.
            paramScoreReader.skipElement(paramXmlPullParser);
            return;
        }
        if ("pull-off".equals(str))
        {
            // Replaced on each pull-off element, so only the last one is kept.
            this.pullOff = new StartStopValue();
            this.pullOff.setType(paramScoreReader.readText(paramXmlPullParser, "type"));
            paramScoreReader.skipElement(paramXmlPullParser);
            return;
        }
        if ("pluck".equals(str))
        {
            // pluck is never filled from the XML.
            paramScoreReader.skipElement(paramXmlPullParser);
            return;
        }
        if ("string".equals(str))
        {
            this.string = NumberUtils.toInt(paramScoreReader.readTextValue(paramXmlPullParser, str));
            return;
        }
        if ("harmonic".equals(str))
        {
            // Reused across repeated harmonic elements, so each later element fills the same
            // object.
            if (this.harmonic == null) {
                this.harmonic = new Harmonic();
            }
            paramScoreReader.readElement(paramXmlPullParser, this.harmonic, str);
            return;
        }
        if ("down-bow".equals(str))
        {
            // The element's presence alone sets the flag; its content is skipped.
            this.downBow = true;
            paramScoreReader.skipElement(paramXmlPullParser);
            return;
        }
        if ("up-bow".equals(str))
        {
            this.upBow = true;
            paramScoreReader.skipElement(paramXmlPullParser);
            return;
        }
        if ("fingering".equals(str))
        {
            // Created lazily; each fingering text is appended in document order.
            if (this.fingerings == null) {
                this.fingerings = new ArrayList<>();
            }
            this.fingerings.add(paramScoreReader.readTextValue(paramXmlPullParser, str));
            return;
        }
        // Any other technical child is skipped whole.
        paramScoreReader.skipElement(paramXmlPullParser);
    }

    @Override
    public void readAttribute(XmlPullParser paramXmlPullParser, ScoreReader paramScoreReader)
            throws IOException, XmlPullParserException
    {}

    public void setBends(List<Bend> paramList)
    {
        this.bends = paramList;
    }

    public void setDownBow(boolean paramBoolean)
    {
        this.downBow = paramBoolean;
    }

    public void setFingerings(List<String> paramList)
    {
        this.fingerings = paramList;
    }

    public void setFret(int paramInt)
    {
        this.fret = paramInt;
    }

    public void setHammerOn(StartStopValue paramStartStopValue)
    {
        this.hammerOn = paramStartStopValue;
    }

    public void setHammerOnStart(StartStopValue paramStartStopValue)
    {
        this.hammerOnStart = paramStartStopValue;
    }

    public void setHammerOnStop(StartStopValue paramStartStopValue)
    {
        this.hammerOnStop = paramStartStopValue;
    }

    public void setHarmonic(Harmonic paramHarmonic)
    {
        this.harmonic = paramHarmonic;
    }

    public void setOpenString(Boolean paramBoolean)
    {
        this.isOpenString = paramBoolean;
    }

    public void setPluck(List<PlacementType> paramList)
    {
        this.pluck = paramList;
    }

    public void setPullOff(StartStopValue paramStartStopValue)
    {
        this.pullOff = paramStartStopValue;
    }

    public void setString(int paramInt)
    {
        this.string = paramInt;
    }

    public void setUpBow(boolean paramBoolean)
    {
        this.upBow = paramBoolean;
    }
}
