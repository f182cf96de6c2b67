/*
 * Fetches area-code data from the repository and publishes it to cityCodeResult. postValue lets
 * the callback deliver from any thread, and only a successful result updates the LiveData.
 */
package com.fenrolor.android.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenrolor.android.observer.DataCallbackImp
import com.fenrolor.android.source.DataSourceRepository
import com.fenrolor.city.model.AreaCodeEntity
import kotlin.jvm.JvmField

class PickerViewModel(dataSource: DataSourceRepository) : BasicViewModel(dataSource) {
    @JvmField
    final val cityCodeResult = MutableLiveData<AreaCodeEntity>()
    fun getCityCode() {
        dataSource.getCityCodeInfo(object : DataCallbackImp<AreaCodeEntity>() {
            override fun onSuccess(t: AreaCodeEntity) {
                cityCodeResult.postValue(t)
            }
        })
    }
}
