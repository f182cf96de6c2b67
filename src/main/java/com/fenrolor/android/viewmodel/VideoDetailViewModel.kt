/*
 * Fetches video lists either by page and seed through findRandomVideo or by a free-form request
 * map through getDynamic. Both deliver into the one SingleLiveEvent videoResult, so an observer
 * receives each response once and cannot tell which call produced it.
 */
package com.fenrolor.android.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.base.basic.IBaseViewModel
import com.fenrolor.android.bean.BaseResultList
import com.fenrolor.android.bus.SingleLiveEvent
import com.fenrolor.android.source.IDataSourceRepository
import kotlinx.coroutines.launch

class VideoDetailViewModel(application: Application, repository: IDataSourceRepository) :
    IBaseViewModel(application, repository) {

    val videoResult = SingleLiveEvent<BaseResultList<LogModel>>()


    fun findVideo(page : Int,seed : Long){
        viewModelScope.launch {
            dataSource.findRandomVideo(page,seed)
                .runCatching { await() }
                .onSuccess {
                    // Only code "0" is posted; any other code, and any exception caught by
                    // runCatching, produces no event.
                    when (it.code) {
                        "0" -> {
                            videoResult.postValue(it)
                        }
                    }
                }
        }
    }

    fun getData(req:Map<String, Any>){
        viewModelScope.launch {
            dataSource.getDynamic(req)
                .runCatching { await() }
                .onSuccess {
                    when (it.code) {
                        "0" -> {
                            videoResult.postValue(it)
                        }
                    }
                }
        }
    }



}
