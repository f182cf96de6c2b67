/*
 * Keeps up to six search terms in KvUtil under one key as a single comma-joined string, oldest
 * first. addSearchQuery reads the stored list through getSearchHistory, edits it and writes the
 * whole string back, so each add costs one read and one write.
 */
package com.fenrolor.android.utils

import com.fenrolor.android.app.home.util.KvUtil

class SearchHistoryManager {

    companion object {
        private const val KEY_SEARCH_HISTORY = "SearchHistory" // SP中存储的键名
        private const val MAX_HISTORY_SIZE = 6 // 最大存储搜索词数量
    }

    // 保存搜索历史到SP中
    private fun saveSearchHistory(searchHistory: List<String>) {
        val historyString = searchHistory.joinToString(separator = ",")
        KvUtil.put(KEY_SEARCH_HISTORY, historyString)
    }

    // 添加搜索词到历史记录中
    fun addSearchQuery(query: String) {
        val history = getSearchHistory().toMutableList()

        // A repeated query is moved to the end rather than duplicated; otherwise, once six are
        // held, the oldest (index 0) is dropped before appending.
        if (history.contains(query)) {
            history.remove(query)
        } else if (history.size >= MAX_HISTORY_SIZE) {
            history.removeAt(0)
        }
        history.add(query)
        saveSearchHistory(history)
    }

    // 清空搜索记录
    fun clearSearchHistory() {
        KvUtil.removeKey(KEY_SEARCH_HISTORY)
    }


    // 获取SP中存储的搜索历史并处理未存储时的情况
    fun getSearchHistory(): List<String> {
        val existingHistory = KvUtil.getString(KEY_SEARCH_HISTORY)
        return if (existingHistory.isNullOrEmpty()) {
            emptyList()
        } else {
            // Empty pieces are discarded, so a stored "a,,b" reads back as two terms.
            existingHistory.split(",").filter { it.isNotEmpty() }
        }
    }
}
