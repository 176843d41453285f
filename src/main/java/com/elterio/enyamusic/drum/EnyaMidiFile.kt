package com.elterio.enyamusic.drum

import java.io.File

/**
 * A drum MIDI file and the beats it covers: beatType beats of a 1/beatDuration note (a style's
 * loop covers its bar, a fill the rest of a bar). index is the caller's position in its list.
 */
class EnyaMidiFile(val file: File, val beatType: Int, val beatDuration: Int) {
    var index: Int = 0
}
