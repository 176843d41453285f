package app.router

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.TextView
import androidx.core.text.HtmlCompat
import java.util.Locale

/**
 * Text helpers of the search rows (matching typed text against the local records, HTML labels and
 * counts), and saving an image to the gallery.
 */
object FileUtils {
    /** Whether the system's location service is on (Bluetooth scans find nothing without it). */
    fun isLocationEnabled(context: Context): Boolean =
        (context.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager).isLocationEnabled

    /** The first (newest) record that contains [content], or null. */
    fun matchRecord(content: String, records: List<String>): String? = records.firstOrNull { it.contains(content) }

    fun setHtmlText(textView: TextView, html: String) {
        textView.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /** Below ten thousand the number itself, else in units of 万 with one decimal: 12345 is "1.2万". */
    fun formatCount(count: Number): String {
        val value = count.toLong()
        return if (value < 10000) value.toString() else String.format(Locale.ROOT, "%.1f万", value / 10000.0)
    }

    fun formatNumber(count: Int): String = formatCount(count)

    /** A play time in milliseconds as minutes and seconds: 75000 is "01:15". */
    fun formatTime(millis: Long): String = String.format(Locale.ROOT, "%02d:%02d", millis / 60000, millis / 1000 % 60)

    /** Writes [bitmap] as a JPEG named [fileName] into the gallery's Pictures; false if it failed. */
    fun saveImageToPhoto(context: Context, bitmap: Bitmap?, fileName: String): Boolean {
        bitmap ?: return false
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        val saved = resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) } == true
        if (!saved) resolver.delete(uri, null, null)
        return saved
    }
}
