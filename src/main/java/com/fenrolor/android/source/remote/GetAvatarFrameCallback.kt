/*
 * Forwards a successful list of AvatarData from the request layer to the given DataCallback
 * without filtering or sorting it.
 */
package com.fenrolor.android.source.remote

import com.fenrolor.android.bean.AvatarData
import com.fenrolor.android.bean.BaseResultList
import com.fenrolor.android.source.DataSource.DataCallback
import unnamed.RequestCallback

/**
 * @desc 公共返回
 */
class GetAvatarFrameCallback(private val callback: DataCallback<BaseResultList<AvatarData>>) :
    RequestCallback<BaseResultList<AvatarData>>() {
    /**
     * An empty list is passed on like any other result.
     */
    override fun onSuccess(t: BaseResultList<AvatarData>) {
        callback.onSuccess(t)
    }
}
