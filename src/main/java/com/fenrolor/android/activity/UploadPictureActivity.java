/*
 * Lets a signed-in user see their avatar and avatar frame, replace the avatar with a new photo,
 * and open frame selection. Tapping the avatar opens a popup whose choice goes to pick, which asks
 * the view model for an OSS key and opens the picture selector. The chosen file goes to
 * uploadMedia, which describes it in an OSSRequestBody and uploads it through OssManager. When the
 * upload's server callback reports success, the new URL is kept in avatarUrl, shown, and sent to
 * the view model. onUpdateAvatarResult then copies it into the cached user only when that update
 * succeeds, and the progress dialog opened before upload is closed either on server rejection or
 * by that observer.
 */
package com.fenrolor.android.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.fenrolor.android.R;
import com.fenrolor.android.base.BasicActivity;
import com.fenrolor.android.bean.OSSKeyEntity;
import com.fenrolor.android.bean.ServerBody;
import com.fenrolor.android.bean.UploadResult;
import com.fenrolor.android.databinding.ActivityUploadPictureBinding;
import com.fenrolor.android.observer.OSSCallbackImpl;
import com.fenrolor.android.oss.OSSRequestBody;
import com.fenrolor.android.oss.OSSRequestEntity;
import com.fenrolor.android.popup.CommentPopup;
import com.fenrolor.android.viewmodel.UploadViewModel;
import com.fenrolor.android.vm.FunctionViewModelFactory;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

import unnamed.Base64Util;
import unnamed.JsonUtils;
import unnamed.PictureSelectorHelper;
import unnamed.AccountManager;
import unnamed.ImageLoader;
import unnamed.LoginHelper;
import unnamed.OnResultCallback;
import com.fenrolor.android.CommonKt;
import unnamed.OssManager;
import unnamed.PopupClickListener;

public class UploadPictureActivity extends BasicActivity<ActivityUploadPictureBinding, UploadViewModel> {

    /**
     * 返回按钮
     *
     * @param view the view
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * The popup reports its choice to AvatarPopupListener, which decides between camera and
     * non-camera picking.
     */
    private void showAvatarMenu(View view) {
        CommentPopup.getInstance().createUploadTypeWindow(UploadPictureActivity.this, new AvatarPopupListener()).showPopupWindow();
    }

    /**
     * A frame chosen on that screen appears when the user comes back, because onResume redraws the
     * frame each time this page returns to the front.
     */
    private void openAvatarFrame(View view) {
        Intent intent = new Intent(UploadPictureActivity.this, SelectAvatarFrameActivity.class);
        startActivity(intent);
    }

    @Override
    public void initView() {
        bind.commonHead.bottomLine.setVisibility(View.GONE);
        ImageLoader.loadResource(bind.commonHead.headLeftIcon, R.drawable.ic_white_x);
    }

    @Override
    public void initEvent() {
        bind.commonHead.headLeftIcon.setOnClickListener(this::onBackClick);
        bind.avatarImage.setOnClickListener(this::showAvatarMenu);
        bind.avatarFrameImage.setOnClickListener(this::openAvatarFrame);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initObserver() {
        // Each avatar-update response from the view model ends the upload flow here; see
        // onUpdateAvatarResult.
        viewModel.updateAnAvatarResult.observe(this, this::onUpdateAvatarResult);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_upload_picture;
    }

    @Override
    public int bindViewModelId() {
        return 7;
    }

    @Override
    public UploadViewModel bindViewModel() {
        return obtainViewModel(FunctionViewModelFactory.get(this), UploadViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When needLogin reports true, the avatar and frame are left as they are and nothing is
        // loaded.
        if (LoginHelper.needLogin()) return;
        int headPictureType = AccountManager.getUser().getHeadPictureType();
        //头像框
        String headPictureImgs = AccountManager.getUser().getHeadPictureImgs();
        // Frame type 1 is drawn with the PAG view and any other type with Glide into the PNG view.
        // The unused view is always hidden so only one frame shows, and both are hidden when no
        // frame URL is set.
        if (!TextUtils.isEmpty(headPictureImgs)) {
            if (headPictureType == 1) {
                bind.pngImageView.setVisibility(View.GONE);
                bind.pagImageView.setVisibility(View.VISIBLE);
                CommonKt.loadPAGUrl(bind.pagImageView, headPictureImgs);
            } else {
                bind.pagImageView.setVisibility(View.GONE);
                bind.pngImageView.setVisibility(View.VISIBLE);
                Glide.with(UploadPictureActivity.this).load(headPictureImgs).into(bind.pngImageView);
            }
        } else {
            bind.pngImageView.setVisibility(View.GONE);
            bind.pagImageView.setVisibility(View.GONE);
        }

        //头像
        ImageLoader.loadAvatar(bind.logoImage, AccountManager.getUser().getImgs());
    }

    /**
     * Written by the upload callback and read later by onUpdateAvatarResult, carrying the URL from
     * the upload to the avatar-update response.
     */
    public String avatarUrl;

    /**
     * Runs for every update response. The dialog is closed either way, but the cached user gets
     * the new URL only when code is 0.
     */
    private void onUpdateAvatarResult(UploadResult uploadResult) {
        viewModel.dismissDialog();
        if (uploadResult.code == 0) {
            AccountManager.getUser().setImgs(avatarUrl);
        }
    }


    /**
     * The bottom button picks with the camera, the top button without it.
     */
    public class AvatarPopupListener extends PopupClickListener {
        @Override
        public void onBottomClick(View view) {
            super.onBottomClick(view);
            pick(true);
        }

        @Override
        public void onTopClick(View view) {
            super.onTopClick(view);
            pick(false);
        }
    }

    public final void pick(boolean isCamera) {
        // The key request is issued before the picker opens, ahead of uploadMedia reading the key
        // entity from OssManager.
        viewModel.getOSSKey();
        PictureSelectorHelper.getInstance().selectPicture(this, isCamera, new OnResultCallback(this) {
            @Override
            public void call(ArrayList<LocalMedia> result) {
                // Only the first selected item is used. A cropped path wins only when the media
                // was cut and the cut path is non-empty; otherwise the real path is uploaded.
                String path = "";
                LocalMedia localMedia = result.get(0);
                //  是否裁剪
                if (localMedia.isCut() && !TextUtils.isEmpty(result.get(0).getCutPath())) {
                    path = result.get(0).getCutPath();
                } else {
                    path = result.get(0).getRealPath();
                }
                viewModel.showDialog("上传中...");
                uploadMedia(result.get(0), path);
            }
        });
    }

    public final void uploadMedia(LocalMedia localMedia, String filePath) {
        OSSKeyEntity entity = OssManager.getInstance().getKeyEntity();
        OSSRequestBody requestBody = new OSSRequestBody();
        // The same object name is passed to the uploader later, so the request body and the stored
        // object refer to one name.
        requestBody.objectName = OssManager.getInstance().getObjectName(filePath);
        requestBody.bucket = entity.bucketName;
        requestBody.size = localMedia.getSize();
        requestBody.business = 4;
        // Lowercasing makes the checks case-insensitive: "image/JPEG" becomes "image/jpeg" and
        // takes the first branch with mimeType 0 and mediaType 0. GIF gives 2 and 1, and PNG gives
        // 1 and 0. A type matching none of them leaves both fields as OSSRequestBody sets them.
        String mimeType = localMedia.getMimeType().toLowerCase();
        if (mimeType.contains("jpeg") || mimeType.contains("jpg")) {
            requestBody.mimeType = 0;
            requestBody.mediaType = 0;
        } else if (mimeType.contains("gif")) {
            requestBody.mimeType = 2;
            requestBody.mediaType = 1;
        } else if (mimeType.contains("png")) {
            requestBody.mimeType = 1;
            requestBody.mediaType = 0;
        }
        // The current time in milliseconds and the request body as JSON are each encoded with
        // Base64Util and wrapped in an OSSRequestEntity. Its JSON goes to the uploader alongside
        // the object name and file path.
        String timeStampyMd5 = Base64Util.encode(String.valueOf(System.currentTimeMillis()));
        String paramsMd5 = Base64Util.encode(JsonUtils.toJson(requestBody));
        OSSRequestEntity ossRequestEntity = new OSSRequestEntity(timeStampyMd5, paramsMd5);
        OSSCallbackImpl<PutObjectRequest, PutObjectResult> callback = new OSSCallbackImpl<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Only status 200 is acted on. The server callback body must then parse to a
                // ServerBody with code 0 for the upload to count.
                if (result.getStatusCode() == 200) {
                    ServerBody body = JsonUtils.fromJson(result.getServerCallbackReturnBody(), ServerBody.class);
                    if (body != null && body.code == 0) {
                        // The new image is shown at once, while the dialog stays up until the
                        // avatar-update response reaches onUpdateAvatarResult.
                        avatarUrl = body.data.url;
                        ImageLoader.loadAvatar(bind.logoImage, avatarUrl);
                        viewModel.updateAvatar(avatarUrl);
                    } else {
                        // A rejected or unparsable body ends the flow here, and the toast appears
                        // only when a body was parsed.
                        viewModel.dismissDialog();
                        if (body != null) {
                            ToastUtils.showShort(body.message);
                        }
                    }
                }
            }

            @Override
            public void onProgress(int progress) {

            }
        };
        OssManager.getInstance().getUploader().upload(this, JsonUtils.toJson(ossRequestEntity), requestBody.objectName, filePath, callback);
    }
}
