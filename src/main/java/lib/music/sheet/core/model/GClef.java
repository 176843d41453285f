/*
 * The treble clef, whose sign is always the letter G.
 */
package lib.music.sheet.core.model;

public class GClef extends Clef2 {

    @Override
    public String getSign() {
        return "G";
    }
}
