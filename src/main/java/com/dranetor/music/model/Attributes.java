package com.dranetor.music.model;

import app.common.lib.core.util.NumberUtils;
import app.musicxml.handler.ElementHandler;
import app.musicxml.parser.ScoreReader;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Holds a measure's attributes. It keeps at most two clefs, in document order: the first in flef
 * and the second in flef2.
 */
public class Attributes implements ElementHandler {
    private int divisions;
    private Key key;
    private Clef flef;
    private Clef flef2;
    private StaffDetails staffDetails;
    private Time time;

    /**
     * True if either clef's sign is exactly "G". The match is case-sensitive, and null clefs or
     * null signs count as no match.
     */
    public boolean checkContainG() {
        if ((this.flef != null && "G".equals(this.flef.getSign())) || (this.flef2 != null && "G".equals(this.flef2.getSign()))) {
            return true;
        }
        return false;
    }

    /**
     * True if either clef's sign is exactly "TAB". Null clefs or signs never match.
     */
    public boolean checkContainTab() {
        if ((this.flef != null && "TAB".equals(this.flef.getSign())) || (this.flef2 != null && "TAB".equals(this.flef2.getSign()))) {
            return true;
        }
        return false;
    }

    /**
     * Also true when no clef was read at all, because only flef2 is checked.
     */
    public boolean checkOnlyHaveOneClef() {
        return this.flef2 == null;
    }

    public int getDivisions() {
        return this.divisions;
    }

    public Clef getFlef() {
        return this.flef;
    }

    public Clef getFlef2() {
        return this.flef2;
    }

    public Key getKey() {
        return this.key;
    }

    public StaffDetails getStaffDetails() {
        return this.staffDetails;
    }

    public Time getTime() {
        return this.time;
    }

    @Override
    public void parse(XmlPullParser parser, ScoreReader reader) throws IOException, XmlPullParserException {
        String name = parser.getName();
        // Key, time and divisions are overwritten by each later occurrence, so the last one wins.
        if ("key".equals(name)) {
            Key mKey = new Key();
            this.key = mKey;
            reader.readElement(parser, mKey, name);
        } else if ("clef".equals(name)) {
            // The first clef fills flef and the second fills flef2.
            if (this.flef == null) {
                Clef mFlef = new Clef();
                this.flef = mFlef;
                reader.readElement(parser, mFlef, name);
            } else if (this.flef2 == null) {
                Clef mClef = new Clef();
                this.flef2 = mClef;
                reader.readElement(parser, mClef, name);
            } else {
                reader.skipElement(parser);
            }
        } else if ("divisions".equals(name)) {
            this.divisions = NumberUtils.parseInt(reader.readTextValue(parser, name));
        } else if ("time".equals(name)) {
            Time mTime = new Time();
            this.time = mTime;
            reader.readElement(parser, mTime, name);
        } else if (!"staff-details".equals(name)) {
            reader.skipElement(parser);
        } else if (this.staffDetails == null) {
            StaffDetails mStaffDetails = new StaffDetails();
            this.staffDetails = mStaffDetails;
            reader.readElement(parser, mStaffDetails, name);
        } else {
            reader.skipElement(parser);
        }
    }

    @Override
    public void readAttribute(XmlPullParser parser, ScoreReader reader) throws IOException, XmlPullParserException {
    }

    public void setDivisions(int divisions) {
        this.divisions = divisions;
    }

    public void setFlef(Clef flef) {
        this.flef = flef;
    }

    public void setFlef2(Clef flef2) {
        this.flef2 = flef2;
    }

    public void setKey(Key key) {
        this.key = key;
    }

    public void setStaffDetails(StaffDetails staffDetails) {
        this.staffDetails = staffDetails;
    }

    public void setTime(Time time) {
        this.time = time;
    }
}
