package app.common

import java.io.File
import java.security.MessageDigest

object Md5Helper {
    /** The file's MD5 in lower-case hex, or null if it cannot be read. */
    @JvmStatic
    fun fileMd5(file: File): String? = try {
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        digest.digest().joinToString("") { "%02x".format(it) }
    } catch (e: Exception) {
        null
    }
}
