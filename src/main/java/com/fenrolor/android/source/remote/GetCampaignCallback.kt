/*
 * Relays a FreeTravelConfiguration result from the request layer to a DataCallback, forwarding
 * only the success case.
 */
package com.fenrolor.android.source.remote

import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.FreeTravelConfiguration
import com.fenrolor.android.source.DataSource.DataCallback
import unnamed.RequestCallback

/**
 * @desc 获取活动信息
 */
class GetCampaignCallback(private val callback: DataCallback<BaseResults<FreeTravelConfiguration>>) :
    RequestCallback<BaseResults<FreeTravelConfiguration>>() {
    /**
     * The configuration is passed on whole, so the caller checks any fields it needs.
     */
    override fun onSuccess(t: BaseResults<FreeTravelConfiguration>) {
        callback.onSuccess(t)
    }
}
