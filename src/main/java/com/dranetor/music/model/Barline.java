/*
 * Reads a barline's location attribute and its repeat and ending children, and skips every other
 * child, bar-style included. A repeat element creates a new Repeat holding its direction and
 * times. Ending data goes into one Ending object per barline. Coda, fermata, segno and bar style
 * are only set through the setters.
 */
package com.dranetor.music.model;

import app.musicxml.handler.ElementHandler;
import app.musicxml.parser.ScoreReader;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 小节线
 */
public class Barline implements ElementHandler {
    private BarStyle barStyle;
    private Coda coda;
    private Ending ending;
    private Fermata fermata;
    private String location;
    private Repeat repeat;
    private Segno segno;

    public BarStyle getBarStyle() {
        return this.barStyle;
    }

    public Coda getCoda() {
        return this.coda;
    }

    public Ending getEnding() {
        return this.ending;
    }

    public Fermata getFermata() {
        return this.fermata;
    }

    public String getLocation() {
        return this.location;
    }

    public Repeat getRepeat() {
        return this.repeat;
    }

    public Segno getSegno() {
        return this.segno;
    }

    @Override
    public void parse(XmlPullParser parser, ScoreReader reader) throws IOException, XmlPullParserException {
        String name = parser.getName();
        if ("bar-style".equals(name)) {
            // The bar-style element is passed over, so barStyle keeps whatever setBarStyle gave
            // it.
            reader.skipElement(parser);
        } else if ("repeat".equals(name)) {
            this.repeat = new Repeat();
            // Direction and times are read from the repeat element itself before its content is
            // skipped.
            this.repeat.setDirection(reader.readText(parser, "direction"));
            this.repeat.setTimes(reader.readText(parser, "times"));
            reader.skipElement(parser);
        } else if ("ending".equals(name)) {
            // The Ending is created once and reused. A second ending element in the same barline
            // overwrites number, type and value, while flags set earlier stay true.
            if (this.ending == null) {
                this.ending = new Ending();
            }
            this.ending.setNumber(reader.readText(parser, "number"));
            String type = reader.readText(parser, "type");
            // The type picks one flag: "start" sets begin, "stop" sets end and "discontinue" sets
            // stop. Any other value, or none, sets no flag, but the type string is still stored.
            if ("start".equals(type)) {
                this.ending.setBegin(true);
            } else if ("stop".equals(type)) {
                this.ending.setEnd(true);
            } else if ("discontinue".equals(type)) {
                this.ending.setStop(true);
            }
            this.ending.setType(type);
            // The element's text is read after its number and type, and is kept as the ending's
            // value.
            this.ending.setValue(reader.readTextValue(parser, name));
        } else {
            reader.skipElement(parser);
        }
    }

    @Override
    public void readAttribute(XmlPullParser parser, ScoreReader reader) throws IOException, XmlPullParserException {
        // Location comes from the barline element itself, not from a child.
        this.location = reader.readText(parser, "location");
    }

    public void setBarStyle(BarStyle barStyle) {
        this.barStyle = barStyle;
    }

    public void setCoda(Coda coda) {
        this.coda = coda;
    }

    public void setEnding(Ending ending) {
        this.ending = ending;
    }

    public void setFermata(Fermata fermata) {
        this.fermata = fermata;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setRepeat(Repeat repeat) {
        this.repeat = repeat;
    }

    public void setSegno(Segno segno) {
        this.segno = segno;
    }
}
