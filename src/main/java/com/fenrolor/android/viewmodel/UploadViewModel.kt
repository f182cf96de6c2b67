/*
 * Passes upload, publishing, avatar and collection requests to the repository and exposes their
 * results as LiveData. Each public method hands its arguments and a DataCallbackImp to the
 * repository, and that callback's onSuccess posts the result to one field per request. Only
 * onSuccess is overridden, so nothing is posted here when a request fails. postValue lets the
 * callback run off the main thread; observers get the value later on the main thread, and quick
 * repeated posts may deliver only the last.
 */
package com.fenrolor.android.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenrolor.android.bean.AvatarData
import com.fenrolor.android.bean.BaseResult
import com.fenrolor.android.bean.BaseResultList
import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.CollectionEntity
import com.fenrolor.android.bean.MyGroupEntity
import com.fenrolor.android.bean.PublishEntity
import com.fenrolor.android.bean.UploadResult
import com.fenrolor.android.observer.DataCallbackImp
import com.fenrolor.android.source.DataSourceRepository
import kotlin.jvm.JvmField

class UploadViewModel(dataSource: DataSourceRepository) : BasicViewModel(dataSource) {

    @JvmField
    val publishResult = MutableLiveData<BaseResult>()

    @JvmField
    val uploadAnAvatarFrameResult = MutableLiveData<UploadResult>()

    @JvmField
    val updateAnAvatarResult = MutableLiveData<UploadResult>()

    @JvmField
    val getAvatarFrameResult = MutableLiveData<BaseResultList<AvatarData>>()

    @JvmField
    val groupListResult = MutableLiveData<BaseResultList<MyGroupEntity>>()

    @JvmField
    val collectionResult = MutableLiveData<BaseResultList<CollectionEntity>>()

    @JvmField
    val addCollectionResult = MutableLiveData<BaseResults<String>>()

    fun addCollection(collectionName: String) {
        dataSource.addCollection(collectionName, object : DataCallbackImp<BaseResults<String>>() {
            override fun onSuccess(result: BaseResults<String>) {
                addCollectionResult.postValue(result)
            }
        })
    }

    /**
     * page and size go to the repository as strings, unchanged.
     */
    fun getAvatarFrame(page: String, size: String) {
        dataSource.getAvatarFrame(page, size, object : DataCallbackImp<BaseResultList<AvatarData>>() {
            override fun onSuccess(result: BaseResultList<AvatarData>) {
                getAvatarFrameResult.postValue(result)
            }
        })
    }

    fun getCollection() {
        dataSource.getCollectionNameList(object : DataCallbackImp<BaseResultList<CollectionEntity>>() {
            override fun onSuccess(result: BaseResultList<CollectionEntity>) {
                // A null list is replaced with an empty one before posting, so observers can read
                // data without a null check; an empty server list passes through as is.
                if (result.data == null) result.data = ArrayList()
                collectionResult.postValue(result)
            }
        })
    }

    fun getGroupList() {
        dataSource.getGroupList(object : DataCallbackImp<BaseResultList<MyGroupEntity>>() {
            override fun onSuccess(result: BaseResultList<MyGroupEntity>) {
                // This applies the same null-to-empty rule as getCollection, here for
                // groupListResult.
                if (result.data == null) result.data = ArrayList()
                groupListResult.postValue(result)
            }
        })
    }

    fun publish(publishEntity: PublishEntity) {
        dataSource.publish(publishEntity, object : DataCallbackImp<BaseResult>() {
            override fun onSuccess(result: BaseResult) {
                publishResult.postValue(result)
            }
        })
    }

    fun updateAvatar(avatarPath: String) {
        dataSource.updateAvatar(avatarPath, object : DataCallbackImp<UploadResult>() {
            override fun onSuccess(result: UploadResult) {
                updateAnAvatarResult.postValue(result)
            }
        })
    }

    /**
     * Both arguments are forwarded unchanged, and the result goes to uploadAnAvatarFrameResult,
     * separate from the updateAnAvatarResult field that updateAvatar uses.
     */
    fun uploadAnAvatarFrame(headPictureId: String, headPictureImgs: String) {
        dataSource.uploadAnAvatarFrame(headPictureId, headPictureImgs, object : DataCallbackImp<UploadResult>() {
            override fun onSuccess(result: UploadResult) {
                uploadAnAvatarFrameResult.postValue(result)
            }
        })
    }
}
