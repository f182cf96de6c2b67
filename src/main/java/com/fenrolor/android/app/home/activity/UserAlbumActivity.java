/*
 * Shows the user's album as a three-column grid and lets them add and delete photos. The album is
 * stored on the server as one comma-separated cover string: initData requests it, onRequestSuccess
 * parses it into the adapter, and deletion and the upload chain both post a rebuilt string back.
 * In manage mode, taps number the selected photos 1..n, and the highest number serves as the
 * selection count. Picked photos returning under request code 103 go to uploadImages, and
 * UploadCallback, CoverBuildTask and CoverSaveCallback complete each batch.
 */
package com.fenrolor.android.app.home.activity;

import unnamed.AccountManager;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrolor.android.R;
import com.fenrolor.android.app.common.ui.BaseActivity;
import com.fenrolor.android.app.home.model.ImageInfo;
import com.fenrolor.android.app.home.model.UserModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

import unnamed.ApiPaths;
import unnamed.ConfirmDialog;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.ImageLoader;
import unnamed.JsonUtils;
import com.fenrolor.android.app.common.ui.CommonAdapter;
import unnamed.UiUtil;
import unnamed.UserCache;
import com.fenrolor.android.app.common.ui.ViewHolder;
import unnamed.DensityUtils;
import com.blankj.utilcode.util.ScreenUtils;

public class UserAlbumActivity extends BaseActivity {

    /**
     * Also read by other classes through getPhotoAdapter; its list feeds the grid and every cover
     * string rebuilt here.
     */
    public CommonAdapter<ImageInfo> photoAdapter;
    public GridView gridView;

    public static CommonAdapter<ImageInfo> getPhotoAdapter(UserAlbumActivity activity) {
        return activity.photoAdapter;
    }

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, UserAlbumActivity.class));
    }

    @Override
    public void onRequestSuccess(int requestId, JSONObject data) {
        super.onRequestSuccess(requestId, data);
        // 0x1001 is the id that initData sends with the album request.
        if (requestId == 0x1001) {
            JSONObject o = data.optJSONObject("data");
            if (o != null) {
                String photoJson = JsonUtils.fromJson(o.toString(), UserModel.class).getCover();
                List<ImageInfo> images = parseImageList(photoJson);
                // Replaces the whole grid with the parsed list; a missing data object leaves the
                // grid unchanged.
                photoAdapter.setData(images);
            }
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.home_aty_user_album);
    }

    /**
     * Taps, select-all, invert and removeSelection assign numbers running 1..n with no gaps. While
     * only these set the numbers, the maximum equals the number of selected photos, and 0 means
     * none.
     */
    public final int getMaxSelectedIndex() {
        int index = 0;
        for (int i = 0; i < photoAdapter.getCount(); i++) {
            ImageInfo item = photoAdapter.getItem(i);
            index = Math.max(index, item.getSelectedIndex());
        }
        return index;
    }

    /**
     * Example: u1,u2 gives two items, and a single value is kept only if it starts with http.
     * Null, empty or any other single value gives an empty list, and pieces between commas are
     * neither checked nor trimmed.
     */
    public List<ImageInfo> parseImageList(String imageJson) {
        List<ImageInfo> images = new ArrayList<>();
        if (!TextUtils.isEmpty(imageJson) && imageJson.contains(",")) {
            // String.split drops trailing empty pieces but keeps inner ones, so a,,b yields an
            // item with an empty URL.
            String[] temp = imageJson.split(",");
            for (int i = 0; i < temp.length; i++) {
                ImageInfo image = new ImageInfo();
                image.setServerUrl(temp[i]);
                images.add(image);
            }
        } else if (!TextUtils.isEmpty(imageJson) && imageJson.startsWith("http")) {
            ImageInfo image = new ImageInfo();
            image.setServerUrl(imageJson);
            images.add(image);
        }
        return images;
    }

    public final void confirmDelete(int size) {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.titleView.setText("确认删除");
        dialog.contentView.setText("删除照片后无法恢复。确认删除选中的" + size + "张照吗");
        dialog.contentView.setVisibility(View.VISIBLE);
        dialog.confirmButton.setText("删除");
        dialog.cancelButton.setText("我再想想");
        dialog.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialog.dismiss();
                showLoading();
                // The cover string is built from the photos being kept, those with selection
                // number 0, because the server receives the full remaining list rather than the
                // removed ones.
                String photos = "";
                List<ImageInfo> data = photoAdapter.getData();
                for (ImageInfo info : data) {
                    if (info.getSelectedIndex() == 0) {
                        if (TextUtils.isEmpty(photos)) {
                            photos = info.getServerUrl();
                        } else {
                            photos = photos + "," + info.getServerUrl();
                        }

                    }
                }
                final String finalPhotos = photos;
                // On success the adapter is filtered by the same rule so that the grid matches
                // what was posted; onFinish hides the loading view shown above.
                HttpClient.post("/tduser/update", new HttpCallback() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        super.onSuccess(data);
                        AccountManager.getUser().setCoverType("0");
                        UiUtil.showToast("");
                        List<ImageInfo> l = new ArrayList<>();
                        for (ImageInfo info : photoAdapter.getData()) {
                            if (info.getSelectedIndex() == 0) {
                                l.add(info);
                            }
                        }
                        photoAdapter.setData(l);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dismissLoading();
                    }
                }, "coverType", "0", "cover", finalPhotos);
            }
        });
        dialog.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The first pass counts the images that still need uploading and collects the URLs of those
     * already uploaded; the second pass starts the uploads. The counter must be complete before
     * any upload starts, or an early result could drop it to zero while others are pending, and
     * both passes must skip the same items so the count matches the uploads started. Example:
     * three picks, one already holding URL u1, give builder u1 and counter 2.
     */
    public final void uploadImages(ArrayList<ImageInfo> selectedList) {
        showLoading("上传中...");
        final StringBuilder builder = new StringBuilder();
        final AtomicInteger counter = new AtomicInteger(0);
        for (int i = 0; i < selectedList.size(); i++) {
            ImageInfo item = selectedList.get(i);
            // Clears the selection number so that newly added photos show as unselected.
            item.setSelectedIndex(0);
            // The add-button tile and items without a local path are skipped.
            if (item.isAddButton()) {

            } else if (TextUtils.isEmpty(item.getPath())) {
            } else {
                if (TextUtils.isEmpty(item.getServerUrl())) {
                    counter.incrementAndGet();
                } else {
                    if (TextUtils.isEmpty(builder.toString())) {
                        builder.append(item.getServerUrl());
                    } else {
                        builder.append(",");
                        builder.append(item.getServerUrl());
                    }
                }
            }
        }
        for (int i = 0; i < selectedList.size(); i++) {
            final ImageInfo info = selectedList.get(i);
            info.setSelectedIndex(0);
            if (info.isAddButton()) {

            } else if (TextUtils.isEmpty(info.getPath())) {
            } else {
                if (TextUtils.isEmpty(info.getServerUrl())) {
                    File file = new File(info.getPath());
                    // Each upload gets its own callback, but all share the builder, the counter
                    // and the whole picked list, which CoverSaveCallback later adds to the grid.
                    HttpClient.upload(file, ApiPaths.UPLOAD,
                            new UploadCallback(this, info, builder, counter, selectedList));
                }
            }
        }
    }

    /**
     * 取消该项的选中，并把序号在它之后的项依次减一
     */
    public final void removeSelection(ImageInfo data) {
        // Example: with numbers 1,2,3, removing 2 turns 3 into 2 and clears the removed one. An
        // unselected item changes nothing, but the grid is still refreshed.
        if (data.getSelectedIndex() > 0) {
            int index = data.getSelectedIndex();
            for (ImageInfo photo : photoAdapter.getData()) {
                if (photo.getSelectedIndex() > index) {
                    photo.setSelectedIndex(photo.getSelectedIndex() - 1);
                }
            }
            data.setSelectedIndex(0);
        }
        photoAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        setTitleText("个人相册");
        setRightText(R.id.aty_head_tv_right, "管理", R.color.app_color).setVisibility(View.VISIBLE);

        gridView = (GridView) findViewById(R.id.gridView);
        List<ImageInfo> images = new ArrayList<>();
        photoAdapter = new CommonAdapter<ImageInfo>(this, images, R.layout.item_photo_picker) {
            @Override
            public void convert(ViewHolder holder, final ImageInfo data) {
                // The cell side is one third of the screen width less 36dp, applied to both the
                // image and its selection mask.
                int screenWidth = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(36);
                ImageView imageView = (ImageView) holder.getView(R.id.photo_picker_iv);
                View maskView = holder.getView(R.id.photo_picker_mask_view);
                UiUtil.setSize(imageView, screenWidth / 3, screenWidth / 3);
                UiUtil.setSize(maskView, screenWidth / 3, screenWidth / 3);
                ImageLoader.load(imageView, data.getServerUrl());
                //选中角标
                TextView coat = (TextView) holder.getView(R.id.tv_index);
                // Badge and mask are hidden first because grid cells are reused, and they are
                // shown again only for a selected item.
                coat.setVisibility(View.GONE);
                maskView.setVisibility(View.GONE);
                if (data.getSelectedIndex() > 0) {
                    coat.setVisibility(View.VISIBLE);
                    maskView.setVisibility(View.VISIBLE);
                    coat.setText(String.valueOf(data.getSelectedIndex()));
                }
            }
        };
        gridView.setAdapter(photoAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps toggle selection only while the bottom management bar is visible.
                if (findView(R.id.area_btm).getVisibility() == View.VISIBLE) {
                    ImageInfo item = photoAdapter.getItem(position);
                    if (item.getSelectedIndex() > 0) {
                        removeSelection(item);
                    } else {
                        // A new pick is numbered after the highest current number, e.g. with 1 and
                        // 2 taken it gets 3.
                        item.setSelectedIndex(getMaxSelectedIndex() + 1);
                        photoAdapter.notifyDataSetChanged();
                    }
                    int maxSelectedIndex = getMaxSelectedIndex();
                    if (maxSelectedIndex > 0) {
                        setViewText(R.id.tv_del, "删除(" + maxSelectedIndex + ")");
                    } else {
                        setViewText(R.id.tv_del, "删除");
                    }
                }
            }
        });
        // Without a logged-in user the screen closes before requesting the album, though the grid
        // and adapter are already set up by then.
        if (AccountManager.getUser() == null) {
            finish();
            return;
        }
        sendRequest(0x1001, ApiPaths.userAlbumPath, "userId", AccountManager.getUser().getId());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 103:
                // The picker's selection arrives as a serializable list under this key, and the
                // unchecked cast assumes ImageInfo elements.
                ArrayList<ImageInfo> photos = (ArrayList<ImageInfo>) data.getSerializableExtra("photoPickSelectedList");

                if (photos != null && photos.size() > 0) {
                    uploadImages(photos);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.aty_head_tv_right) {
                // The bottom bar's visibility acts as the manage-mode flag: leaving it clears
                // every selection and restores the add icon and labels, and entering it hides the
                // add icon.
                if (findView(R.id.area_btm).getVisibility() == View.VISIBLE) {
                    findView(R.id.area_btm).setVisibility(View.GONE);
                    findView(R.id.iv_add).setVisibility(View.VISIBLE);
                    setViewText(R.id.aty_head_tv_right, "管理");
                    for (ImageInfo item : photoAdapter.getData()) {
                        item.setSelectedIndex(0);
                    }
                    photoAdapter.notifyDataSetChanged();
                    setViewText(R.id.tv_del, "删除");
                } else {
                    setViewText(R.id.aty_head_tv_right, "取消");
                    findView(R.id.area_btm).setVisibility(View.VISIBLE);
                    findView(R.id.iv_add).setVisibility(View.GONE);
                }
        } else if (id == R.id.tv_del) {
                int maxSelectedIndex = getMaxSelectedIndex();
                if (maxSelectedIndex > 0) {
                    // The highest selection number is the count shown in the dialog.
                    confirmDelete(maxSelectedIndex);
                } else {
                    UiUtil.showToast("请选择需要删除的照片");
                }
        } else if (id == R.id.tv_reset) {
                for (ImageInfo item : photoAdapter.getData()) {
                    item.setSelectedIndex(0);
                }
                photoAdapter.notifyDataSetChanged();
                setViewText(R.id.tv_del, "删除");
                // Both the select-all and invert icons go back to the unselected image.
                DensityUtils.setDrawable((TextView) findView(R.id.tv_all), R.mipmap.report_nor, 2);
                DensityUtils.setDrawable((TextView) findView(R.id.tv_fanxuan), R.mipmap.report_nor, 2);
        } else if (id == R.id.tv_fanxuan) {
                TextView fanxuan = (TextView) v;
                // Inverts in grid order: unselected items get fresh numbers from 1 and selected
                // ones are cleared, e.g. 2,0,1,0 becomes 0,1,0,2 with a count of 2.
                int index = 0;
                for (int i = 0; i < photoAdapter.getCount(); i++) {
                    ImageInfo item = photoAdapter.getItem(i);
                    if (item.getSelectedIndex() == 0) {
                        item.setSelectedIndex(++index);
                    } else {
                        item.setSelectedIndex(0);
                    }
                }
                photoAdapter.notifyDataSetChanged();
                if (index > 0) {
                    setViewText(R.id.tv_del, "删除(" + index + ")");
                } else {
                    setViewText(R.id.tv_del, "删除");
                }
                DensityUtils.setDrawable(fanxuan, R.mipmap.picture_select, 2);
                DensityUtils.setDrawable((TextView) findView(R.id.tv_all), R.mipmap.report_nor, 2);
        } else if (id == R.id.iv_add) {
                PhotoPickerActivity.launch(this, 9, false, new ArrayList<>());
        } else if (id == R.id.tv_all) {
                TextView all = (TextView) v;
                int i = 0;
                for (ImageInfo item : photoAdapter.getData()) {
                    // Numbers every item 1..count in grid order, so the delete label shows the
                    // adapter count.
                    item.setSelectedIndex(++i);
                }
                photoAdapter.notifyDataSetChanged();
                setViewText(R.id.tv_del, "删除(" + photoAdapter.getCount() + ")");
                DensityUtils.setDrawable(all, R.mipmap.picture_select, 2);
                DensityUtils.setDrawable((TextView) findView(R.id.tv_fanxuan), R.mipmap.report_nor, 2);
        }
    }
}
