/*
 * Requests app version update info from the data source and publishes each successful result
 * through LiveData.
 */
package com.fenrolor.android.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.UpdateAppBean
import com.fenrolor.android.observer.DataCallbackImp
import com.fenrolor.android.source.DataSourceRepository
import kotlin.jvm.JvmField

class SettingViewModel(repository: DataSourceRepository): BasicViewModel(repository) {
        /**
         * Exposed as a plain Java field, without a getter.
         */
        @JvmField
    val versionUpdateResult = MutableLiveData<BaseResults<UpdateAppBean>>()

    fun getVersionUpdate(){
          dataSource.getVersionUpdate(object : DataCallbackImp<BaseResults<UpdateAppBean>>(){
              override fun onSuccess(t: BaseResults<UpdateAppBean>) {
                   // postValue allows delivery from a background thread; failures post nothing
                   // here.
                   versionUpdateResult.postValue(t)
              }
          })
    }
}
