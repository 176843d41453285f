package lib.music.sheet.core.file;

import android.net.Uri;

/** A score file named by a path or a file URI. */
public class MusicFile {
    private final String path;

    public MusicFile(String path) {
        this.path = path;
    }

    public String getExtension() {
        return path.substring(path.lastIndexOf('.') + 1);
    }

    public Uri getUri() {
        return Uri.parse(path);
    }
}
