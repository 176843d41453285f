package com.dranetor.music.model.render;

import com.dranetor.music.model.Key;

/**
 * Settings of the score being shown. So far it holds what the parse model reads: the chosen
 * instrument part and the naming of keys.
 */
public class MusicConfig {
    /**
     * Index of the instrument part the user picked; -1 means the default part.
     */
    public static int curInstrumentPosition = -1;

    /**
     * Major keys by key signature, from 7 flats to 7 sharps.
     */
    private static final String[] KEY_NAMES = {"Cb", "Gb", "Db", "Ab", "Eb", "Bb", "F", "C", "G", "D", "A", "E", "B", "F#", "C#"};

    /**
     * The name of the major key of a key signature, e.g. fifths 2 gives "D" and -3 gives "Eb". Null
     * for no key or fifths outside -7..7.
     */
    public String getKeyStringByKey(Key key) {
        if (key == null || key.getFifths() < -7 || key.getFifths() > 7) {
            return null;
        }
        return KEY_NAMES[key.getFifths() + 7];
    }
}
