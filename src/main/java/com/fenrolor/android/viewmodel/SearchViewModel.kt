/*
 * Exposes the results of the default search and the keyword search as LiveData. Each public method
 * asks the DataSourceRepository for data and, on success, posts the result into its own LiveData
 * for observers.
 */
package com.fenrolor.android.viewmodel

import androidx.lifecycle.MutableLiveData

import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.DynamicSearchBean
import com.fenrolor.android.bean.SearchResultBean
import com.fenrolor.android.observer.DataCallbackImp
import com.fenrolor.android.source.DataSourceRepository

class SearchViewModel(dataSource: DataSourceRepository) : BasicViewModel(dataSource) {

    @JvmField
    val searchDefaultResult = MutableLiveData<BaseResults<DynamicSearchBean>>()
    @JvmField
    val dynamicSearchResult = MutableLiveData<BaseResults<SearchResultBean>>()

    fun searchDefault() {
        dataSource.searchDefault(object : DataCallbackImp<BaseResults<DynamicSearchBean>>() {
            override fun onSuccess(t: BaseResults<DynamicSearchBean>) {
                // postValue lets this callback run on any thread, and LiveData hands the value to
                // observers on the main thread. If two results are posted before that dispatch,
                // only the later one is delivered.
                searchDefaultResult.postValue(t)
            }
        })
    }

    fun dynamicSearch(keyWord: String) {
        dataSource.dynamicSearch(keyWord, object : DataCallbackImp<BaseResults<SearchResultBean>>() {
            override fun onSuccess(t: BaseResults<SearchResultBean>) {
                // Failures leave dynamicSearchResult untouched because only onSuccess is
                // overridden here, so observers get no new value for a failed keyword.
                dynamicSearchResult.postValue(t)
            }
        })
    }


}
