/*
 * Collects which articulation marks apply while the score is read. parse runs for each child
 * element, sets the flag tied to that element's name, and then calls skipElement whether or not
 * the name matched. Names map as they stand, so "stress" sets isPull and "breath-mark" sets isHit.
 * Parsing never sets placement or type; only their setters do.
 */
package com.dranetor.music.model;

import app.musicxml.handler.ElementHandler;
import app.musicxml.parser.ScoreReader;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class Articulations implements ElementHandler {
    private boolean isStaccato;
    private boolean isDoit;
    private boolean isScoop;
    private boolean isAccent;
    private boolean isHit;
    private boolean isPull;
    private boolean isFallOff;
    private boolean isPlop;
    private boolean isStrongAccent;

    /**
     * Set only through setPlacement; parsing leaves it at 0.
     */
    private int placement;

    public int getPlacement() {
        return placement;
    }

    public int getType() {
        return type;
    }

    public boolean isAccent() {
        return isAccent;
    }

    public boolean isDoit() {
        return isDoit;
    }

    public boolean isFallOff() {
        return isFallOff;
    }

    public boolean isHit() {
        return isHit;
    }

    public boolean isPlop() {
        return isPlop;
    }

    public boolean isPull() {
        return isPull;
    }

    public boolean isScoop() {
        return isScoop;
    }

    public boolean isStaccato() {
        return isStaccato;
    }

    public boolean isStrongAccent() {
        return isStrongAccent;
    }

    @Override
    public void parse(XmlPullParser xpp, ScoreReader scoreReader) throws IOException, XmlPullParserException {
        String name = xpp.getName();
        if ("stress".equals(name)) {
            isPull = true;
        } else if ("breath-mark".equals(name)) {
            isHit = true;
        } else if ("accent".equals(name)) {
            isAccent = true;
        } else if ("strong-accent".equals(name)) {
            isStrongAccent = true;
        } else if ("staccato".equals(name)) {
            isStaccato = true;
        } else if ("falloff".equals(name)) {
            isFallOff = true;
        } else if ("doit".equals(name)) {
            isDoit = true;
        } else if ("scoop".equals(name)) {
            isScoop = true;
        } else if ("plop".equals(name)) {
            isPlop = true;
        }
        scoreReader.skipElement(xpp);
    }

    public void setAccent(boolean isAccent) {
        this.isAccent = isAccent;
    }

    public void setDoit(boolean isDoit) {
        this.isDoit = isDoit;
    }

    public void setFallOff(boolean isFallOff) {
        this.isFallOff = isFallOff;
    }

    public void setHit(boolean isHit) {
        this.isHit = isHit;
    }

    public void setPlacement(int placement) {
        this.placement = placement;
    }

    public void setPlop(boolean isPlop) {
        this.isPlop = isPlop;
    }

    public void setPull(boolean isPull) {
        this.isPull = isPull;
    }

    public void setScoop(boolean isScoop) {
        this.isScoop = isScoop;
    }

    public void setStaccato(boolean isStaccato) {
        this.isStaccato = isStaccato;
    }

    public void setStrongAccent(boolean isStrongAccent) {
        this.isStrongAccent = isStrongAccent;
    }

    public void setType(int type) {
        this.type = type;
    }

    private int type;

    /**
     * Reads no attributes, so placement and type keep their values.
     */
    @Override
    public void readAttribute(XmlPullParser xpp, ScoreReader scoreReader) throws IOException, XmlPullParserException {

    }
}
