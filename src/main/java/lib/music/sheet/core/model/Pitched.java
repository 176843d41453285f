/*
 * Anything that has a note step and an octave.
 */
package lib.music.sheet.core.model;

import com.github.garterix.vivace.music.Note;

public interface Pitched {
    Note.Step getStep();

    int getOctave();
}
