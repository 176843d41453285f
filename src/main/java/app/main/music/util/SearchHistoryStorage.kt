package app.main.music.util

import android.content.Context
import app.util.SearchLocalDbUtils

/**
 * The search history the search screen shows. It is the one local history of SearchLocalDbUtils,
 * so clearing that clears this too.
 */
object SearchHistoryStorage {
    fun loadHistory(context: Context): List<String> = SearchLocalDbUtils.loadSearchHistory(context)

    fun saveHistory(context: Context, list: List<String>) = SearchLocalDbUtils.saveSearchHistory(context, list)
}
