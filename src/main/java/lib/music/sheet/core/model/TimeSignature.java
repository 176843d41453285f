/*
 * A time signature as beats per measure over the beat type, for example 3 over 4. Both values are
 * 0 until set.
 */
package lib.music.sheet.core.model;

public class TimeSignature implements StaffElement {
    private int beats;
    private int beatType;

    public int getBeats() {
        return beats;
    }

    public void setBeats(int beats) {
        this.beats = beats;
    }

    public int getBeatType() {
        return beatType;
    }

    public void setBeatType(int beatType) {
        this.beatType = beatType;
    }
}
