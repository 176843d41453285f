/*
 * Deletes the file at path and returns false when nothing was deleted.
 */
package app.common

import java.io.File

object FileHelper {
    @JvmStatic
    fun delete(path: String): Boolean = File(path).delete()
}
