package app.router

import android.widget.TextView
import androidx.core.text.HtmlCompat
import java.util.Locale

/**
 * Text helpers of the search rows: matching typed text against the local records, HTML labels and
 * counts.
 */
object FileUtils {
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
}
