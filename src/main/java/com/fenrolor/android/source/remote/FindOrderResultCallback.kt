/*
 * Relays the OrderInfo result of an order lookup from the request layer to a DataCallback once the
 * request succeeds.
 */
package com.fenrolor.android.source.remote

import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.OrderInfo
import com.fenrolor.android.source.DataSource.DataCallback
import unnamed.RequestCallback

/**
 * @desc 查询订单结果
 */
class FindOrderResultCallback(private val callback: DataCallback<BaseResults<OrderInfo>>) :
    RequestCallback<BaseResults<OrderInfo>>() {
    /**
     * The order wrapper is passed on whole; the caller reads the order state from it.
     */
    override fun onSuccess(t: BaseResults<OrderInfo>) {
        callback.onSuccess(t)
    }
}
