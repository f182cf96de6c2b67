/*
 * Loads one page of comments for a trend and related item, and publishes the raw result through
 * commentsResult for the view to observe.
 */
package com.fenrolor.android.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenrolor.android.bean.BaseResultList
import com.fenrolor.android.bean.CommentBean
import com.fenrolor.android.source.DataSourceRepository
import kotlinx.coroutines.launch

class VideoCommentViewModel(repository: DataSourceRepository) : BasicViewModel(repository) {
    val commentsResult: MutableLiveData<BaseResultList<CommentBean>> = MutableLiveData()

    fun getComments(page: Int, trendsId: String, relationId: String) {
        viewModelScope.launch {
            // Page size is fixed at 20; a failed request is caught by runCatching and posts
            // nothing.
            dataSource.getComments(page, 20, trendsId, relationId)
                .runCatching { await() }
                .onSuccess {
                    commentsResult.postValue(it)
                }
        }
    }
}
