/*
 * Sends collect, uncollect, like and unlike requests for a dynamic post by its id, and exposes
 * each response through its own LiveData. Each method launches on viewModelScope and awaits the
 * data source's result inside runCatching. The response is posted whatever its code, so observers
 * must check it themselves. Exceptions are dropped, so a failed request leaves the LiveData
 * unchanged.
 */
package com.fenrolor.android.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.source.DataSourceRepository
import kotlinx.coroutines.launch

open class CollectLikesViewModel(dataSource: DataSourceRepository) : BasicViewModel(dataSource) {
    @JvmField
    val dynamicLikeCancelResult = MutableLiveData<BaseResults<String>>()
    @JvmField
    val dynamicLikeResult = MutableLiveData<BaseResults<String>>()
    @JvmField
    val dynamicCollectCancelResult = MutableLiveData<BaseResults<String>>()
    @JvmField
    val dynamicCollectResult = MutableLiveData<BaseResults<String>>()

    /**
     *  收藏动态
     */
    fun dynamicCollect(trendsId: String) {
        viewModelScope.launch {
            dataSource.dynamicAddCollect(trendsId).runCatching {
                await()
            }.onSuccess {

                // postValue works from any thread. If several posts land before the main thread
                // runs, observers may see only the latest.
                dynamicCollectResult.postValue(it)
            }

        }
    }

    /**
     *  取消收藏动态
     */

    fun dynamicCollectCancel(trendsId: String) {
        viewModelScope.launch {
            dataSource.dynamicRemoveCollect(trendsId).runCatching {
                await()
            }.onSuccess {
                dynamicCollectCancelResult.postValue(it)
            }
        }
    }

    /**
     * 点赞动态
     */
    fun dynamicLike(trendsId: String) {
        viewModelScope.launch {
            dataSource.dynamicLike(trendsId).runCatching { await() }.onSuccess {
                dynamicLikeResult.postValue(it)
            }
        }
    }

    /**
     * 取消点赞动态
     */
    fun dynamicLikeCancel(trendsId: String) {
        viewModelScope.launch {
            dataSource.dynamicLikeCancel(trendsId).runCatching {
                await()
            }.onSuccess {
                dynamicLikeCancelResult.postValue(it)
            }
        }
    }
}
