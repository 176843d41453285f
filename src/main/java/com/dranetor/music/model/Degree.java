/*
 * Holds one chord degree's type as text, and its value and alter as ints, read from the matching
 * children. Other children are skipped. The class has no setters, so these fields come only from
 * parse; either int stays 0 when its element is absent.
 */
package com.dranetor.music.model;

import app.common.lib.core.util.NumberUtils;
import app.musicxml.handler.ElementHandler;
import app.musicxml.parser.ScoreReader;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class Degree implements ElementHandler {
    private int degreeAlter;
    private String degreeType;
    private int degreeValue;

    public int getDegreeAlter() {
        return this.degreeAlter;
    }

    public String getDegreeType() {
        return this.degreeType;
    }

    public int getDegreeValue() {
        return this.degreeValue;
    }

    @Override
    public void parse(XmlPullParser parser, ScoreReader reader) throws IOException, XmlPullParserException {
        String name = parser.getName();
        if ("degree-type".equals(name)) {
            this.degreeType = reader.readTextValue(parser, name);
        } else if ("degree-alter".equals(name)) {
            // Alter and value are both parsed as whole numbers through NumberUtils.
            this.degreeAlter = NumberUtils.parseInt(reader.readTextValue(parser, name));
        } else if ("degree-value".equals(name)) {
            this.degreeValue = NumberUtils.parseInt(reader.readTextValue(parser, name));
        } else {
            reader.skipElement(parser);
        }
    }

    @Override
    public void readAttribute(XmlPullParser parser, ScoreReader reader) throws IOException, XmlPullParserException {
    }
}
