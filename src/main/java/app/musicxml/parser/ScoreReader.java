/*
 * Declares a reader that builds a ScorePartwise from a Uri or an InputStream with an
 * XmlPullParser, plus text-reading and skipping helpers; readElement passes the parser to an
 * ElementHandler, which gets this reader back so it can reach those helpers.
 */
package app.musicxml.parser;

import android.net.Uri;

import app.musicxml.handler.ElementHandler;

import com.dranetor.music.model.ScorePartwise;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public interface ScoreReader {
    String readText(XmlPullParser parser, String item)
            throws IOException, XmlPullParserException;

    ScorePartwise loadScore(Uri uri, boolean flag, int mode)
            throws XmlPullParserException, IOException;

    void readElement(XmlPullParser parser, ElementHandler handler, String entry)
            throws IOException, XmlPullParserException;

    ScorePartwise parseStream(InputStream inputStream)
            throws XmlPullParserException, IOException;

    String readTextValue(XmlPullParser parser, String item)
            throws IOException, XmlPullParserException;

    void skipElement(XmlPullParser parser)
            throws XmlPullParserException, IOException;

}
