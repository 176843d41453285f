package app.utils

import android.content.Context
import java.io.File
import java.io.IOException

/** Where downloaded score resources (backing tracks) are kept, and their names. */
object ResFileUtils {
    @JvmStatic
    fun getResDir(context: Context): String = File(context.filesDir, "res").apply { mkdirs() }.absolutePath

    /** The last path segment of the url, without its query. */
    @JvmStatic
    fun getFileNameFromUrl(url: String): String = url.substringBefore('?').substringAfterLast('/')

    /**
     * Decrypts a resource of crypt type 101; the algorithm is not part of this program, so such a
     * resource cannot be used and this fails.
     */
    @JvmStatic
    fun decryptFile(src: String, dst: String, key: Int) {
        throw IOException("Encrypted resource (type 101) cannot be read: $src")
    }
}
