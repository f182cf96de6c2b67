/*
 * Keeps two LiveData streams, one for the followed feed and one for the recommended feed, and
 * fills each from a callback-based repository call. Screens observe the public fields, and each
 * successful fetch replaces that stream's last value.
 */
package com.fenrolor.android.viewmodel

import androidx.lifecycle.MutableLiveData

import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.bean.BaseResultList
import com.fenrolor.android.bean.FoundRequest
import com.fenrolor.android.observer.DataCallbackImp
import com.fenrolor.android.source.DataSourceRepository

import kotlin.jvm.JvmField

class ConcernViewModel(dataSource: DataSourceRepository) : MineViewModel(dataSource) {

    /**
     * 关注页面数据
     */
    @JvmField
    val concernResult = MutableLiveData<BaseResultList<LogModel>>()

    /**
     * 推荐页面数据
     */
    @JvmField
    val recommendedResult = MutableLiveData<BaseResultList<LogModel>>()

    /**
     * 获取关注页面数据
     */
    fun getConcernList(request: FoundRequest) {
        dataSource.getConcern(request, object : DataCallbackImp<BaseResultList<LogModel>>() {
            // Only onSuccess is overridden, so a failed fetch posts nothing and the stream keeps
            // its previous value.
            override fun onSuccess(t: BaseResultList<LogModel>) {
                // postValue is safe to call off the main thread. If several results are posted
                // before the main thread runs, observers see only the latest one.
                concernResult.postValue(t)
            }
        })
    }

    /**
     * 获取推荐页面数据
     */
    fun getRecommended(request: FoundRequest) {
        dataSource.getRecommended(request, object : DataCallbackImp<BaseResultList<LogModel>>() {
            override fun onSuccess(t: BaseResultList<LogModel>) {
                recommendedResult.postValue(t)
            }
        })
    }

}
