package app.media.base.file.stream;

import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a downloaded score file. Encrypted scores (crypto type 101, key from cryptoParam) need a
 * decryption that this project does not have, so they are refused with an IOException, which the
 * readers report as an unsupported file.
 */
public class ScoreInputStream extends FilterInputStream {

    public ScoreInputStream(String path, boolean encrypted, int key) throws IOException {
        super(open(path, encrypted));
    }

    private static InputStream open(String path, boolean encrypted) throws IOException {
        if (encrypted) {
            throw new IOException("Encrypted score input cannot be decrypted: " + path);
        }
        return new FileInputStream(path);
    }
}
