/*
 * Builds a ScorePartwise from MusicXML with an XmlPullParser by recursive descent. loadScore or
 * parseStream puts the parser on the root score-partwise tag and calls readElement, which hands
 * the attributes and each child start tag to an ElementHandler. Handlers call back into this
 * reader through readTextValue, readText and skipElement, so each handler must leave the parser on
 * the end tag of the child it consumed. Both entry points close the input stream even when parsing
 * fails.
 */
package app.score.io;

import android.net.Uri;
import android.util.Xml;

import com.dranetor.music.model.ScorePartwise;

import app.media.base.file.stream.ScoreInputStream;
import app.musicxml.handler.ElementHandler;
import app.musicxml.parser.ScoreReader;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PullScoreParser implements ScoreReader {

    @Override
    public String readText(XmlPullParser parser, String name) throws IOException, XmlPullParserException {
        // Returns the named attribute of the current tag, not its text, or null when the tag has
        // no such attribute.
        String value = parser.getAttributeValue(null, name);
        return value;
    }

    @Override
    public ScorePartwise loadScore(Uri uri, boolean isUseTimeOut, int level) throws XmlPullParserException, IOException {
        ScorePartwise score = new ScorePartwise();
        // The stream is opened from the URI's path; the timeout flag and level are passed through
        // unchanged.
        InputStream in = new ScoreInputStream(uri.getPath(), isUseTimeOut, level);
        try {
            XmlPullParser parser = Xml.newPullParser();
            // With namespace processing off, tag names are matched exactly as written, prefixes
            // included.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(in, null);
            // Skips the prolog and whitespace to the root start tag, which readElement then
            // requires to be score-partwise.
            parser.nextTag();
            readElement(parser, score, "score-partwise");
        } finally {
            in.close();
        }
        return score;
    }

    @Override
    public void readElement(XmlPullParser parser, ElementHandler handler, String type) throws IOException, XmlPullParserException {

        parser.require(XmlPullParser.START_TAG, null, type);
        // read the element's attributes
        handler.readAttribute(parser, this);
        // The loop ends at the first END_TAG it reaches and skips text and other events between
        // children. It stops at the right tag only because handler.parse consumes each child up to
        // that child's own end tag.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            handler.parse(parser, this);
        }
    }

    @Override
    public ScorePartwise parseStream(InputStream in) throws XmlPullParserException, IOException {
        ScorePartwise score = new ScorePartwise();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(in, null);
            parser.nextTag();
            readElement(parser, score, "score-partwise");
        } finally {
            in.close();
        }
        return score;
    }

    @Override
    public String readTextValue(XmlPullParser parser, String element) throws IOException, XmlPullParserException {
        // nextText reads the text of the current start tag and leaves the parser on its end tag;
        // require then checks that this end tag closes element.
        String result = parser.nextText();
        parser.require(XmlPullParser.END_TAG, null, element);

        return result;
    }

    @Override
    public void skipElement(XmlPullParser parser) throws XmlPullParserException, IOException {
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException();
        }
        // Counts nesting from the current start tag. For <a><b/></a> depth goes 1, 2, 1, 0, so the
        // parser stops on the end tag of a.
        int depth = 1;
        while (depth != 0) {
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
            }
        }
    }

}
