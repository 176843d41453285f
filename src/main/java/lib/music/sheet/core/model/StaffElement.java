package lib.music.sheet.core.model;

/** Anything laid out on a staff: clefs, time signatures, measures and barlines. */
public interface StaffElement {
}
