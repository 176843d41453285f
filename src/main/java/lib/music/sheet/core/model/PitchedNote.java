package lib.music.sheet.core.model;

import com.github.garterix.vivace.music.Note;

/** A note with no accidental. */
public class PitchedNote extends Note {

    public PitchedNote(Step step, int octave) {
        super(null, step, octave);
    }
}
