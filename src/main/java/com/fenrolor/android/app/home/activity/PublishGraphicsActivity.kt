/*
 * Composes a post with images, co-creators, tags and a visibility setting, and can be pre-filled
 * from a LogModel passed in as JSON. initData reads the "edit" extra into viewModel.editModel,
 * adds drag reordering to the image grid and sets up the tag row, while initEvent attaches the
 * click handlers. Images picked in the gallery go through analyticalSelectResults, which reuses
 * URLs that were already uploaded and calls uploadPicture for each item. The upload callbacks
 * write progress and serverUrl onto the LocalMedia objects held by the adapter and refresh the
 * matching row. Tags chosen in SearchTagActivity come back through onActivityResult, and
 * viewModel.tagStr is recomputed when a tag is added or removed.
 */
package com.fenrolor.android.app.home.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.ToastUtils
import com.fenrolor.android.R
import com.fenrolor.android.activity.SearchTagActivity
import com.fenrolor.android.app.home.model.DynamicTagModel
import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.base.basic.IBaseActivity
import com.fenrolor.android.base.obtainViewModel
import com.fenrolor.android.bean.ServerBody
import com.fenrolor.android.databinding.ActivityPublishGraphicsBinding
import com.fenrolor.android.dialog.SelectCoCreatorDialog
import com.fenrolor.android.dialog.ViewAuthDialog
import com.fenrolor.android.observer.OSSCallbackImpl
import com.fenrolor.android.oss.OSSRequestBody
import com.fenrolor.android.oss.OSSRequestEntity
import com.fenrolor.android.viewmodel.PublishGraphicsViewModel
import com.fenrolor.android.vm.AppViewModelFactory
import com.fenrolor.android.widget.RecycleViewItemTouchHelper
import com.luck.picture.lib.entity.LocalMedia
import com.luck.pictureselector.adapter.GridImageAdapter
import java.util.Locale
import unnamed.Base64Util
import unnamed.DialogCallback
import unnamed.JsonUtils
import unnamed.LocalMediaUtils
import unnamed.OnResultCallback
import unnamed.OssManager
import unnamed.PictureSelectorHelper
import unnamed.DisplayUtils

/**
 * 发布动态
 */
class PublishGraphicsActivity : IBaseActivity<ActivityPublishGraphicsBinding, PublishGraphicsViewModel>() {

    /**
     * Created in initData. The long-click listener starts drags through it, so it is null until
     * initData has run.
     */
    private var itemTouchHelper: ItemTouchHelper? = null
    /**
     * Upload callbacks skip row refreshes while this is true. Only its value at construction time
     * is passed into RecycleViewItemTouchHelper, so later changes here do not reach that helper.
     */
    internal var isSwiped = false

    private fun addCoCreation() {
        // The dialog receives the current co-creator list, and a non-null selection is added
        // through the view model.
        val newInstance =
            SelectCoCreatorDialog.newInstance(viewModel.coCreationAdapter.items) { data ->
                if (data != null) {
                    viewModel.addCoCreator(data)
                }
            }
        newInstance.show(supportFragmentManager, "")
    }

    override fun initData() {
        super.initData()
        DisplayUtils.setTransparent(this)

        // Only launch sets this extra, and only when it is given a LogModel. An absent or empty
        // extra leaves editModel null, so the screen starts empty.
        val json = intent.getStringExtra("edit")
        if (!json.isNullOrEmpty()) {
            viewModel.editModel = JsonUtils.fromJson(json, LogModel::class.java)
        }


        itemTouchHelper = ItemTouchHelper(RecycleViewItemTouchHelper(
            viewModel.imageAdapter,
            isSwiped
        )
        ).also {
            it.attachToRecyclerView(bind.recyclerSecond)
        }

        // The tag with id -1 is the add entry. Tapping it opens tag search, and the remove
        // callback never removes it.
        bind.tagRecycler.init(true, false, { tag ->
            if (tag.id == -1) {
                SearchTagActivity.launch(this)
            }
        }) { tag ->
            if (tag.id != -1) {
                bind.tagRecycler.removeTag(tag)
                viewModel.tagStr = bind.tagRecycler.getTagsStr()
            }
        }

        // Pre-fills the tag row from the edited post. The !! throws if the tag list contains a
        // null entry.
        viewModel.editModel?.tags?.forEach {
            bind.tagRecycler.addTag(it!!)
        }
    }

    override fun initEvent() {
        super.initEvent()

        viewModel.imageAdapter.setOnItemClickListener(object: GridImageAdapter.OnItemClickListener{
            override fun onItemClick(v: View?, position: Int) {
                // progress holds either a percentage or a failure text. Only a row whose progress
                // equals upload_fail retries its upload, and any other row opens the preview.
                val media = viewModel.imageAdapter.data[position] as LocalMedia
                if (media.progress == getString(R.string.upload_fail)) {
                    uploadPicture(viewModel.imageAdapter.data[position] as LocalMedia)
                } else {
                    PictureSelectorHelper.getInstance().preview(
                        this@PublishGraphicsActivity, bind.recyclerSecond, position, true, viewModel.imageAdapter.data
                    )
                }
            }

            override fun openPicture() {
                // Requests the OSS key before the gallery opens, ahead of the uploads that the
                // selection will start. The selection is capped at 20 items, and the current items
                // are passed in as already chosen.
                viewModel.getOSSKey()
                PictureSelectorHelper.getInstance()
                    .openGallery(this@PublishGraphicsActivity, 20, viewModel.imageAdapter.data, object :
                        OnResultCallback(this@PublishGraphicsActivity) {
                        override fun call(result: ArrayList<LocalMedia>) {
                            analyticalSelectResults(result)
                        }
                    })
            }
        })

        //长按事件监听
        viewModel.imageAdapter.setItemLongClickListener { holder, position, with ->
            if (holder.itemViewType != 1) itemTouchHelper?.startDrag(holder)

        }

        bind.imageFirst.setOnClickListener { addCoCreation() }
        bind.imageSecond.setOnClickListener { addCoCreation() }

        bind.textNinth.setOnClickListener {
            // The dialog opens with the current auth state and blackComment, and a positive click
            // stores both back in the view model.
            ViewAuthDialog.newInstance(viewModel.authState,
                viewModel.blackComment,
            false,
            false,
            object : DialogCallback() {
                override fun onPositiveClick(auth: String, black: Boolean) {
                    super.onPositiveClick(auth, black)
                   viewModel.setAuthState(auth, black)
                }
            } ).show(supportFragmentManager, "")
        }

    }

    //处理回调
    internal fun analyticalSelectResults(result: ArrayList<LocalMedia>) {
        //处理回调
        for (media in result) {
            // If an existing item has the same non-empty realPath and already has a server URL,
            // its URL is copied to the picked item and progress is set to "100", so uploadPicture
            // returns early for it. For example, if A is already uploaded and B is newly picked,
            // only B is uploaded.
            for (localMedia in viewModel.imageAdapter.data) {
                if (!TextUtils.isEmpty(media.realPath) && media.realPath == localMedia.realPath) {
                    if (!TextUtils.isEmpty(localMedia.serverUrl)) {
                        media.serverUrl = localMedia.serverUrl
                        media.progress = "100"
                        break
                    }
                }
            }
            // Every picked item is passed on here, and items that already have a serverUrl return
            // at once.
            runOnUiThread { uploadPicture(media) }
        }
        // The grid is replaced by the new selection, so items that were deselected in the gallery
        // drop out of it.
        viewModel.imageAdapter.data.clear()

        viewModel.imageAdapter.data.addAll(result)
        viewModel.imageAdapter.notifyDataSetChanged()
        viewModel.updateBtn()
    }

    /**
     * 上传一张图片
     */
    private fun uploadPicture(media: LocalMedia) {
        // Already uploaded items are skipped. This keeps reselection from uploading the same file
        // again.
        if (!TextUtils.isEmpty(media.serverUrl)) {
            return
        }
        val ossKeySpec = OssManager.getInstance().getKeyEntity()
        // Without a key, it requests one and marks the item with the failure text. The row is not
        // refreshed here.
        if (ossKeySpec == null) {
            viewModel.getOSSKey()
            media.progress = getString(R.string.pb_upload_fail)
            return
        }
        val requestBody = OSSRequestBody()
        // The object name is derived from the item's local path, and the same path is passed to
        // the uploader below.
        requestBody.objectName = OssManager.getInstance().getObjectName(LocalMediaUtils.getPath(media))
        requestBody.bucket = ossKeySpec.bucketName
        requestBody.size = media.size
        requestBody.business = 1
        // The !! throws if mimeType is null. The case is lowered first, so "image/JPEG" matches
        // the first branch and gives mimeType 0 and mediaType 0. gif gives 2 and 1, png gives 1
        // and 0, and any other type leaves the OSSRequestBody defaults in place.
        val mimeType = media.mimeType!!.lowercase(Locale.getDefault())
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
        // Wraps a Base64 millisecond timestamp and the Base64 JSON of the request body. The entity
        // is then serialized again and passed to the uploader as a string.
        val ossRequestEntity = OSSRequestEntity(
            Base64Util.encode(System.currentTimeMillis().toString()),
            Base64Util.encode(JsonUtils.toJson(requestBody)))
        OssManager.getInstance().getUploader().upload(
            this, JsonUtils.toJson(ossRequestEntity),
            requestBody.objectName,
            LocalMediaUtils.getPath(media), object :
                OSSCallbackImpl<PutObjectRequest, PutObjectResult>() {
                override fun onProgress(progress: Int) {
                    // Progress below 100 is stored as text. "100" is written only after onSuccess
                    // has received a server URL.
                    if (progress < 100) {
                        media.progress = progress.toString()
                    }
                    if (!isSwiped) {
                        viewModel.imageAdapter.notifyItemChanged(viewModel.imageAdapter.data.indexOf(media))
                    }
                }

                override fun onSuccess(
                    putObjectRequest: PutObjectRequest,
                    result: PutObjectResult
                ) {
                    // Only an HTTP 200 result has its server callback body parsed as a ServerBody.
                    if (result.statusCode == 200) { //正常返回
                        val body = JsonUtils.fromJson(
                            result.serverCallbackReturnBody, ServerBody::class.java)
                        // Only code 0 stores the URL. Any other code shows the server message and
                        // marks the item failed, so a tap retries it.
                        if (body?.code != null && body.code == 0) {
                            media.serverUrl = body.data.url
                            media.progress = "100"
                        } else {
                            body?.message?.let { ToastUtils.showShort(it) }
                            media.progress = getString(R.string.pb_upload_fail)
                        }
                    } else {
                        // A non-200 status marks the item failed and shows a generic failure
                        // toast.
                        media.progress = getString(R.string.pb_upload_fail)
                        ToastUtils.showShort(R.string.upload_image_fail)
                    }
                    if (!isSwiped) {
                        viewModel.imageAdapter.notifyItemChanged(viewModel.imageAdapter.data.indexOf(media))
                    }
                }

            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A tag is added only when the result is OK, the request code is 119 and the data is
        // non-null with a "tag" parcelable.
        if (resultCode == Activity.RESULT_OK && requestCode == 119 && data != null) {

            val tag: DynamicTagModel? = data.getParcelableExtra("tag")
            if (tag != null) {
                bind.tagRecycler.addTag(tag)
                // tagStr is recomputed after each added tag. Removing a tag through the chip
                // recomputes it in the remove callback.
                viewModel.tagStr = bind.tagRecycler.getTagsStr()
            }
        }
    }

    override fun bindViewModel(): PublishGraphicsViewModel {
        // 使用自定义ViewModelFacotyr来创建ViewModel
        return this.obtainViewModel(AppViewModelFactory.get(this.application),
            PublishGraphicsViewModel::class.java
        )
    }

    override fun bindViewModelId() = 7


    override fun initViewDataBinding(inflater: LayoutInflater): ActivityPublishGraphicsBinding {
        return ActivityPublishGraphicsBinding.inflate(inflater)
    }

    companion object {

        @JvmStatic
        fun launch(activity: Activity, logModel: LogModel?) {
            val intent = Intent(activity, PublishGraphicsActivity::class.java)
            logModel?.let {
                intent.putExtra("edit", JsonUtils.toJson(logModel))
            }
            activity.startActivity(intent)
        }

    }

}
