package app.file

import android.net.Uri
import java.io.File

/** A file on the device, handed to the score readers as a file Uri. */
class FileSource(private val path: String) {
    fun readContent(): Uri = Uri.fromFile(File(path))
}
