/*
 * Runs the screen for publishing a video post, or for editing one when a LogModel arrives as JSON
 * under the "edit" extra. A video picked in the gallery starts a multipart OSS upload at once, and
 * its progress text on the LocalMedia item drives the grid and the publish checks. On publish, a
 * cover is either reused or uploaded: it comes from the cover editor or from a frame of the video.
 * push() then builds a PublishEntity for the view model. The screen works on the single video at
 * adapter index 0. requestBody, isUploading and viewModel.coverPath are shared between the upload
 * paths, the delete listener and the activity results.
 */
package com.fenrolor.android.app.home.activity

import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.ToastUtils
import com.fenrolor.android.R
import com.fenrolor.android.activity.SearchTagActivity
import com.fenrolor.android.app.home.model.DynamicTagModel
import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.base.obtainViewModel
import com.fenrolor.android.base.basic.IBaseActivity
import com.fenrolor.android.bean.PublishEntity
import com.fenrolor.android.bean.ServerBody
import com.fenrolor.android.databinding.ActivityPublishVideoBinding
import com.fenrolor.android.dialog.SelectCoCreatorDialog
import com.fenrolor.android.dialog.ViewAuthDialog
import com.fenrolor.android.observer.OSSCallbackImpl
import com.fenrolor.android.oss.OSSRequestBody
import com.fenrolor.android.oss.OSSRequestEntity
import com.fenrolor.android.utils.LocationHelper
import com.fenrolor.android.viewmodel.PublishVideoViewModel
import com.fenrolor.android.vm.AppViewModelFactory
import com.luck.picture.lib.entity.LocalMedia
import com.luck.pictureselector.adapter.GridImageAdapter

import java.io.File
import java.io.IOException

import unnamed.Base64Util
import unnamed.DialogCallback
import unnamed.FileUtils
import unnamed.ImageUtils2
import unnamed.JsonUtils
import unnamed.LocalMediaUtils
import unnamed.LogUtils
import unnamed.OSSCallback
import unnamed.OssManager
import unnamed.OnResultCallback
import unnamed.PictureSelectorHelper
import unnamed.ShareUtils
import unnamed.ViewClickUtil
import unnamed.DensityUtils
import unnamed.DisplayUtils

/**
 * The generic arguments tie the screen to its layout binding and view model, whose instances come
 * from initViewDataBinding and bindViewModel at the end of the class.
 */
class PublishVideoActivity :
    IBaseActivity<ActivityPublishVideoBinding, PublishVideoViewModel>() {

    companion object {
        @JvmStatic
        fun launch(activity: Activity, logModel: LogModel?) {
            val intent = Intent(activity, PublishVideoActivity::class.java)
            logModel?.let { intent.putExtra("edit", JsonUtils.toJson(it)) }
            activity.startActivity(intent)
        }
    }

    /**
     * Holds the request body of the latest upload, cover or video, since each upload call replaces
     * it. The delete listener reads its objectName, guarded by isInitialized because no upload may
     * have started yet.
     */
    private lateinit var requestBody: OSSRequestBody

    /**
     * Built on first use in upload(), where it pulls a frame from the video when no cover path is
     * set.
     */
    private val retriever by lazy { MediaMetadataRetriever() }
    private var videoCoverFile: File? = null
    /**
     * Set by video progress callbacks and cleared on video success or failure; the delete listener
     * reads it to decide whether to cancel uploads.
     */
    private var isUploading: Boolean = false

    override fun bindViewModelId(): Int {
        return 7
    }

    override fun initData() {
        super.initData()
        DisplayUtils.setTransparent(this)
        // A missing or empty extra leaves editModel null, which publish() and upload() treat as a
        // new post.
        intent.getStringExtra("edit")?.let {
            if (it.isNotEmpty()) {
                viewModel.editModel = JsonUtils.fromJson(it, LogModel::class.java)
            }
        }
        // The first lambda handles taps: the entry with id -1 opens tag search instead of acting
        // as a tag. The second handles removal and ignores that id -1 entry, so it stays in the
        // list.
        bind.tagList.init(true, false, { dynamicTagModel ->
            if (dynamicTagModel.id == -1) {
                SearchTagActivity.launch(this)
            }
        }) { dynamicTagModel ->
            if (dynamicTagModel.id != -1) {
                bind.tagList.removeTag(dynamicTagModel)
            }
        }
        // In edit mode, the post's saved tags are put back into the list.
        viewModel.editModel?.tags?.forEach { bind.tagList.addTag(it) }
    }

    override fun initEvent() {
        super.initEvent()
        viewModel.imageAdapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int) {
                // An item whose progress text equals the upload-fail string is uploaded again on
                // tap. Any other item opens the preview at that position over the whole list.
                if (viewModel.imageAdapter.data[position].progress == getString(R.string.upload_fail)) {
                    val localMedia = viewModel.imageAdapter.data[position]
                    uploadVideo(localMedia)
                } else {
                    PictureSelectorHelper.getInstance()
                        .preview(
                            this@PublishVideoActivity, bind.imageList, position, true,
                            viewModel.imageAdapter.data
                        )
                }
            }

            override fun openPicture() {
                // getOSSKey is called on each gallery opening, ahead of the uploads that
                // analyticalSelectResults starts for the chosen videos.
                viewModel.getOSSKey()
                PictureSelectorHelper.getInstance().openVideoGallery(
                    this@PublishVideoActivity,
                    viewModel.imageAdapter.data,
                    object : OnResultCallback(this@PublishVideoActivity) {
                        override fun call(result: ArrayList<LocalMedia>) {
                            analyticalSelectResults(result)
                        }
                    })
            }
        })
        // Removing the item cancels all uploads on the shared uploader when a video upload is
        // flagged. It then deletes the object named by the latest requestBody.
        viewModel.imageAdapter.setOnItemDeleteListener {
            if (isUploading) {
                isUploading = false
                OssManager.getInstance().uploader.cancelAll()
            }

            if (::requestBody.isInitialized) {
                OssManager.getInstance().uploader.deleteObject(this, requestBody.objectName)
            }
        }

        viewModel.imageAdapter.setOnEditTheCoverListener { view, i ->
            startActivityForResult(
                Intent(
                    this,
                    EditTheCoverActivity::class.java
                ).apply {
                    // The cover editor receives the video at index 0: its local path, current
                    // cover and selected frame time. Its result comes back under request code 120
                    // in onActivityResult.
                    val localMedia = viewModel.imageAdapter.data[0]
                    putExtra(
                        "url",
                        LocalMediaUtils.getPath(localMedia)
                    )
                    putExtra("cover", localMedia.coverImg)
                    putExtra("selectTime", localMedia.selectTime)
                }, 120
            )
        }

        // Both the empty-state icon and the add icon open the same co-creator picker.
        bind.coCreationEmptyIcon.setOnClickListener { addCoCreation() }
        bind.addCoCreationIcon.setOnClickListener { addCoCreation() }
        bind.authStateText.setOnClickListener {
            // The dialog opens with the current auth state and comment flag. A positive click
            // writes the chosen pair back through setAuthState, and push() later reads both into
            // the entity.
            ViewAuthDialog.newInstance(
                viewModel.authState,
                viewModel.blackComment,
                false,
                false,
                object : DialogCallback() {
                    override fun onPositiveClick(auth: String, black: Boolean) {
                        super.onPositiveClick(auth, black)
                        viewModel.setAuthState(auth, black)
                    }
                }).show(supportFragmentManager, "")
        }
        ViewClickUtil.click(bind.publishButton) { publish() }
    }

    private fun addCoCreation() {
        // The current co-creators are passed in. A null pick is dropped, and anything else is
        // added through the view model.
        SelectCoCreatorDialog.newInstance(viewModel.coCreationAdapter.items) {
            it?.let { viewModel.addCoCreator(it) }
        }.show(supportFragmentManager, "")
    }

    /**
     * 解析选择结果
     */
    fun analyticalSelectResults(result: ArrayList<LocalMedia>) {
        // A selected item that matches a current item by realPath, where that item already has a
        // server URL, takes over the URL and the "100" mark, so uploadVideo returns at once for
        // it. Example: reselecting an uploaded video along with a new one uploads only the new
        // one.
        for (media in result) {
            for (item in viewModel.imageAdapter.data) {
                if (media.realPath == item.realPath && !TextUtils.isEmpty(item.serverUrl)) {
                    media.serverUrl = item.serverUrl
                    media.progress = "100"
                    break
                }
            }
            uploadVideo(media)
        }
        // The adapter list is then replaced wholesale by the selection, and updateBtn refreshes
        // the button from it.
        viewModel.imageAdapter.data.clear()
        viewModel.imageAdapter.data.addAll(result)
        viewModel.imageAdapter.notifyDataSetChanged()
        viewModel.updateBtn()
    }

    private fun publish() {
        // The checks run in order: at least one item, every item at "100", then a non-empty title.
        // The first that fails shows a toast and returns before the dialog opens. Example: with a
        // title set but a video still at "45", the second check stops the publish.
        val title = viewModel.title.get()
        val data = viewModel.imageAdapter.data
        if (data.isEmpty()) {
            ToastUtils.showShort(R.string.at_least_one_image)
            return
        }
        for (item in data) {
            if (item.progress != "100") {
                ToastUtils.showShort(R.string.picture_uploading_in_progress)
                return
            }
        }
        if (title.isNullOrEmpty()) {
            ToastUtils.showShort(R.string.edit_title)
            return
        }
        // Once shown here, the dialog is closed by the failure paths in upload() or after
        // viewModel.publish.
        viewModel.showDialog(getString(R.string.publishing_in_progress))
        val tagsStr: String = bind.tagList.getTagsStr()
        // A new post always goes through upload(). An edit skips the cover upload only when
        // coverPath still equals the post's stored, non-empty coverImg. A cover picked in the
        // editor replaces coverPath, so it gets uploaded.
        if (viewModel.editModel == null) {
            upload(
                DensityUtils.encode(title), data[0].serverUrl, tagsStr
            )
        } else {
            val coverImg = viewModel.editModel?.coverImg ?: ""
            if (!TextUtils.isEmpty(coverImg) && coverImg == viewModel.coverPath) {
                push(
                    DensityUtils.encode(title),
                    data[0].serverUrl,
                    tagsStr,
                    viewModel.coverPath ?: ""
                )
            } else {
                upload(
                    DensityUtils.encode(title), data[0].serverUrl, tagsStr
                )
            }
        }
    }


    private fun push(
        title: String,
        imgs: String,
        tag: String,
        videoCover: String
    ) {
        // Co-creator ids are joined with commas, each using followTdId when set and id otherwise.
        // Example: a first item with followTdId "a" and a second with empty followTdId and id "7"
        // give "a,7". An empty list leaves the string empty.
        val builder = StringBuilder()
        if (viewModel.coCreationAdapter.items.isNotEmpty()) {

            viewModel.coCreationAdapter.items.forEach {
                if (TextUtils.isEmpty(builder)) {
                    builder.append(if (TextUtils.isEmpty(it.followTdId)) it.id else it.followTdId)
                } else {
                    builder.append(",")
                    builder.append(if (TextUtils.isEmpty(it.followTdId)) it.id else it.followTdId)
                }

            }
        }

        val entity = PublishEntity()
        // id is set only when editing; groupCode and collectionId only when a group or collection
        // is chosen in the view model.
        if (viewModel.editModel != null) {
            entity.id = viewModel.editModel?.id
        }

        if (viewModel.group != null) {
            entity.groupCode = viewModel.group?.groupId
        }
        if (viewModel.collection != null) {
            entity.collectionId = viewModel.collection?.id
        }

        entity.coverImg = videoCover
        entity.title = title
        entity.imgs = imgs
        entity.tag = tag
        entity.type = "1"
        entity.auth = viewModel.authState
        entity.blackListCommentFlag = "${viewModel.blackComment}"
        entity.joinUserId = builder.toString()
        // Location fields are sent only when showLocal is on, with map holding latitude and
        // longitude joined by a comma.
        if (viewModel.showLocal) {
            entity.province = LocationHelper.province
            entity.city = LocationHelper.city
            entity.area = LocationHelper.area
            entity.map = "${LocationHelper.latitude},${LocationHelper.longitude}"
        }


        viewModel.publish(entity)

    }

    private fun upload(
        title: String,
        imgs: String,
        tag: String
    ) {
        // With no cover path, a frame is taken from the video: from its local path for a new post,
        // or from serverUrl for an edit. The frame is saved to a file, and that file's path
        // becomes coverPath, which the rest of this method uploads.
        if (TextUtils.isEmpty(viewModel.coverPath)) {
            try {
                if (viewModel.editModel == null) {
                    retriever.setDataSource(
                        LocalMediaUtils.getPath(viewModel.imageAdapter.data[0])
                    )
                } else {
                    retriever.setDataSource(viewModel.imageAdapter.data[0].serverUrl, HashMap<String, String>())
                }
                videoCoverFile = ImageUtils2.saveFrame(
                    this, retriever.getFrameAtTime()
                )
                retriever.release()
                viewModel.coverPath = videoCoverFile?.absolutePath
            } catch (e: IOException) {
                // An IOException from saving the frame closes the publishing dialog, shows a
                // message and ends the publish flow.
                viewModel.dismissDialog()
                ToastUtils.showShort(R.string.cover_upload_image)
                return
            }
        }


        // The request body describes the cover file. It uses business 1 with mimeType and
        // mediaType 0, where uploadVideo uses 2, 3 and 2.
        val doss = OssManager.getInstance().keyEntity
        requestBody = OSSRequestBody()
        requestBody.objectName = OssManager.getInstance().getObjectName(viewModel.coverPath)
        requestBody.bucket = doss.bucketName
        requestBody.size = FileUtils.sizeOf(viewModel.coverPath)
        requestBody.business = 1
        requestBody.mimeType = 0
        requestBody.mediaType = 0

        // The entity pairs the current time in milliseconds with the JSON of requestBody, each
        // passed through Base64Util.encode. It is then sent as JSON with the upload.
        val requestEntity = OSSRequestEntity(
            Base64Util.encode(System.currentTimeMillis().toString()),
            Base64Util.encode(JsonUtils.toJson(requestBody))
        )

        OssManager.getInstance().uploader.upload(
            this,
            JsonUtils.toJson(requestEntity),
            requestBody.objectName,
            viewModel.coverPath,
            object :
                OSSCallback<PutObjectRequest, PutObjectResult> {

                override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                    // Success needs HTTP status 200 and a server callback body whose code is 0.
                    // The URL from that body then becomes the cover passed to push(). A missing or
                    // non-zero code closes the dialog and shows the server's message.
                    if (result.statusCode == 200) {
                        val body =
                            result.serverCallbackReturnBody
                        LogUtils.log("Srz >>> $body")
                        val callbackBody =
                            JsonUtils.fromJson(body, ServerBody::class.java)
                        if (callbackBody.code != null && callbackBody.code == 0) {
                            push(title, imgs, tag, callbackBody.data.url)
                        } else {
                            viewModel.dismissDialog()
                            ToastUtils.showShort(callbackBody.message)
                        }
                    } else {
                        viewModel.dismissDialog()
                        ToastUtils.showShort(R.string.cover_upload_image)
                    }
                }

                // A failed cover upload, here or refused above, closes the publishing dialog
                // opened in publish() and shows a message.
                override fun onFailure(
                    request: PutObjectRequest,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    viewModel.dismissDialog()
                    ToastUtils.showShort(R.string.cover_upload_image)
                }

                override fun onProgress(progress: Int) {}
            })
    }

    private fun uploadVideo(media: LocalMedia) {

        // Items that already hold a server URL, whether reused from an earlier selection or
        // uploaded before, are not sent again.
        if (!TextUtils.isEmpty(media.serverUrl)) {
            return
        }

        val doss = OssManager.getInstance().keyEntity
        // Replaces the shared requestBody, so its objectName now names this video until the next
        // upload.
        requestBody = OSSRequestBody()
        requestBody.objectName = OssManager.getInstance().getObjectName(LocalMediaUtils.getPath(media))
        requestBody.bucket = doss.bucketName
        requestBody.size = media.size
        requestBody.business = 2
        requestBody.mimeType = 3
        requestBody.mediaType = 2

        val requestEntity: OSSRequestEntity = OSSRequestEntity(
            Base64Util.encode(System.currentTimeMillis().toString()),
            Base64Util.encode(JsonUtils.toJson(requestBody))
        )

        val uploader = OssManager.getInstance().uploader

        // The video is sent in parts from a file Uri built from its local path.
        uploader.uploadMultipart(this,
            JsonUtils.toJson(requestEntity),
            requestBody.objectName,
            Uri.fromFile(
                File(
                    LocalMediaUtils.getPath(media)
                )
            ),
            object : OSSCallbackImpl<MultipartUploadRequest<*>, CompleteMultipartUploadResult>() {
                override fun onProgress(progress: Int) {
                    isUploading = true
                    // Progress below 100 is shown as it comes. The "100" mark is left for
                    // onSuccess to set after the server confirms, so publish() does not accept the
                    // video before its URL is known.
                    if (progress < 100) {
                        media.progress = progress.toString()
                    }
                    viewModel.imageAdapter.notifyDataSetChanged()
                }

                override fun onSuccess(
                    request: MultipartUploadRequest<*>,
                    result: CompleteMultipartUploadResult
                ) {
                    isUploading = false
                    // On status 200 with code 0, the item gets its server URL and the "100" mark,
                    // and saveMedia records the local and sandbox paths with that URL. A non-zero
                    // code only shows the message and leaves progress where it was.
                    if (result.statusCode == 200) {
                        val callbackBody =
                            JsonUtils.fromJson(
                                result.serverCallbackReturnBody,
                                ServerBody::class.java
                            )
                        if (callbackBody.code != null && callbackBody.code == 0) {
                            media.serverUrl = callbackBody.data.url
                            media.progress = "100"
                            ShareUtils.saveMedia(
                                this@PublishVideoActivity,
                                media.realPath,
                                media.sandboxPath,
                                callbackBody.data.url
                            )
                        } else {
                            ToastUtils.showShort(callbackBody.message)
                        }

                        viewModel.imageAdapter.notifyDataSetChanged()
                    } else {
                        media.progress = getString(R.string.pb_upload_fail)
                        ToastUtils.showShort(R.string.video_upload_fail)
                    }
                }

                override fun onFailure(
                    request: MultipartUploadRequest<*>,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    // The flag is cleared and the item marked failed, so a tap offers a retry;
                    // then the parent handles the failure.
                    isUploading = false
                    media.progress = getString(R.string.pb_upload_fail)
                    viewModel.imageAdapter.notifyDataSetChanged()
                    super.onFailure(request, clientException, serviceException)
                }
            })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled. Code 119 brings a DynamicTagModel under "tag", which
        // is added to the list and mirrored into viewModel.tagStr. Code 120 is the cover editor's
        // result.
        if (resultCode == RESULT_OK) {
            if (requestCode == 119) {
                data?.let {
                    val entity: DynamicTagModel? = it.getParcelableExtra("tag")
                    entity?.let { _entity ->
                        bind.tagList.addTag(_entity)
                        viewModel.tagStr = bind.tagList.getTagsStr()
                    }

                }
            } else if (requestCode == 120) {
                data?.let {
                    // The returned cover replaces coverPath, so upload() sends this file instead
                    // of extracting a frame. A missing selectTime reads as -1.
                    viewModel.coverPath = data.getStringExtra("cover")
                    val selectTime = data.getLongExtra("selectTime", -1)
                    val localMedia = viewModel.imageAdapter.data[0]
                    localMedia.coverImg = viewModel.coverPath
                    localMedia.selectTime = selectTime
                    viewModel.imageAdapter.notifyDataSetChanged()
                }
            }
        }

    }

    /**
     * The view model is obtained through the application-wide factory.
     */
    override fun bindViewModel(): PublishVideoViewModel {
        val factory = AppViewModelFactory.get(application)
        return obtainViewModel(factory, PublishVideoViewModel::class.java)
    }

    override fun initViewDataBinding(inflater: LayoutInflater): ActivityPublishVideoBinding {
        return ActivityPublishVideoBinding.inflate(inflater)
    }

}
