/*
 * Loads the hot-city list and the province-and-city list from the data source and broadcasts them
 * as EventBus events rather than LiveData. Each call runs on viewModelScope and awaits the data
 * source's result inside runCatching, so exceptions are swallowed. Only responses whose code
 * equals SUCCESS_CODE post an event.
 */
package com.fenrolor.android.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenrolor.android.bean.ComConCityBean
import com.fenrolor.android.bean.ComConProvinceBean
import com.fenrolor.android.bean.evnet.HotCityEvent
import com.fenrolor.android.bean.evnet.ProvinceEvent
import com.fenrolor.android.source.DataSourceRepository
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class CityViewModel(dataSource: DataSourceRepository) : BasicViewModel(dataSource) {


    /**
     * 获取当前热门城市
     */
    fun comicHotCity() {
        viewModelScope.launch {
            dataSource.comicHotCity().runCatching {
                await()
            }.onSuccess {
                // On any other code nothing is posted, so subscribers get no signal for a failed
                // request.
                if (it.code == SUCCESS_CODE) {
                    EventBus.getDefault().post(HotCityEvent(it.data))
                }
            }
        }
    }

    fun comicProvinceAndCity() {
        viewModelScope.launch {
            dataSource.comicProvinceAndCity().runCatching {
                await()
            }.onSuccess {
                if (it.code == SUCCESS_CODE) {
                    val be = ComConProvinceBean("热门", arrayListOf<ComConCityBean>(), true)
                    // Inserts the "热门" entry, with an empty city list, at index 0 of the returned
                    // list itself, so it is always the first province subscribers receive.
                    it.data.add(0, be)
                    EventBus.getDefault().post(ProvinceEvent(it.data))
                }
            }


        }
    }
}
