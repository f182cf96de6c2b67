/*
 * Keeps up to 20 search queries in KvUtil as one comma-joined string, oldest first; a repeated
 * query moves to the end instead of being duplicated.
 */
package com.fenrolor.android.utils

import com.fenrolor.android.app.home.util.KvUtil

class DynamicSearchHistoryManager {

    companion object {
        private const val MAX_HISTORY_SIZE = 20
        private const val KEY_SEARCH_HISTORY = "DynamicSearchHistory"
    }

    fun getSearchHistory(): List<String> {
        val historyString = KvUtil.getString(KEY_SEARCH_HISTORY)
        // Empty segments are dropped, so a query containing a comma reads back as several entries,
        // and an empty query never reappears.
        return if (historyString.isNullOrEmpty()) listOf() else historyString.split(",").filter { it.isNotEmpty() }
    }


    private fun saveSearchHistory(searchHistory: List<String>) {
        val historyString = searchHistory.joinToString(",")
        KvUtil.put(KEY_SEARCH_HISTORY, historyString)
    }

    /**
     * Example: with 20 stored entries, a new query evicts index 0 and is appended; an existing
     * query is removed and re-appended, so nothing is evicted.
     */
    fun addSearchQuery(query: String) {
        val searchHistory = getSearchHistory().toMutableList()
        if (searchHistory.contains(query)) {
            searchHistory.remove(query)
        } else if (searchHistory.size >= MAX_HISTORY_SIZE) {
            searchHistory.removeAt(0) // 删除最早的搜索记录
        }
        searchHistory.add(query)
        saveSearchHistory(searchHistory)
    }

    fun clearSearchHistory() {
        KvUtil.removeKey(KEY_SEARCH_HISTORY)
    }

}
