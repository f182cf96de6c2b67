/*
 * Base view model that adds a data source and a shared page counter to ToolbarViewModel, along
 * with a shared request that fetches an OSS key and stores it locally.
 */
package com.fenrolor.android.base.basic

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.fenrolor.android.source.IDataSourceRepository
import kotlinx.coroutines.launch

open class IBaseViewModel(
    application: Application,
    val dataSource: IDataSourceRepository
) : ToolbarViewModel(application) {

    /**
     * 提供全局分页页码
     */
    var page = 1

    //==========  公共的网络请求

    /**
     * 获取OSSKey，请求成功后将OSSKey保存到本地
     */
    fun getOSSKey() {
        // Runs in viewModelScope, so the request is cancelled when the view model is cleared.
        viewModelScope.launch {
            val await = dataSource.getOSSKey()
            // Only the await is wrapped, so a failed request ends quietly; data is saved only when
            // the result code is "0".
            runCatching {
                await.await()
            }.onSuccess { results ->
                if (results.code == "0") {
                    localDataSource.saveOSSKey(results.data)
                }
            }
        }
    }

}
