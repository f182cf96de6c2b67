/*
 * Bridges a withdrawal request that returns a WithdrawalEntity to a DataCallback, forwarding each
 * successful response without changes.
 */
package com.fenrolor.android.source.remote

import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.WithdrawalEntity
import com.fenrolor.android.source.DataSource.DataCallback
import unnamed.RequestCallback

/**
 * @desc 提现凭证
 */
class CreateWithdrawalRequestsCallback(private val callback: DataCallback<BaseResults<WithdrawalEntity>>) :
    RequestCallback<BaseResults<WithdrawalEntity>>() {
    /**
     * Only success is overridden, so other outcomes follow the RequestCallback base class
     * behaviour.
     */
    override fun onSuccess(t: BaseResults<WithdrawalEntity>) {
        callback.onSuccess(t)
    }
}
