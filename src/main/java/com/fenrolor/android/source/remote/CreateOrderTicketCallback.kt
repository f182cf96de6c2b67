/*
 * Relays the TicketInfo result of an order request from the request layer to the given
 * DataCallback when the request succeeds.
 */
package com.fenrolor.android.source.remote

import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.TicketInfo
import com.fenrolor.android.source.DataSource.DataCallback
import unnamed.RequestCallback

/**
 * @desc 门票信息
 */
class CreateOrderTicketCallback(private val callback: DataCallback<BaseResults<TicketInfo>>) :
    RequestCallback<BaseResults<TicketInfo>>() {
    /**
     * Forwards the wrapper unchanged; the caller reads the ticket details from it.
     */
    override fun onSuccess(t: BaseResults<TicketInfo>) {
        callback.onSuccess(t)
    }
}
