/*
 * Forwards each successful BaseResults<WithdrawalEntity> response to the wrapped DataCallback
 * without inspecting it; failures are left to the RequestCallback base class.
 */
package com.fenrolor.android.source.remote

import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.WithdrawalEntity
import com.fenrolor.android.source.DataSource
import unnamed.RequestCallback

class SecondaryWithdrawalsCallback(private val callback: DataSource.DataCallback<BaseResults<WithdrawalEntity>>) :
    RequestCallback<BaseResults<WithdrawalEntity>>() {
    override fun onSuccess(result: BaseResults<WithdrawalEntity>) {
        callback.onSuccess(result)
    }
}
