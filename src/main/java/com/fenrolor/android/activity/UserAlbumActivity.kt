/*
 * Lets the user add photos to an album: tapping the header image calls viewModel.getOSSKey, opens
 * the gallery picker, and passes the chosen media to upLoadAlbum. Each item with a local path and
 * no server URL is uploaded through OssManager's uploader, with a request body describing bucket,
 * size and image type. Callbacks record each returned URL on its LocalMedia and count down a
 * shared AtomicInteger. When the count reaches zero, the merged URL list goes to the view model's
 * updateInfo. The binding's radio group is handed to the view model during initData.
 */
package com.fenrolor.android.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.ToastUtils
import com.fenrolor.android.base.basic.IBaseActivity
import com.fenrolor.android.base.obtainViewModel
import com.fenrolor.android.bean.ServerBody
import com.fenrolor.android.databinding.ActivityUserAlbumBinding
import com.fenrolor.android.observer.OSSCallbackImpl
import com.fenrolor.android.oss.OSSRequestBody
import com.fenrolor.android.oss.OSSRequestEntity
import com.fenrolor.android.viewmodel.UserAlbumViewModel
import com.fenrolor.android.vm.AppViewModelFactory
import com.luck.picture.lib.entity.LocalMedia
import unnamed.Base64Util
import unnamed.JsonUtils
import unnamed.LocalMediaUtils
import unnamed.OnResultCallback
import unnamed.OssManager
import unnamed.PictureSelectorHelper
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

class UserAlbumActivity :
    IBaseActivity<ActivityUserAlbumBinding, UserAlbumViewModel>() {
    override fun bindViewModelId(): Int {
        return 7
    }

    override fun initData() {
        super.initData()
        // Gives the view model its own reference to the binding's tab radio group.
        viewModel.radioGroup = bind.tabRadioGroup
    }

    /**
     * Builds a comma-separated string of serverUrl values, skipping items whose URL is null or
     * empty. For URLs a, empty and b it returns a,b. For an empty list, or one with no URLs, it
     * returns an empty string.
     */
    fun getImgs(dataList: List<LocalMedia>): String {
        var imgs = StringBuilder()
        for (localMedia in dataList) {
            if (!TextUtils.isEmpty(localMedia.serverUrl)) {
                if (TextUtils.isEmpty(imgs.toString())) {
                    imgs.append(localMedia.serverUrl)
                } else {
                    imgs.append(",").append(localMedia.serverUrl)
                }
            }
        }
        return imgs.toString()
    }

    /**
     * Uploads only the items that have a local path but no server URL yet. Items already uploaded
     * are left as they are and still appear in the final merged list.
     */
    fun upLoadAlbum(mDatas: ArrayList<LocalMedia>) {
        if (mDatas.isEmpty()) {
            ToastUtils.showShort("未选择任何照片~")
            return
        }

        viewModel.showDialog("上传中...")
        val uploadMedias = arrayListOf<LocalMedia>()
        // Counts uploads still pending. It is raised once per item queued below and lowered on
        // each callback, so the update fires only after the last upload has finished.
        val atomicInteger = AtomicInteger(0)

        mDatas.forEach {
            val path = LocalMediaUtils.getPath(it)
            if (!TextUtils.isEmpty(path) && TextUtils.isEmpty(it.serverUrl)) {
                atomicInteger.incrementAndGet()
                uploadMedias.add(it)
            }
        }

        // Nothing needs uploading, so the dialog closes without calling updateInfo and the album
        // is left unchanged.
        if (uploadMedias.isEmpty()) {
            viewModel.dismissDialog()
            return
        }

        for (localMedia in uploadMedias) {
            var path = LocalMediaUtils.getPath(localMedia)
            if (TextUtils.isEmpty(path)) {
                viewModel.dismissDialog()
                ToastUtils.showShort("获取图片失败")
                return
            }

            // initEvent calls viewModel.getOSSKey before opening the picker, ahead of this read of
            // the key entity, whose bucket name goes into the request body.
            var ossInfo = OssManager.getInstance().getKeyEntity()

            var requestBody = OSSRequestBody()
            requestBody.objectName = OssManager.getInstance().getObjectName(path)
            requestBody.bucket = ossInfo.bucketName
            requestBody.size = localMedia.size
            requestBody.business = 5
            // mimeType: 0 jpeg, 1 png, 2 gif; mediaType: 0 still image, 1 gif
            val mimeType = localMedia.mimeType!!.lowercase(Locale.getDefault())
            if (mimeType.contains("jpeg") || mimeType.contains("jpg")) {
                requestBody.mimeType = 0
                requestBody.mediaType = 0
            } else if (mimeType.contains("gif")) {
                requestBody.mimeType = 2
                requestBody.mediaType = 1
            } else if (mimeType.contains("png")) {
                requestBody.mimeType = 1
                requestBody.mediaType = 0
            }

            // The entity carries the current time in milliseconds and the JSON of the request
            // body, each Base64-encoded, and is itself serialized to JSON as the first upload
            // argument.
            val ossRequestEntity = OSSRequestEntity(
                Base64Util.encode(System.currentTimeMillis().toString()),
                Base64Util.encode(JsonUtils.toJson(requestBody))
            )
            OssManager.getInstance().getUploader().upload(
                this, JsonUtils.toJson(ossRequestEntity), requestBody.objectName, path,
                object :
                    OSSCallbackImpl<PutObjectRequest, PutObjectResult>() {
                    override fun onProgress(progress: Int) {

                    }

                    override fun onSuccess(putObjectRequest: PutObjectRequest, result: PutObjectResult) {
                        // Only status 200 with code 0 counts as success. Every result decrements
                        // the counter, so the update below runs once the batch has finished.
                        if (result.statusCode == 200) {
                            val serverBody = JsonUtils.fromJson(
                                result.serverCallbackReturnBody,
                                ServerBody::class.java
                            )
                            if (serverBody.code == 0) {
                                // uploadMedias holds the same objects as mDatas, so this URL is
                                // also picked up by getImgs(mDatas) in the final merge.
                                localMedia.serverUrl = serverBody.data.url
                                // 上传成功
                            } else {
                                ToastUtils.showShort(serverBody.message);
                            }
                        }
                        // With three uploads the counter goes 3, 2, 1, 0, and only the last
                        // callback runs the update. For adapter URLs a,b and picked URLs b,c, the
                        // string sent is a,b,c.
                        if (atomicInteger.decrementAndGet() == 0) {
                            // The existing adapter URLs and the new ones are joined with a
                            // comma, skipping empty entries and URLs already present.
                            viewModel.updateInfo((getImgs(viewModel.adapter.items).split(",") + getImgs(mDatas).split(",")).filter { it.isNotEmpty() }.distinct().joinToString(","), mDatas);
                        }
                    }
                })
        }
    }


    override fun initViewDataBinding(inflater: LayoutInflater): ActivityUserAlbumBinding {
        return ActivityUserAlbumBinding.inflate(inflater)
    }

    override fun initEvent() {
        super.initEvent()
        bind.headerImage.setOnClickListener {
            viewModel.getOSSKey()
            PictureSelectorHelper.getInstance()
                .openGallery(this, 1, viewModel.adapter.items as ArrayList<LocalMedia>,
                    object : OnResultCallback(this) {
                        override fun call(result: ArrayList<LocalMedia>) {
                            upLoadAlbum(result)
                        }
                    })
        }
    }

    override fun bindViewModel(): UserAlbumViewModel {
        return obtainViewModel(
            AppViewModelFactory.get(application),
            UserAlbumViewModel::class.java
        )
    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, UserAlbumActivity::class.java))
        }
    }
}
