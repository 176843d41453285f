package app.router

import android.net.Uri

/**
 * Builds the URL the in-app web page loads: the page source, if any, goes along as the query
 * parameter "source".
 */
object WebUrlHelper {
    fun buildUrl(url: String, source: String): String {
        if (source.isEmpty()) return url
        return Uri.parse(url).buildUpon().appendQueryParameter("source", source).build().toString()
    }
}
