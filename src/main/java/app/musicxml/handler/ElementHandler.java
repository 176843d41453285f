/*
 * Declares the two callbacks a ScoreReader drives for one element, each given the live pull parser
 * and the reader itself to call back into.
 */
package app.musicxml.handler;

import app.musicxml.parser.ScoreReader;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public interface ElementHandler {
    void parse(XmlPullParser xmlPullParser, ScoreReader reader)
            throws IOException, XmlPullParserException;

    void readAttribute(XmlPullParser xmlPullParser, ScoreReader reader)
            throws IOException, XmlPullParserException;

}
