package lib.music.sheet.core.model;

/**
 * A figure inside a measure. Durations count quarter notes (divisions 1), so a whole is 4.
 */
public abstract class MeasureContent {

    public enum Type {
        WHOLE, HALF, QUARTER
    }

    private int duration;

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public Type getType() {
        return duration >= 4 ? Type.WHOLE : duration >= 2 ? Type.HALF : Type.QUARTER;
    }

    @Override
    public String toString() {
        return "Duration: " + duration;
    }
}
