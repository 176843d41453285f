/*
 * Base type for score file formats, with abstract read and write by uri.
 */
package app.musicxml.io;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import lib.music.sheet.core.model.Score;

import java.io.IOException;

public abstract class ScoreFormat {
	private Context context;
	/**
	 * Computed once when the class loads, as the public external storage folder named
	 * score-acc-data, with a trailing slash so file names can be appended directly.
	 */
	public final static String dataDirectory = Environment
			.getExternalStoragePublicDirectory("score-acc-data")
			.getAbsolutePath() + "/";

	/**
	 * Returns the stored context field.
	 */
	public Context getContext() {
		return context;
	}
	
	public abstract Score read(Uri uri) throws IOException;

	public abstract void write(Score score, Uri uri) throws IOException;
}
