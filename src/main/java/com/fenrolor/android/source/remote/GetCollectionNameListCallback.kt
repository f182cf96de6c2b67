/*
 * Relays a list of CollectionEntity items from a successful request to the given DataCallback
 * without changing it.
 */
package com.fenrolor.android.source.remote

import com.fenrolor.android.bean.BaseResultList
import com.fenrolor.android.bean.CollectionEntity
import com.fenrolor.android.source.DataSource.DataCallback
import unnamed.RequestCallback

/**
 * @desc 获取用户收藏一览
 */
class GetCollectionNameListCallback(private val callback: DataCallback<BaseResultList<CollectionEntity>>) :
    RequestCallback<BaseResultList<CollectionEntity>>() {
    /**
     * An empty list reaches the caller like any other result; no check is made here.
     */
    override fun onSuccess(t: BaseResultList<CollectionEntity>) {
        callback.onSuccess(t)
    }
}
