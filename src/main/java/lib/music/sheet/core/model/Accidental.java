/*
 * The three accidentals a note glyph can be created with.
 */
package lib.music.sheet.core.model;

public enum Accidental {
    SHARP, FLAT, NATURAL
}
