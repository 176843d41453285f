/*
 * Holds one frame note: its string and fret as ints, its fingering as text, and the barre type.
 * These come from the string, fret, fingering and barre children; other children are skipped.
 * String and fret stay 0 when their elements are absent.
 */
package com.dranetor.music.model;

import app.common.lib.core.util.NumberUtils;
import app.musicxml.handler.ElementHandler;
import app.musicxml.parser.ScoreReader;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FrameNote implements ElementHandler {
    private String barre;
    private String fingering;
    private int fret;
    private int string;

    public String getBarre() {
        return this.barre;
    }

    public String getFingering() {
        return this.fingering;
    }

    public int getFret() {
        return this.fret;
    }

    public int getString() {
        return this.string;
    }

    @Override
    public void parse(XmlPullParser parser, ScoreReader reader) throws IOException, XmlPullParserException {
        String name = parser.getName();
        if ("string".equals(name)) {
            this.string = NumberUtils.parseInt(reader.readTextValue(parser, name));
        } else if ("fret".equals(name)) {
            this.fret = NumberUtils.parseInt(reader.readTextValue(parser, name));
        } else if ("fingering".equals(name)) {
            this.fingering = reader.readTextValue(parser, name);
        } else if ("barre".equals(name)) {
            // For a barre, the type attribute of the barre element is stored, not its text
            // content. The content is then skipped, so parsing continues after the element.
            this.barre = reader.readText(parser, "type");
            reader.skipElement(parser);
        } else {
            reader.skipElement(parser);
        }
    }

    @Override
    public void readAttribute(XmlPullParser parser, ScoreReader reader) throws IOException, XmlPullParserException {
    }

    public void setBarre(String barre) {
        this.barre = barre;
    }

    public void setFingering(String fingering) {
        this.fingering = fingering;
    }

    public void setFret(int fret) {
        this.fret = fret;
    }

    public void setString(int string) {
        this.string = string;
    }
}
