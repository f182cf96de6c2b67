/*
 * Adapts a request that returns MerchantInfo so that its successful response reaches the given
 * DataCallback unchanged.
 */
package com.fenrolor.android.source.remote

import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.MerchantInfo
import com.fenrolor.android.source.DataSource.DataCallback
import unnamed.RequestCallback

/**
 * @desc 公共返回
 */
class GetBusinessInformationCallback(private val callback: DataCallback<BaseResults<MerchantInfo>>) :
    RequestCallback<BaseResults<MerchantInfo>>() {
    /**
     * The caller reads the merchant data, and any status, from the forwarded wrapper.
     */
    override fun onSuccess(t: BaseResults<MerchantInfo>) {
        callback.onSuccess(t)
    }
}
