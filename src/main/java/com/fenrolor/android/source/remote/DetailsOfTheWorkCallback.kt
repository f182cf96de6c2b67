/*
 * Adapts the request callback for an EvidenceDetailEntity result, passing each successful detail
 * response straight through to the given DataCallback.
 */
package com.fenrolor.android.source.remote

import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.EvidenceDetailEntity
import com.fenrolor.android.source.DataSource.DataCallback
import unnamed.RequestCallback

/**
 * @desc 公共返回
 */
class DetailsOfTheWorkCallback(private val callback: DataCallback<BaseResults<EvidenceDetailEntity>>) :
    RequestCallback<BaseResults<EvidenceDetailEntity>>() {
    /**
     * The response is forwarded as received, so any missing fields reach the caller unchanged.
     */
    override fun onSuccess(t: BaseResults<EvidenceDetailEntity>) {
        callback.onSuccess(t)
    }
}
