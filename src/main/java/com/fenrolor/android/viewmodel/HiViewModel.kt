/*
 * Fetches a list, a configuration and a tag list, and sends two save actions, all through the
 * shared dataSource repository. Each call overrides only onSuccess of its DataCallbackImp and
 * hands the result to its own SingleLiveEvent with postValue, so observers read results from these
 * fields, never from return values. The calls share no state and may run in any order.
 */
package com.fenrolor.android.viewmodel

import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.bean.BaseResultList
import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.FoundRequest
import com.fenrolor.android.bean.HiConfig
import com.fenrolor.android.bean.HiTagEntity
import com.fenrolor.android.bus.SingleLiveEvent
import com.fenrolor.android.observer.DataCallbackImp
import com.fenrolor.android.source.DataSourceRepository

class HiViewModel(dataSource: DataSourceRepository) : CollectLikesViewModel(dataSource){

    /**
     * Receives each successful page from getHi.
     */
    @JvmField
    val hiListResult = SingleLiveEvent<BaseResultList<LogModel>>()

    @JvmField
    val hiConfigResult = SingleLiveEvent<BaseResults<HiConfig>>()

    @JvmField
    val saveLikeMarkResult = SingleLiveEvent<BaseResults<String>>()

    @JvmField
    val saveHiResult = SingleLiveEvent<BaseResults<HiConfig>>()

    @JvmField
    val tagResult = SingleLiveEvent<BaseResultList<HiTagEntity>>()


    /**
     * The caller's request is passed through unchanged, so paging fields must already be set on
     * it.
     */
    fun getHi(req : FoundRequest){
        dataSource.getHi(req,object : DataCallbackImp<BaseResultList<LogModel>>() {
            override fun onSuccess(t: BaseResultList<LogModel>) {
                hiListResult.postValue(t)
            }
        })
    }

    fun getHiConfig(){
        dataSource.getHiConfig(object : DataCallbackImp<BaseResults<HiConfig>>() {
            override fun onSuccess(t: BaseResults<HiConfig>) {
                hiConfigResult.postValue(t)
            }
        })
    }

    fun getHiTag(){
        // A single first page with a size of 999 is requested so the whole tag list arrives in one
        // response.
        val req = FoundRequest()
        req.page = "1"
        req.size = "999"
        dataSource.getTagList(req, object : DataCallbackImp<BaseResultList<HiTagEntity>>() {
            override fun onSuccess(t: BaseResultList<HiTagEntity>) {
                tagResult.postValue(t)
            }
        })
    }

    /**
     * The save response carries a HiConfig, so observers of saveHiResult get the same payload type
     * as hiConfigResult.
     */
    fun saveHi(trendsId : String){
        dataSource.saveHi(trendsId,object : DataCallbackImp<BaseResults<HiConfig>>() {
            override fun onSuccess(t: BaseResults<HiConfig>) {
                saveHiResult.postValue(t)
            }
        })
    }

    /**
     * Calls the repository's saveLikeMark and posts the reply to saveLikeMarkResult.
     */
    fun saveHiLikeMark(likeMark : String){
        dataSource.saveLikeMark(likeMark,object : DataCallbackImp<BaseResults<String>>() {
            override fun onSuccess(t: BaseResults<String>) {
                saveLikeMarkResult.postValue(t)
            }
        })
    }
}
