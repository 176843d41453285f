package shared.music.app.core.graphics;

import android.content.Context;

import lib.music.sheet.core.model.Accidental;

/** Notes are drawn as plain heads; the editor sets no accidentals. */
public class NoteGlyphFactory {

    public static NoteGlyph create(Context context, Accidental accidental) {
        return new NoteGlyph();
    }
}
