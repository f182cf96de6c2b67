/*
 * Bridges RequestCallback to DataSource.DataCallback for the wallet result. Only onSuccess is
 * overridden, so success is the only outcome this class passes on.
 */
package com.fenrolor.android.source.remote

import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.WalletEntity
import com.fenrolor.android.source.DataSource
import unnamed.RequestCallback

/**
 * Forwards a successful wallet response unchanged to the data-source callback.
 */
class GetWalletCallback(private val callback: DataSource.DataCallback<BaseResults<WalletEntity>>) :
    RequestCallback<BaseResults<WalletEntity>>() {
    override fun onSuccess(result: BaseResults<WalletEntity>) {
        callback.onSuccess(result)
    }
}
