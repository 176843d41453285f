/*
 * Stores a clef's sign and line as the raw text of its sign and line children, and skips other
 * children. Attributes compares the sign with "G" and "TAB".
 */
package com.dranetor.music.model;

import app.musicxml.handler.ElementHandler;
import app.musicxml.parser.ScoreReader;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class Clef implements ElementHandler {
    private String line;
    private String sign;

    public String getLine() {
        return this.line;
    }

    public String getSign() {
        return this.sign;
    }

    @Override
    public void parse(XmlPullParser parser, ScoreReader reader) throws IOException, XmlPullParserException {
        String name = parser.getName();
        if ("sign".equals(name)) {
            this.sign = reader.readTextValue(parser, name);
        } else if ("line".equals(name)) {
            // The line is kept as a string, not converted to a number.
            this.line = reader.readTextValue(parser, name);
        } else {
            reader.skipElement(parser);
        }
    }

    @Override
    public void readAttribute(XmlPullParser parser, ScoreReader reader) throws IOException, XmlPullParserException {
    }

    public void setLine(String line) {
        this.line = line;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
