/*
 * A staff clef: subclasses give its sign, and its line is 0 until set.
 */
package lib.music.sheet.core.model;

public abstract class Clef2 implements StaffElement {
    private int line;

    /** The MusicXML sign letter. */
    public abstract String getSign();

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
    }
}
