/*
 * Adapts the MusicXML pull parser to this package's ScoreReader and turns every parser failure
 * into an IOException with a fixed message.
 */
package app.score.io;

import android.net.Uri;

import com.dranetor.music.model.ScorePartwise;


import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParserException;

public class XmlScoreReader extends ScoreReader {

    /**
     * Fully qualified because the superclass in this package has the same simple name,
     * ScoreReader.
     */
    private app.musicxml.parser.ScoreReader xmlParser;

    public XmlScoreReader() {
        super();
        xmlParser = new PullScoreParser();
    }

    @Override
    public ScorePartwise readScore(Uri uri, boolean isUseCache, int category) throws IOException {
        ScorePartwise score;
        try {
            // isUseCache is passed to the parser's timeout parameter and category to its level.
            score = xmlParser.loadScore(uri,isUseCache, category);
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            throw new IOException("The file has not the correct format");
        } catch (IOException e) {
            e.printStackTrace();
            throw new IOException("The file was not supported");
        }
        return score;
    }

    @Override
    public ScorePartwise readScoreStream(InputStream input) throws IOException {
        ScorePartwise score;
        try {
            // parseStream closes input itself, even when parsing fails.
            score = xmlParser.parseStream(input);
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            throw new IOException("The file has not the correct format");
        } catch (IOException e) {
            e.printStackTrace();
            throw new IOException("The file was not supported");
        }
        return score;
    }

}
