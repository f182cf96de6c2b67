/*
 * Exposes four LiveData streams that a screen observes for banner, hot-post, like and
 * card-deletion results. Each method sends a request through the inherited dataSource and posts
 * only successful results, so a failure posts nothing. Like and delete reuse the result's total
 * field to carry the caller's list position, letting the observer find the item to update.
 */
package com.fenrolor.android.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.bean.BaseResultList
import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.HomeEntity
import com.fenrolor.android.observer.DataCallbackImp
import com.fenrolor.android.source.DataSourceRepository

import kotlinx.coroutines.launch

class RecommendViewModel(dataSource: DataSourceRepository) : BasicViewModel(dataSource) {

    @JvmField
    val bannerResult = MutableLiveData<BaseResults<HomeEntity>>()
    @JvmField
    val hotPostsResult = MutableLiveData<BaseResultList<LogModel>>()
    @JvmField
    val likeResult = MutableLiveData<BaseResults<String>>()
    @JvmField
    val deleteCardResult = MutableLiveData<BaseResults<Boolean>>()

    //删除卡片，结果中带回位置
    fun deleteCard(id: String, position: Int) {
        dataSource.deleteCard(id, object : DataCallbackImp<BaseResults<Boolean>>() {
            override fun onSuccess(t: BaseResults<Boolean>) {
                // Overwrites total with the position, so after this it no longer holds a count.
                t.total = position
                deleteCardResult.postValue(t)
            }
        })
    }

    //获取轮播图
    fun getBanner() {
        // Runs in viewModelScope, so the pending await is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val request = dataSource.getBanner()
            // runCatching catches exceptions from await, so a failed load leaves bannerResult
            // unchanged.
            runCatching {
                request.await()
            }.onSuccess { result ->
                bannerResult.postValue(result)
            }
        }
    }

    //推荐热门
    fun getHotPosts(page: String, size: String, type: String) {
        dataSource.getHotPosts(page, size, type, object : DataCallbackImp<BaseResultList<LogModel>>() {

            override fun onSuccess(t: BaseResultList<LogModel>) {
                hotPostsResult.postValue(t)
            }
        })
    }

    //点赞
    fun like(type: String, cardId: String, position: Int) {
        dataSource.like(type, cardId, object : DataCallbackImp<BaseResults<String>>() {

            override fun onSuccess(t: BaseResults<String>) {
                t.total = position
                // Replaces the server's data with the request type, so the observer sees which
                // type it sent.
                t.data = type
                likeResult.postValue(t)

            }
        })
    }
}
