/*
 * Relays each successful BaseResults<AuditEntity> response as-is to the wrapped DataCallback; only
 * onSuccess is overridden, so nothing extra runs on failure.
 */
package com.fenrolor.android.source.remote

import com.fenrolor.android.bean.AuditEntity
import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.source.DataSource
import unnamed.RequestCallback

class WhetherOrNotToAuditCallback(private val callback: DataSource.DataCallback<BaseResults<AuditEntity>>) :
    RequestCallback<BaseResults<AuditEntity>>() {
    override fun onSuccess(result: BaseResults<AuditEntity>) {
        callback.onSuccess(result)
    }
}
