/*
 * Loads comic-convention data for the UI. Each method launches a coroutine in viewModelScope,
 * awaits the call that the data source returns, and posts the result into its own LiveData. When a
 * call fails, runCatching catches the error and nothing is posted, so observers get no signal on
 * error.
 */
package com.fenrolor.android.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenrolor.android.bean.BaseResultList
import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.ComConHotCityBean
import com.fenrolor.android.bean.ComConProvinceBean
import com.fenrolor.android.bean.ComicConBean
import com.fenrolor.android.source.DataSourceRepository
import kotlinx.coroutines.launch
import kotlin.jvm.JvmField

class ComicViewModel(dataSource: DataSourceRepository) : BasicViewModel(dataSource) {

    @JvmField
    val comicInfoResult = MutableLiveData<BaseResultList<ComicConBean>>()
    @JvmField
    val provinceAndCityResult = MutableLiveData<BaseResultList<ComConProvinceBean>>()
    @JvmField
    val hotCityResult = MutableLiveData<BaseResultList<ComConHotCityBean>>()
    @JvmField
    val comicAddLikeResult = MutableLiveData<BaseResults<String>>()
    @JvmField
    val comicCancelLikeResult = MutableLiveData<BaseResults<String>>()

    /**
     * 动漫资讯
     */
    fun comicInfo(comicReq: Map<String, Any>) {
        viewModelScope.launch {
            // runCatching wraps await, so a thrown exception becomes a failure result instead of
            // escaping the coroutine.
            dataSource.comicConInfo(comicReq).runCatching {
                await()
            }.onSuccess {
                // postValue can be called from any thread. Posts made in quick succession may
                // coalesce, so only the latest is delivered.
                comicInfoResult.postValue(it)
            }
        }
    }

    /**
     * 省和市
     */
    fun comicProvinceAndCity() {
        viewModelScope.launch {
            dataSource.comicProvinceAndCity().runCatching {
                await()
            }.onSuccess {
                provinceAndCityResult.postValue(it)
            }
        }
    }

    /**
     * 热门城市
     */
    fun comicHotCity() {
        viewModelScope.launch {
            dataSource.comicHotCity().runCatching {
                await()
            }.onSuccess {
                hotCityResult.postValue(it)
            }
        }
    }

    /**
     * 收藏
     */
    fun comicAddLike(id: String) {
        viewModelScope.launch {
            // Add and cancel post into separate LiveData, so observers can tell which call
            // finished.
            dataSource.comicAddLike(id).runCatching {
                await()
            }.onSuccess {
                comicAddLikeResult.postValue(it)
            }
        }
    }
    /**
     * 取消收藏
     */
    fun comicCancelLike(id: String) {
        viewModelScope.launch {
            dataSource.comicCancelLike(id).runCatching {
                await()
            }.onSuccess {
                comicCancelLikeResult.postValue(it)
            }
        }
    }

}
