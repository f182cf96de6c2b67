/*
 * Lets the user pick one image as a custom background, preview it, and upload it to Alibaba OSS
 * object storage when the view model fires its save event. A tap on the image either previews the
 * current selection or starts an OSS key request and opens a one-item gallery picker. The picker's
 * result goes through analyticalSelectResults into viewModel.selectData and diyImageUrl. The save
 * observer always reads element 0 of selectData to build the upload request. A successful server
 * callback then hands the returned URL to viewModel.saveDiy.
 */
package com.fenrolor.android.app.home.activity

import android.view.LayoutInflater
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.ToastUtils
import com.fenrolor.android.base.basic.IBaseActivity
import com.fenrolor.android.base.obtainViewModel
import com.fenrolor.android.bean.ServerBody
import com.fenrolor.android.databinding.ActivityChangeBgBinding
import com.fenrolor.android.isShow
import com.fenrolor.android.observer.OSSCallbackImpl
import com.fenrolor.android.oss.OSSRequestBody
import com.fenrolor.android.oss.OSSRequestEntity
import com.fenrolor.android.viewmodel.ChangeBgViewModel
import com.fenrolor.android.vm.AppViewModelFactory
import com.luck.picture.lib.entity.LocalMedia
import java.net.HttpURLConnection
import java.util.ArrayList
import java.util.Locale
import unnamed.Base64Util
import unnamed.DensityUtils
import unnamed.JsonUtils
import unnamed.LogUtils
import unnamed.OnResultCallback
import unnamed.OssManager
import unnamed.PictureSelectorHelper
import com.blankj.utilcode.util.ScreenUtils

/**
 * 修改背景
 */
class ChangeBgActivity : IBaseActivity<ActivityChangeBgBinding, ChangeBgViewModel>() {
    /**
     * Four equal columns after 88dp is taken from the screen width; e.g. a 1080px screen where
     * dp2px(88) gives 264 yields (1080 - 264) / 4 = 204px.
     */
    private val imgWidth = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(88)) / 4

    /**
     * 解析图片数据
     */
    fun analyticalSelectResults(result: ArrayList<LocalMedia>) {
        // An empty pick changes nothing; otherwise items are appended, not replaced, and the
        // preview always shows the first element of selectData.
        if (result.isNotEmpty()) {
            viewModel.selectData.addAll(result)
            viewModel.diyImageUrl.set(viewModel.selectData[0].realPath)
        }
    }

    override fun bindViewModelId(): Int = 7

    override fun initData() {
        super.initData()
    }

    override fun initEvent() {
        super.initEvent()
        bind.shapeImage.setOnClickListener {
            // A visible delete button stands for an already chosen image, so the tap previews
            // selectData from index 0 instead of picking again.
            if (bind.deleteDiyButton.isShow()) {
                PictureSelectorHelper.getInstance().preview(this, null, 0, false, viewModel.selectData)
            } else {
                // The key request starts here, before picking; the save observer later reads the
                // key entity from OssManager rather than from this call.
                viewModel.getOSSKey()
                PictureSelectorHelper.getInstance().openGallery(this, 1, null, object : OnResultCallback(this@ChangeBgActivity) {
                    override fun call(result: ArrayList<LocalMedia>) {
                        analyticalSelectResults(result)
                    }
                })
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        with(viewModel) {
            // Every field of the upload comes from selectData[0], so a save event expects at least
            // one selected image.
            saveDiySettingsEvent.observe(this@ChangeBgActivity) {
                // 上传图片实体类
                val ossConfigEntity = OssManager.getInstance().getKeyEntity()
                val ossRequestBody =
                    OSSRequestBody().apply {
                        objectName = OssManager.getInstance().getObjectName(viewModel.selectData[0].realPath)
                        bucket = ossConfigEntity.bucketName
                        size = viewModel.selectData[0].size
                        business = 0
                        // The type is lowercased before matching, so "image/JPEG" takes the jpeg
                        // branch; jpeg/jpg is tested before gif and png, and a type matching none
                        // leaves mimeType and mediaType unset here.
                        val mimeType: String = selectData[0].mimeType!!.lowercase(Locale.getDefault())
                        if (mimeType.contains("jpeg") || mimeType.contains("jpg")) {
                            this.mimeType = 0
                            this.mediaType = 0
                        } else if (mimeType.contains("gif")) {
                            this.mimeType = 2
                            this.mediaType = 1
                        } else if (mimeType.contains("png")) {
                            this.mimeType = 1
                            this.mediaType = 0
                        }
                    }

                // The uploader gets this entity as JSON: Base64 of the current time in
                // milliseconds and Base64 of the JSON request body.
                val ossRequestEntity =
                    OSSRequestEntity(
                        Base64Util.encode(System.currentTimeMillis().toString()),
                        Base64Util.encode(JsonUtils.toJson(ossRequestBody))
                    )

                OssManager.getInstance().getUploader().upload(
                    this@ChangeBgActivity, JsonUtils.toJson(ossRequestEntity),
                    ossRequestBody.objectName,
                    viewModel.selectData[0].realPath,
                    object : OSSCallbackImpl<PutObjectRequest, PutObjectResult>() {
                        // Failures are only logged before the base callback handles them; nothing
                        // is saved.
                        override fun onFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException?) {
                            LogUtils.log("Srz >>> ")
                            super.onFailure(request, clientException, serviceException)
                        }

                        override fun onProgress(progress: Int) {}
                        override fun onSuccess(putObjectRequest: PutObjectRequest, result: PutObjectResult) {
                            LogUtils.log("Srz >>> ${JsonUtils.toJson(result)}")
                            // Only HTTP 200 is examined; any other status ends the upload without
                            // a message.
                            if (result.statusCode == HttpURLConnection.HTTP_OK) {
                                val body = JsonUtils.fromJson(result.serverCallbackReturnBody, ServerBody::class.java)
                                // A missing body, a null code or any code other than 0 stops here,
                                // showing the server's message if it has one; only code 0 reaches
                                // saveDiy.
                                if (body?.code == null || body.code != 0) {
                                    body?.message?.let { ToastUtils.showShort(it) }
                                    return
                                }
                                viewModel.saveDiy(body.data.url)
                            }
                        }
                    })
            }
        }
    }

    /**
     * The view model comes from the shared AppViewModelFactory keyed on the application.
     */
    override fun bindViewModel(): ChangeBgViewModel {
        val application = application
        return obtainViewModel(AppViewModelFactory.get(application), ChangeBgViewModel::class.java)
    }

    override fun initViewDataBinding(inflater: LayoutInflater): ActivityChangeBgBinding {
        return ActivityChangeBgBinding.inflate(inflater)
    }

}
