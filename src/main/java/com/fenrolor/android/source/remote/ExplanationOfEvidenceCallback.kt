/*
 * Bridges a request that returns an ExplanationOfEvidence result to a DataCallback, forwarding
 * each successful response to it without change.
 */
package com.fenrolor.android.source.remote

import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.ExplanationOfEvidence
import com.fenrolor.android.source.DataSource.DataCallback
import unnamed.RequestCallback

/**
 * @desc 公共返回
 */
class ExplanationOfEvidenceCallback(private val callback: DataCallback<BaseResults<ExplanationOfEvidence>>) :
    RequestCallback<BaseResults<ExplanationOfEvidence>>() {
    /**
     * Nothing is unwrapped here; the caller takes the explanation out of BaseResults itself.
     */
    override fun onSuccess(t: BaseResults<ExplanationOfEvidence>) {
        callback.onSuccess(t)
    }
}
