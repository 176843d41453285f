/*
 * Abstract source of ScorePartwise scores, read from either a URI or an input stream; subclasses
 * supply the parsing.
 */
package app.score.io;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.dranetor.music.model.ScorePartwise;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public abstract class ScoreReader {

    private Context context;

    public static final String DATA_DIR;

    static {
        // Resolved once, when the class loads, to a folder in public external storage; the
        // trailing slash lets file names be appended directly.
        File file = Environment.getExternalStoragePublicDirectory("score-acc-data");
        DATA_DIR = file.getAbsolutePath()+"/";
    }

    public abstract ScorePartwise readScore(Uri uri,boolean isUseCache, int category) throws IOException;

    public abstract ScorePartwise readScoreStream(InputStream inputStream) throws IOException;

    public Context getContext() {
        return context;
    }
}
