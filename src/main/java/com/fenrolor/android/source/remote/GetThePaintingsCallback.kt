/*
 * Bridges the request layer's RequestCallback to DataSource.DataCallback for the evidence list.
 * Only onSuccess is overridden, so success is the only outcome this class hands to the wrapped
 * callback.
 */
package com.fenrolor.android.source.remote

import com.fenrolor.android.bean.BaseResultList
import com.fenrolor.android.bean.PreservationOfEvidence
import com.fenrolor.android.source.DataSource
import unnamed.RequestCallback

/**
 * Forwards a successful evidence list response unchanged to the data-source callback.
 */
class GetThePaintingsCallback(private val callback: DataSource.DataCallback<BaseResultList<PreservationOfEvidence>>) :
    RequestCallback<BaseResultList<PreservationOfEvidence>>() {
    override fun onSuccess(result: BaseResultList<PreservationOfEvidence>) {
        callback.onSuccess(result)
    }
}
