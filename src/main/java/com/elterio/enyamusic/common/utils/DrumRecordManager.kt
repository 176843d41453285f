/*
 * Stores each score's chosen drum style as JSON under a key made of a fixed prefix and the score
 * id.
 */
package com.elterio.enyamusic.common.utils

import app.router.JsonUtils
import com.elterio.enyamusic.common.event.NewDrumSelectedEvent
import com.haohan.android.common.utils.DataStoreUtils

/** The drum style last chosen on each score, kept per score id. */
object DrumRecordManager {

    private const val KEY_PREFIX = "MUSIC_DRUM_RECORD_"

    fun getDrumRecord(tablatureId: String): NewDrumSelectedEvent? {
        val json = DataStoreUtils.getString(KEY_PREFIX + tablatureId, "")
        // An empty string means nothing was saved for this score, which gives null.
        return if (json.isEmpty()) null else JsonUtils.fromJson(json, NewDrumSelectedEvent::class.java)
    }

    fun saveDrumRecord(tablatureId: String, event: NewDrumSelectedEvent) {
        DataStoreUtils.putString(KEY_PREFIX + tablatureId, JsonUtils.toJson(event))
    }
}
