/*
 * Adapts MusicXmlCodec to the ScoreFormat interface, recording the source uri on a read score and
 * turning both parser errors and IO errors into IOExceptions with a user-facing message.
 */
package app.musicxml.io;

import android.net.Uri;

import lib.music.sheet.core.model.Score;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public class MusicXmlFormat extends ScoreFormat {

	@Override
	public Score read(Uri uri) throws IOException {
		try {
			// The parser error and the IO error are each printed, then replaced by a new
			// IOException that keeps only the message, not the cause.
			Score score = MusicXmlCodec.readFile(uri);
			// The uri is stored as a string so the score remembers where it was loaded from.
			score.setUri(uri.toString());
			return score;
		} catch (XmlPullParserException e) {
			e.printStackTrace();
			throw new IOException("The file has not the correct format");
		} catch (IOException e){
			e.printStackTrace();
			throw new IOException("The file was not supported");
		}
	}

	@Override
	public void write(Score score, Uri uri) throws IOException {
		// Failures are printed and rethrown, so callers can tell the user the score was not saved.
		try {
			MusicXmlCodec.writeFile(score, uri);
		} catch (IOException e) {
			e.printStackTrace();
			throw e;
		}
	}

}
