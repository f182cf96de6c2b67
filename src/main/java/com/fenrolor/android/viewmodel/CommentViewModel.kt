/*
 * Loads the user's followed list, searches friends by keyword and submits comments, each in a
 * viewModelScope coroutine. Results reach the UI as EventBus posts rather than LiveData. If the
 * await throws, runCatching catches it and nothing is posted, so subscribers only hear of
 * successes.
 */
package com.fenrolor.android.viewmodel

import androidx.lifecycle.viewModelScope

import com.fenrolor.android.bean.CommentReq
import com.fenrolor.android.bean.evnet.CommentsEvent
import com.fenrolor.android.bean.evnet.UserInfoEvent
import com.fenrolor.android.source.DataSourceRepository

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class CommentViewModel(repository: DataSourceRepository) : BasicViewModel(repository) {

    /**
     * 获取关注列表
     */
    fun getFriendsList() {
        viewModelScope.launch {
            // The request is built outside runCatching, so only the await is guarded. The fixed
            // arguments 1 and 200 are passed as they stand.
            val request = dataSource.getFriends(1, 200)
            kotlin.runCatching {
                request.await()
            }.onSuccess { result ->
                if (result.code == SUCCESS_CODE) {
                    EventBus.getDefault().post(UserInfoEvent(result.data))
                }
            }
        }
    }

    /**
     * 搜索好友
     */
    fun searchForFriends(keyWord: String) {
        viewModelScope.launch {
            val request = dataSource.searchForFriends(keyWord, 1, 200)
            kotlin.runCatching {
                request.await()
            }.onSuccess { result ->
                if (result.code == SUCCESS_CODE) {
                    // Search results arrive as the same UserInfoEvent type as the full list, so a
                    // subscriber cannot tell the two apart.
                    EventBus.getDefault().post(UserInfoEvent(result.data))
                }
            }
        }
    }

    /**
     * 提交评论
     */
    fun submitComment(req: CommentReq) {
        viewModelScope.launch {
            val request = dataSource.submitComments(req)
            kotlin.runCatching {
                // Unlike the two queries, no code check is made here, so every completed reply is
                // wrapped in CommentsEvent.
                request.await()
            }.onSuccess { result ->
                EventBus.getDefault().post(CommentsEvent(result))
            }
        }
    }
}
