package com.elterio.enyamusic.common.utils

import android.content.Context
import app.utils.ResFileUtils
import java.io.File

/** Where the score screens keep their downloads: PDF scores by file name, backing tracks by md5. */
object FileUtil {

    fun getPdfFilePath(context: Context, fileName: String): String {
        val dir = File(context.filesDir, "pdf")
        dir.mkdirs()
        return File(dir, fileName).path
    }

    /** The track directory that the track download check fills (ResFileUtils.getResDir). */
    fun getMp3CacheDir(context: Context): String = ResFileUtils.getResDir(context)
}
