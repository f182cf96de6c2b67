/*
 * Passes an AreaCodeEntity result from a successful request directly to a DataCallback, with no
 * BaseResults wrapper around it.
 */
package com.fenrolor.android.source.remote

import com.fenrolor.android.source.DataSource.DataCallback
import com.fenrolor.city.model.AreaCodeEntity
import unnamed.RequestCallback

class GetCityCodeInfoCallback(private val callback: DataCallback<AreaCodeEntity>) :
    RequestCallback<AreaCodeEntity>() {
    /**
     * The entity arrives unwrapped, so it is forwarded exactly as received.
     */
    override fun onSuccess(t: AreaCodeEntity) {
        callback.onSuccess(t)
    }
}
