package com.elterio.enyamusic.common.model

import android.content.Context
import java.io.File
import java.io.Serializable

/**
 * A drum fill: the styles it fits (styleIds), how many beats it covers (beatType), whether it is
 * one of the user's own (customFlag 1), stored as drum/flower/<id>.mid once downloaded.
 */
class NewDrumFlowerData(
    var id: String = "",
    var styleIds: List<String> = emptyList(),
    var beatType: Int = 0,
    var customFlag: Int = 0
) : Serializable {
    fun getDownFilePath(context: Context): String = File(context.filesDir, "drum/flower/$id.mid").path
}
