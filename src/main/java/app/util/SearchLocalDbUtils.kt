package app.util

import android.content.Context
import app.router.JsonUtils

/**
 * The local search store (a SharedPreferences file): the search history, newest first, and the
 * search tips. Each list is saved whole, as a JSON array.
 */
object SearchLocalDbUtils {
    private const val FILE = "search_local"
    private const val HISTORY = "search_history"
    private const val TIPS = "search_tips"

    private fun prefs(context: Context) = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    fun loadSearchHistory(context: Context): List<String> =
        JsonUtils.fromJsonList(prefs(context).getString(HISTORY, null), String::class.java)

    fun saveSearchHistory(context: Context, list: List<String>) =
        prefs(context).edit().putString(HISTORY, JsonUtils.toJson(list)).apply()

    fun clearSearchHistory(context: Context) = prefs(context).edit().remove(HISTORY).apply()

    fun clearSearchTips(context: Context) = prefs(context).edit().remove(TIPS).apply()
}
