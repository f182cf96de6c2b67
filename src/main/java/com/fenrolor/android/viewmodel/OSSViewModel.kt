/*
 * Fetches the OSS key through the repository, saves it locally when the result code is "0", and
 * posts every result to observers.
 */
package com.fenrolor.android.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.OSSKeyEntity
import com.fenrolor.android.observer.DataCallbackImp
import com.fenrolor.android.source.DataSourceRepository
import com.fenrolor.android.source.remote.LocalRemoteDataSource

open class OSSViewModel (private val repository: DataSourceRepository, private val localRemoteDataSource: LocalRemoteDataSource): ViewModel(){

    @JvmField
    val ossInfoResult = MutableLiveData<BaseResults<OSSKeyEntity>>()

     fun getOSSKey() {
        repository.getOSSKey(object: DataCallbackImp<BaseResults<OSSKeyEntity>>() {
            override fun onSuccess(t: BaseResults<OSSKeyEntity>) {
                // Data is saved locally only for code "0", while any other result is still posted
                // below.
                if(t.code == "0"){
                    localRemoteDataSource.saveOSSKey(t.data)
                }

                // postValue can be called off the main thread, and observers receive the value on
                // the main thread.
                ossInfoResult.postValue(t)
            }
        })
    }

}
