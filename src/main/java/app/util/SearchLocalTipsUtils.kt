/*
 * Keeps an in-memory, most-recent-first list of search strings mirrored to local storage through
 * SearchLocalDbUtils. initData loads it, updateLocalSearch adds an entry and saves, and clearInfo
 * empties both. Storage failures are logged and swallowed.
 */
package app.util

import android.content.Context
import app.common.util.LogUtils

object  SearchLocalTipsUtils {
    private val searchHistoryList = ArrayList<String>()

    /**
     * Returns the live list, not a copy, so callers see later updates and can change it.
     */
    fun getList(): ArrayList<String> {
        return searchHistoryList
    }

    fun clearInfo(context: Context) {
        try {
            searchHistoryList.clear()
            SearchLocalDbUtils.clearSearchHistory(context)
            SearchLocalDbUtils.clearSearchTips(context)
        } catch (e: Exception) {
            LogUtils.logException(e)
        }
    }

    fun initData(context: Context) {
        try {
            searchHistoryList.clear()
            searchHistoryList.addAll(SearchLocalDbUtils.loadSearchHistory(context))
        } catch (e: Exception) {
            LogUtils.logException(e)
        }
    }

    fun updateLocalSearch(context: Context, searchString: String) {
        try {
            // Removing first moves a repeated search to the front instead of duplicating it; for
            // example, [b, a] plus a gives [a, b].
            searchHistoryList.remove(searchString)
            searchHistoryList.add(0, searchString)
            // keep at most 30 entries, dropping the oldest
            while (searchHistoryList.size > 30) {
                searchHistoryList.removeAt(searchHistoryList.size - 1)
            }
            SearchLocalDbUtils.saveSearchHistory(context, searchHistoryList)
        } catch (e: Exception) {
            LogUtils.logException(e)
        }
    }
}
