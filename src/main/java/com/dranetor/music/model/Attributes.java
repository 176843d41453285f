/*
 * Collects a measure's attribute children (divisions, key, time, up to two clefs and staff
 * details) by switching on each child element's name in parse, then either storing a number,
 * handing a fresh model object to the reader to fill, or skipping the element. Later key, time and
 * divisions elements replace earlier ones. Clefs fill two slots in document order, and only the
 * first staff-details is kept. The check methods then look at the stored clefs for a given sign.
 */
package com.dranetor.music.model;

import app.common.lib.core.util.NumberUtils;
import app.musicxml.handler.ElementHandler;
import app.musicxml.parser.ScoreReader;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Holds a measure's attributes. It keeps at most two clefs, in document order: the first in clef
 * and the second in clef2.
 */
public class Attributes implements ElementHandler {
    /**
     * Value of the divisions element, stored as an int; it stays 0 when no divisions element is
     * read.
     */
    private int divisions;
    private Key key;
    private Clef clef;
    private Clef clef2;
    private StaffDetails staffDetails;
    private Time time;

    public boolean checkContainG() {
        // The sign must be exactly "G", case included. Because equals is called on the literal, a
        // clef with a null sign simply fails the test instead of throwing.
        if ((this.clef != null && "G".equals(this.clef.getSign())) || (this.clef2 != null && "G".equals(this.clef2.getSign()))) {
            return true;
        }
        return false;
    }

    public boolean checkContainTab() {
        // Same test as checkContainG, but for the exact sign "TAB" in either slot.
        if ((this.clef != null && "TAB".equals(this.clef.getSign())) || (this.clef2 != null && "TAB".equals(this.clef2.getSign()))) {
            return true;
        }
        return false;
    }

    /**
     * Also true when no clef was read at all, because only clef2 is checked.
     */
    public boolean checkOnlyHaveOneClef() {
        return this.clef2 == null;
    }

    public int getDivisions() {
        return this.divisions;
    }

    public Clef getClef() {
        return this.clef;
    }

    public Clef getClef2() {
        return this.clef2;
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
        // Each key element creates a new Key and stores it before reading, so a later key element
        // replaces an earlier one.
        if ("key".equals(name)) {
            Key mKey = new Key();
            this.key = mKey;
            reader.readElement(parser, mKey, name);
        } else if ("clef".equals(name)) {
            // The first clef fills clef and the second fills clef2.
            if (this.clef == null) {
                Clef mClef = new Clef();
                this.clef = mClef;
                reader.readElement(parser, mClef, name);
            } else if (this.clef2 == null) {
                Clef mClef = new Clef();
                this.clef2 = mClef;
                reader.readElement(parser, mClef, name);
            } else {
                // A third or later clef is skipped, so the two slots keep the first two clefs met.
                reader.skipElement(parser);
            }
        } else if ("divisions".equals(name)) {
            // Text of the divisions element is turned into an int through NumberUtils.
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

    public void setClef(Clef clef) {
        this.clef = clef;
    }

    public void setClef2(Clef clef2) {
        this.clef2 = clef2;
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
