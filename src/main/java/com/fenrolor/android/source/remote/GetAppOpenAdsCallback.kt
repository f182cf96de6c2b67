/*
 * Connects a request for a SplashBean result to a DataCallback, passing each successful response
 * through to it unchanged.
 */
package com.fenrolor.android.source.remote

import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.SplashBean
import com.fenrolor.android.source.DataSource.DataCallback
import unnamed.RequestCallback

/**
 * @desc 公共返回
 */
class GetAppOpenAdsCallback(private val callback: DataCallback<BaseResults<SplashBean>>) :
    RequestCallback<BaseResults<SplashBean>>() {
    /**
     * No fallback is supplied here when the response holds no splash data.
     */
    override fun onSuccess(t: BaseResults<SplashBean>) {
        callback.onSuccess(t)
    }
}
