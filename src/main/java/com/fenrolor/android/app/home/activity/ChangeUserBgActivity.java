/*
 * Lets the user choose a profile cover in one of two modes: images from the personal album page
 * (cover type "0") or one custom image from the gallery picker (cover type "1"). initData and
 * onResume read the cached account's cover type and restore the matching mode. onClick switches
 * modes and handles add, delete, preview and save, and onActivityResult feeds picker or album
 * results back in. Saving a custom image uploads the first selected item to OSS, then posts the
 * returned URL to the user update endpoint. Mode switches change the cached user's cover type at
 * once, and onDestroy writes back originalCoverType, which only a successful save updates.
 */
package com.fenrolor.android.app.home.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.ToastUtils;
import com.fenrolor.android.R;
import com.fenrolor.android.activity.UserAlbumActivity;
import com.fenrolor.android.app.common.ui.BaseActivity;
import com.fenrolor.android.app.home.model.ImageInfo;
import com.fenrolor.android.base.BaseViewModelProviderKt;
import com.fenrolor.android.bean.OSSKeyEntity;
import com.fenrolor.android.bean.ServerBody;
import com.fenrolor.android.databinding.HomeChangeUserBgBinding;
import com.fenrolor.android.observer.OSSCallbackImpl;
import com.fenrolor.android.oss.OSSRequestBody;
import com.fenrolor.android.oss.OSSRequestEntity;
import com.fenrolor.android.viewmodel.VideoViewModel;
import com.fenrolor.android.vm.FunctionViewModelFactory;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.utils.MediaUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import com.fenrolor.android.app.common.ui.CommonAdapter;
import unnamed.HttpClient;
import unnamed.ImageLoader;
import unnamed.HttpCallback;
import unnamed.JsonUtils;
import unnamed.LogUtils;
import unnamed.OnResultCallback;
import unnamed.OssManager;
import unnamed.PageGuard;
import unnamed.PictureSelectorHelper;
import unnamed.AccountManager;
import com.fenrolor.android.app.common.ui.ViewHolder;
import unnamed.DensityUtils;
import unnamed.UiUtil;
import com.blankj.utilcode.util.ScreenUtils;
import unnamed.Base64Util;

public class ChangeUserBgActivity extends BaseActivity {

    /**
     * Set in initView, before initData uses it to reach the header, the grid and both mode labels.
     */
    public HomeChangeUserBgBinding binding;
    /**
     * 相册数据集
     */
    public CommonAdapter<ImageInfo> mediaAdapter;
    /**
     * 标记用户选择的是相册图片还是来自DIY的封面
     */
    public boolean fromAlbum;
    /**
     * Holds the custom-mode selection. Only index 0 is shown, previewed and uploaded. The list is
     * seeded from the saved cover media when the stored type is "1", appended to by addMedia and
     * emptied by the delete button.
     */
    public ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Obtained in initData; openPicker asks it for the OSS key each time the picker opens.
     */
    public VideoViewModel videoViewModel;
    /**
     * The cover type read from the account when the screen opens. onDestroy writes it back so that
     * unsaved mode switches are undone, and a successful upload sets it to "1".
     */
    public String originalCoverType;

    /**
     * Returns the activity itself, which addMedia uses as the Context for its image and video size
     * lookups.
     */
    public Context getContext() {
        return this;
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.home_change_user_bg);
    }

    @Override
    public void initData() {
        setTitleText("更换封面");
        binding.headBinding.headRightText.setText("保存");
        binding.headBinding.headRightText.setTextColor(ContextCompat.getColor(this, R.color.app_color));
        binding.headBinding.headRightText.setVisibility(View.VISIBLE);

        videoViewModel = BaseViewModelProviderKt.obtainViewModel(this, FunctionViewModelFactory.get(this), VideoViewModel.class);

        // When PageGuard asks for it, the activity closes before any account state is read or
        // changed.
        if (PageGuard.shouldFinish()) {
            finish();
            return;
        }
        originalCoverType = AccountManager.getUser().getCoverType();
        // A custom cover is stored. The custom mode is selected through its click handler, which
        // also sets the type and label icons. The saved cover is shown, and selectedMedia is
        // seeded with the saved media so preview and delete work without picking again.
        if (TextUtils.equals(originalCoverType, "1")) {
            fromAlbum = false;
            findView(R.id.tv_diy).performClick();
            ImageLoader.load(findImageView(R.id.iv_add), AccountManager.getUser().getCover());
            selectedMedia.add(AccountManager.getCoverMedia());
            findView(R.id.iv_del).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the screen resumes with type "0", album mode is selected through its click
        // handler and the grid is rebuilt from the URLs in the cached cover string.
        if (TextUtils.equals(AccountManager.getUser().getCoverType(), "0")) {
            fromAlbum = true;
            findView(R.id.area_xiangce).performClick();
            showServerImages(parseServerUrls(AccountManager.getUser().getCover()));
        }
    }

    public final void openPicker() {
        videoViewModel.getOSSKey();
        // The picked list is handed to addMedia, which fills in sizes and updates the thumbnail.
        PictureSelectorHelper.getInstance().openGallery(this, 1, null, new OnResultCallback(this) {
            @Override
            public void call(ArrayList<LocalMedia> medias) {
                ChangeUserBgActivity.this.addMedia(medias);
            }
        });
    }

    public final void addMedia(ArrayList<LocalMedia> selectedList) {
        // Missing dimensions are read from the file with the image or video size lookup, chosen by
        // MIME type. Items of any other type keep a width or height of zero.
        for (LocalMedia media : selectedList) {
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(getContext(), media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(getContext(), media.getPath());
                    media.setWidth(videoExtraInfo.getWidth());
                    media.setHeight(videoExtraInfo.getHeight());
                }
            }
        }
        // Only index 0 is displayed. iv_add opens the picker only while iv_del is hidden, which
        // happens after the list is cleared, so a new pick normally lands at index 0.
        if (selectedList.size() > 0) {
            selectedMedia.addAll(selectedList);
            LocalMedia media = selectedMedia.get(0);
            ImageLoader.load(findImageView(R.id.iv_add), media.getRealPath());
            findView(R.id.iv_del).setVisibility(View.VISIBLE);
        }
    }

    /**
     * 服务端字段返回url
     */
    public List<ImageInfo> parseServerUrls(String coverServerUrls) {
        // Splits a comma-separated cover string into ImageInfo items and skips empty pieces, so
        // "a,,b" gives two items. A single value without a comma is kept only if it starts with
        // "http". A null or empty string gives an empty list.
        List<ImageInfo> list = new ArrayList<>();
        if (!TextUtils.isEmpty(coverServerUrls)) {
            if (coverServerUrls.contains(",")) {
                String[] split = coverServerUrls.split(",");
                for (String url : split) {
                    if (!TextUtils.isEmpty(url)) {
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setServerUrl(url);
                        list.add(imageInfo);
                    }
                }
            } else if (coverServerUrls.startsWith("http")) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setServerUrl(coverServerUrls);
                list.add(imageInfo);
            }
        }
        return list;
    }

    public final void showServerImages(List<ImageInfo> selectedImages) {
        // Each cell is a quarter of the screen width left after 88dp of margins and gaps. On a
        // 1080px screen at density 3 that is (1080 - 264) / 4 = 204px.
        int width = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(88)) / 4;
        UiUtil.setGridSize(binding.gridView, 0, width);
        mediaAdapter = new CommonAdapter<ImageInfo>(this, selectedImages, R.layout.home_item_media) {
            @Override
            public int getCount() {
                // At most four cells are shown, even when more URLs exist.
                if (mDatas.size() > 4) {
                    return 4;
                } else {
                    return super.getCount();
                }
            }

            @Override
            public void convert(ViewHolder holder, ImageInfo item) {
                ImageView imageView = (ImageView) holder.getView(R.id.iv_1);
                // Tapping a cell opens a preview of the whole list, starting at that cell's
                // position.
                imageView.setOnClickListener(v -> previewImages(selectedImages, holder, v));
                UiUtil.setSize(imageView, width, width);
                holder.getView(R.id.iv_2).setVisibility(View.GONE);
                ImageLoader.load(imageView, item.getServerUrl());
                // The fourth cell (position 3) carries the overflow badge. With 7 URLs it shows
                // "+3", and with 150 URLs it is capped at "+99". Every other cell hides the badge.
                if (mDatas.size() > 4 && holder.getPosition() == 3) {
                    int count = mDatas.size() - 4;
                    if (count >= 99) count = 99;
                    holder.setText(R.id.tv_num, "+" + count).setVisibility(View.VISIBLE);
                } else {
                    holder.setText(R.id.tv_num, "+" + (mDatas.size() - 4)).setVisibility(View.GONE);
                }
            }

            private void previewImages(List<ImageInfo> selectedImages, ViewHolder holder, View view) {
                ArrayList<LocalMedia> medias = new ArrayList<>();
                // Every URL becomes a remote LocalMedia, so the preview can page through the items
                // hidden behind the badge.
                for (int i = 0; i < selectedImages.size(); i++) {
                    medias.add(LocalMedia.generateHttpAsLocalMedia(selectedImages.get(i).getServerUrl()));
                }
                PictureSelectorHelper.getInstance().preview(ChangeUserBgActivity.this, null, holder.getPosition(), false, medias);
            }
        };
        binding.gridView.setAdapter(mediaAdapter);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.aty_head_tv_right) {
            // Saving in album mode only shows the success toast; this screen sends no request for
            // it.
            if (fromAlbum) {
                ToastUtils.showShort("保存成功");
                return;
            }
            if (selectedMedia.isEmpty()) {
                ToastUtils.showShort("请选择背景图片");
                return;
            }
            showLoading();
            // The bucket comes from the key entity that OssManager holds at this moment.
            OSSKeyEntity ossKeyEntity = OssManager.getInstance().getKeyEntity();

            OSSRequestBody ossRequestBody = new OSSRequestBody();
            ossRequestBody.objectName = OssManager.getInstance().getObjectName(selectedMedia.get(0).getRealPath());
            ossRequestBody.bucket = ossKeyEntity.bucketName;
            ossRequestBody.size = selectedMedia.get(0).getSize();
            ossRequestBody.business = 0;

            // The lower-cased MIME type picks the request codes. jpeg or jpg gives mimeType 0 and
            // mediaType 0, png gives 1 and 0, and gif gives 2 and 1. Any other type leaves both
            // fields unset.
            String mimeType = selectedMedia.get(0).getMimeType().toLowerCase();
            if (mimeType.contains("jpeg") || mimeType.contains("jpg")) {
                ossRequestBody.mimeType = 0;
                ossRequestBody.mediaType = 0;
            } else if (mimeType.contains("gif")) {
                ossRequestBody.mimeType = 2;
                ossRequestBody.mediaType = 1;
            } else if (mimeType.contains("png")) {
                ossRequestBody.mimeType = 1;
                ossRequestBody.mediaType = 0;
            }
            ossRequestBody.environment = "https://api.example";
            // The timestamp and the JSON request body are each Base64-encoded. The entity's JSON
            // is then handed to the uploader together with the object name and the local file
            // path.
            OSSRequestEntity ossRequestEntity = new OSSRequestEntity(
                    Base64Util.encode(String.valueOf(System.currentTimeMillis())),
                    Base64Util.encode(JsonUtils.toJson(ossRequestBody)));

            // 上传图片
            OssManager.getInstance().getUploader().upload(this, JsonUtils.toJson(ossRequestEntity),
                    ossRequestBody.objectName, selectedMedia.get(0).getRealPath(), new OSSCallbackImpl<PutObjectRequest, PutObjectResult>() {
                        @Override
                        public void onProgress(int progress) {
                        }

                        @Override
                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                            // The profile is updated only for an HTTP 200 whose callback body has
                            // code 0. Otherwise the loading dialog is closed, and the server
                            // message is shown when the code is nonzero.
                            if (result.getStatusCode() == 200) {
                                ServerBody serverBody = JsonUtils.fromJson(result.getServerCallbackReturnBody(), ServerBody.class);
                                if (serverBody.code == 0) {
                                    // Sends coverType "1" and the uploaded URL as key/value pairs.
                                    // On success it updates the cached user, originalCoverType and
                                    // the cover media saved through AccountManager, so onDestroy
                                    // keeps the new type.
                                    HttpClient.post("/api/tduser/update", new HttpCallback() {
                                        @Override
                                        public void onSuccess(JSONObject response) {
                                            super.onSuccess(response);
                                            ChangeUserBgActivity.this.dismissLoading();
                                            AccountManager.getUser().setCoverType("1");
                                            AccountManager.getUser().setCover(serverBody.data.url);
                                            ToastUtils.showShort("保存成功");

                                            originalCoverType = "1";
                                            selectedMedia.get(0).setServerUrl(serverBody.data.url);
                                            AccountManager.saveCoverMedia(JsonUtils.toJson(selectedMedia.get(0)));
                                        }
                                    }, "coverType", "1", "cover", serverBody.data.url);
                                } else {
                                    ChangeUserBgActivity.this.dismissLoading();
                                    ToastUtils.showShort(serverBody.message);
                                }
                            } else {
                                ChangeUserBgActivity.this.dismissLoading();
                            }
                        }
                    });
        } else if (id == R.id.area_xiangce) {
            // Mode switches write the type to the cached user at once, and the label icons mark
            // the active mode.
            fromAlbum = true;
            AccountManager.getUser().setCoverType("0");
            DensityUtils.setDrawable(binding.albumText, R.mipmap.report_pre, 2);
            DensityUtils.setDrawable(binding.diyText, R.mipmap.report_nor, 2);
        } else if (id == R.id.tv_diy) {
            fromAlbum = false;
            AccountManager.getUser().setCoverType("1");
            DensityUtils.setDrawable(binding.albumText, R.mipmap.report_nor, 2);
            DensityUtils.setDrawable(binding.diyText, R.mipmap.report_pre, 2);
        } else if (id == R.id.iv_add) {
            // Tapping the add image always moves the screen to custom mode first.
            if (fromAlbum) {
                fromAlbum = false;
                AccountManager.getUser().setCoverType("1");
                DensityUtils.setDrawable(binding.albumText, R.mipmap.report_nor, 2);
                DensityUtils.setDrawable(binding.diyText, R.mipmap.report_pre, 2);
            }
            // The delete icon's visibility acts as the has-selection flag: when it is visible the
            // tap previews the current selection, and when it is hidden the tap opens the picker.
            if (findView(R.id.iv_del).getVisibility() == View.VISIBLE) {
                PictureSelectorHelper.getInstance().preview(this, null, 0, false, selectedMedia);
            } else {
                openPicker();
            }

        } else if (id == R.id.iv_del) {
            // Hiding the icon, restoring the placeholder and clearing the list together return the
            // slot to its empty state, so the next tap on it opens the picker.
            view.setVisibility(View.GONE);
            ImageLoader.loadResource(findImageView(R.id.iv_add), R.mipmap.tiezi_add);
            selectedMedia.clear();
        } else if (id == R.id.tv_xaignce_select || id == R.id.ll_xaignce_select) {
            //个人相册
            fromAlbum = true;
            // Does the same as the album mode switch, then opens the personal album page. Its
            // selection comes back through onActivityResult while album mode is on.
            AccountManager.getUser().setCoverType("0");
            DensityUtils.setDrawable(binding.albumText, R.mipmap.report_pre, 2);
            DensityUtils.setDrawable(binding.diyText, R.mipmap.report_nor, 2);
            UserAlbumActivity.launch(this);
        }
    }

    /**
     * 图片选择与相册页面回传
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            LogUtils.log("Srz >>> ");
            // Picker results (CHOOSE_REQUEST, REQUEST_CAMERA) are taken only in DIY mode, and the album page result
            // (103) only in album mode. A result that arrives in the other mode is ignored.
            if ((requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) && !fromAlbum) {
                addMedia(PictureSelector.obtainSelectorList(data));
            } else if (requestCode == 103 && fromAlbum) {
                // The album page returns its selection as a serializable ImageInfo list under
                // photoPickSelectedList, which replaces the grid contents.
                showServerImages((ArrayList<ImageInfo>) data.getSerializableExtra("photoPickSelectedList"));
            }
        } else if (resultCode == RESULT_CANCELED) {
            LogUtils.log("Srz >>> ");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 如果退出时没有点击保存，则恢复原来的封面类型
        AccountManager.getUser().setCoverType(originalCoverType);
    }
}
