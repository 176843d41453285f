/*
 * Serializes a score detail to JSON and writes it under the app's files directory, reporting
 * success as a Boolean instead of throwing.
 */
package com.elterio.enyamusic.common.utils

import android.content.Context
import app.router.JsonUtils
import com.elterio.enyamusic.common.model.MusicDetailData
import org.koin.core.context.GlobalContext
import java.io.File

/** The offline score shelf: each score's detail as JSON in files/offline_music/<id>.json. */
object OfflineMusicManager {
    fun saveOfflineMusic(model: MusicDetailData): Boolean = try {
        val dir = File(GlobalContext.get().get<Context>().filesDir, "offline_music")
        dir.mkdirs()
        // Each file is named by the score id, so saving the same score again overwrites its file.
        File(dir, "${model.id}.json").writeText(JsonUtils.toJson(model))
        true
    } catch (e: Exception) {
        false
    }
}
