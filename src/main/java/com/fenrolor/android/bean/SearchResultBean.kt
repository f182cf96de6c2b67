/*
 * Holds the nullable user, trend and tag lists from a search result, and converts the trends into
 * LogModel items.
 */
package com.fenrolor.android.bean

import androidx.annotation.Keep

import com.fenrolor.android.app.home.model.DynamicTagModel
import com.fenrolor.android.app.home.model.DynamicTrendModel
import com.fenrolor.android.app.home.model.DynamicUserModel
import com.fenrolor.android.app.home.model.LogModel

@Keep
data class SearchResultBean(
        val users: List<DynamicUserModel>?,
        val trends: List<DynamicTrendModel>?,
        val tags: List<DynamicTagModel>?
) {
    /**
     * Returns null when trends is null; otherwise it builds one LogModel per trend, turning the
     * trend's id and tdId into strings.
     */
    fun convertTrends() = trends?.map {
        LogModel().apply {
            // Every converted item gets item type 12.
            itemType = 12
            id = it.id.toString()
            tdId = it.tdId.toString()
            title = it.title
            type = it.type
            imgs = it.imgs
            title = it.title
            pubNickName = it.pubNickName
            likeNum = it.likeNum
            status = it.status
            reason = it.reason
            pubImgs = it.pubImgs
            coverImages = it.coverImages
        }
    }
}
