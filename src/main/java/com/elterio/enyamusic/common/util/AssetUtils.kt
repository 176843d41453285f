package com.elterio.enyamusic.common.util

import android.content.Context
import java.io.IOException

/**
 * Text files of the app's assets, read as UTF-8. A missing or unreadable file gives "".
 */
object AssetUtils {
    @JvmStatic
    fun readAsset(context: Context, fileName: String): String = try {
        context.assets.open(fileName).bufferedReader().use { it.readText() }
    } catch (e: IOException) {
        ""
    }

    @JvmStatic
    fun readAssetText(context: Context, fileName: String): String = readAsset(context, fileName)

    @JvmStatic
    fun getString(context: Context, fileName: String): String = readAsset(context, fileName)
}
