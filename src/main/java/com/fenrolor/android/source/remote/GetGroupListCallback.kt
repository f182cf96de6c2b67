package com.fenrolor.android.source.remote

import com.fenrolor.android.bean.BaseResultList
import com.fenrolor.android.bean.MyGroupEntity
import com.fenrolor.android.source.DataSource
import unnamed.RequestCallback

/**
 * Forwards a successful group list response unchanged to the data-source callback.
 */
class GetGroupListCallback(private val callback: DataSource.DataCallback<BaseResultList<MyGroupEntity>>) :
    RequestCallback<BaseResultList<MyGroupEntity>>() {
    /**
     * Failures are not overridden here, so the data-source callback only ever hears of success.
     */
    override fun onSuccess(result: BaseResultList<MyGroupEntity>) {
        callback.onSuccess(result)
    }
}
