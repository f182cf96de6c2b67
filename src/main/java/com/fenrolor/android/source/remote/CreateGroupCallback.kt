/*
 * Connects a group-creation request to a DataCallback, passing the CreateGroupEntity result
 * through once the request succeeds.
 */
package com.fenrolor.android.source.remote

import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.CreateGroupEntity
import com.fenrolor.android.source.DataSource.DataCallback
import unnamed.RequestCallback

/**
 * @desc 创建群组
 */
class CreateGroupCallback(private val callback: DataCallback<BaseResults<CreateGroupEntity>>) :
    RequestCallback<BaseResults<CreateGroupEntity>>() {
    /**
     * The response is not checked here; any status in BaseResults is left for the caller to read.
     */
    override fun onSuccess(t: BaseResults<CreateGroupEntity>) {
        callback.onSuccess(t)
    }
}
