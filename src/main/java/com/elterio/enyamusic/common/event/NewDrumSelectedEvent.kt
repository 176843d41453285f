package com.elterio.enyamusic.common.event

import android.content.Context
import com.elterio.enyamusic.drum.EnyaMidiFile
import java.io.File
import java.io.Serializable

/**
 * The drum style picked on the drum selection pages: its beat (beatCount/beatDuration, e.g. 4/4),
 * tempo, gain, and whether it is for VIP members only. An empty styleName means no drum.
 */
class NewDrumSelectedEvent(
    var styleName: String = "",
    var styleId: String = "",
    var bpm: Int = 0,
    var gain: Int = 0,
    var isVipType: Boolean = false,
    var beatDuration: Int = 4,
    var beatCount: Int = 4
) : Serializable {
    /** The style's download: drum/<styleId>.mid. */
    fun getDownFilePath(context: Context): String = File(context.filesDir, "drum/$styleId.mid").path

    /** The style's MIDI parts: its one-bar loop. */
    fun getEnyaMidiFileList(context: Context): List<EnyaMidiFile> =
        listOf(EnyaMidiFile(File(getDownFilePath(context)), beatCount, beatDuration))
}
