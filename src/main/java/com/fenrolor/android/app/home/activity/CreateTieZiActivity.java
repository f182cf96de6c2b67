/*
 * Lets the user write a post with a title, body, category and up to maxImageCount photos, then
 * publishes it. initData wires the two inputs and their text watchers and builds the photo grid.
 * Camera and picker results come back through onActivityResult into addSelectedImages and
 * resetImageList. Tapping tv_fenLei fetches categories once (action 4098) and keeps the
 * CategoryPopup. Tapping tv_fabu runs publishPost, which uploads photos that have no server URL
 * through ImageUploadCallback and sends the publish request (action 4097) once the shared pending
 * counter reaches zero. Publishing reads the chosen category as a LogModel from the tv_fenLei
 * view's tag.
 */
package com.fenrolor.android.app.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.fenrolor.android.R;
import com.fenrolor.android.app.common.ui.BaseActivity;
import com.fenrolor.android.app.home.model.ImageInfo;
import com.fenrolor.android.app.home.model.LogModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

import unnamed.CategoryPopup;
import unnamed.HttpClient;
import com.fenrolor.android.app.common.ui.CommonAdapter;
import unnamed.ImageCompressUtil;
import unnamed.ImageLoader;
import unnamed.ApiPaths;
import unnamed.JsonUtils;
import unnamed.ResultCallback;
import unnamed.ThreadUtil;
import unnamed.UiUtil;
import com.fenrolor.android.app.common.ui.ViewHolder;
import unnamed.DensityUtils;
import unnamed.KeyboardUtils3;

public class CreateTieZiActivity extends BaseActivity
{

    /**
     * Cap on real photos. It is passed to the picker, and resetImageList uses it to decide whether
     * an add tile still fits.
     */
    public int maxImageCount = 10;
    public EditText titleInput;
    public EditText contentInput;
    /**
     * Its list is changed in place by addSelectedImages, resetImageList and the delete button, and
     * publishPost reads it. Each item is either a photo with a local path (plus a server URL once
     * uploaded) or the add-button placeholder.
     */
    public CommonAdapter<ImageInfo> imageAdapter;
    public GridView imageGrid;
    public CategoryPopup categoryPopup;

    @Override
    public void onRequestSuccess(int actionType, JSONObject data)
    {
        super.onRequestSuccess(actionType, data);
        switch (actionType)
        {
            case 4097:
                // Ends the loading that publishPost showed. The screen closes 2000 ms after the
                // success toast.
                dismissLoading();
                UiUtil.showToast("发布成功");

                ThreadUtil.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        finish();
                    }
                }, 2000);
                break;

            case 4098:
            {
                // The categories arrive as a JSON string under "data" and are parsed into LogModel
                // items.
                String json = data.optString("data");

                List<LogModel> list = JsonUtils.parseArray(json, LogModel.class);
                if (list != null && list.size() > 0)
                {
                    // The popup is built only after categories arrive and is kept in
                    // categoryPopup, so later taps on tv_fenLei reuse it without a new request.
                    categoryPopup = new CategoryPopup(this, findView(R.id.tv_fenLei), list, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    //设置PopupWindow可获取焦点
                    categoryPopup.setFocusable(true);
                    //设置PopupWindow是否能响应外部点击事件
                    categoryPopup.setOutsideTouchable(true);

                    // Re-evaluates the publish button after a pick, because a category is one of
                    // its three requirements.
                    categoryPopup.setSelectCallback(new ResultCallback()
                    {
                        @Override
                        public void onResult(boolean success, Object data)
                        {
                            refreshPublishButton();
                        }
                    });

                    showCategoryPopup();
                }
                else
                {
                    // For an empty or unparsable list categoryPopup stays null, so the next tap
                    // sends the request again.
                    UiUtil.showToast("分类数据为空");
                }
            }
            break;
        }
    }

    @Override
    public void initView()
    {
        setContentView(R.layout.home_aty_create);
    }

    /**
     * Builds the adapter over a new list seeded with one add-button tile, so a post with no photos
     * shows only that tile. Each row shows either the add area or a photo with a delete icon.
     */
    public final void initImageGrid()
    {
        imageAdapter = new CommonAdapter<ImageInfo>(this, new ArrayList<ImageInfo>(), R.layout.home_item_picture)
        {

            @Override
            public void convert(ViewHolder holder, final ImageInfo item)
            {
                if (item.isAddButton())
                {
                    holder.getView(R.id.area_add).setVisibility(View.VISIBLE);
                    holder.getView(R.id.iv_pic).setVisibility(View.GONE);
                    holder.getView(R.id.iv_del).setVisibility(View.GONE);

                    holder.getView(R.id.area_add).setOnClickListener(new View.OnClickListener()
                    {

                        @Override
                        public void onClick(View view)
                        {
                            // Opens the picker with the cap and the current adapter list, add tile
                            // included. Its selection comes back through onActivityResult.
                            PhotoPickerActivity.launch(CreateTieZiActivity.this, maxImageCount, false, imageAdapter.getData());
                        }
                    });
                }
                else
                {
                    holder.getView(R.id.area_add).setVisibility(View.GONE);
                    holder.getView(R.id.iv_pic).setVisibility(View.VISIBLE);
                    holder.getView(R.id.iv_del).setVisibility(View.VISIBLE);

                    ImageLoader.load((ImageView) holder.getView(R.id.iv_pic), item.getPath());

                    holder.getView(R.id.iv_del).setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            // Removes the item by reference, then resetImageList runs, so the add
                            // tile can come back once the count drops below the cap.
                            imageAdapter.getData().remove(item);
                            resetImageList();
                        }
                    });
                }

                // Set on iv_pic for both kinds of row. On an add row iv_pic is hidden, so its
                // branch only hides the text cursors.
                holder.getView(R.id.iv_pic).setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        if (item.isAddButton())
                        {
                            contentInput.setCursorVisible(false);
                            titleInput.setCursorVisible(false);
                        }
                        else
                        {
                            // Preview opens at index 0 of a one-item list, so only the tapped
                            // photo is shown.
                            PhotoPreviewActivity.launchPre(CreateTieZiActivity.this, 0, Collections.singletonList(item.getPath()));
                        }
                    }
                });
            }
        };

        ImageInfo imageInfo = new ImageInfo();
        imageInfo.setAddButton(true);
        imageAdapter.getData().add(imageInfo);

        imageGrid.setAdapter(imageAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only RESULT_OK is handled; any other result leaves the grid unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode)
        {
            case Activity.RESULT_OK:
                switch (requestCode)
                {

                    // 图像采集
                    case 102:
                        // The camera branch reads the shared UiUtil.photoFile, not the intent. A
                        // null or missing file shows a retry toast instead.
                        if (null != UiUtil.photoFile && UiUtil.photoFile.exists())
                        {
                            //处理图片,根据实际情况进行压缩
                            ImageCompressUtil.compress(UiUtil.photoFile.getPath(), 720, 1280, 90);

                            // 最后通知图库更新
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(UiUtil.photoFile)));
                            // One captured photo is appended to the grid; it does not replace
                            // earlier picks.
                            addSelectedImages(null, UiUtil.photoFile.getAbsolutePath());
                        }
                        else
                        {
                            Toast.makeText(this, "获取照片失败，请重试", Toast.LENGTH_SHORT).show();
                        }
                        break;

                    // 图像选取
                    case 103:
                        // The picker returns its whole selection, which replaces the grid list.
                        ArrayList<ImageInfo> imageList = (ArrayList<ImageInfo>) data.getSerializableExtra("photoPickSelectedList");
                        if (imageList != null && imageList.size() > 0)
                        {
                            addSelectedImages(imageList, imageList.get(0).getPath());
                        }
                        else
                        {
                            addSelectedImages(imageList, null);
                            resetImageList();
                        }
                        break;
                }
        }
    }

    /**
     * A non-empty imageList replaces the grid contents. Otherwise a non-empty path is appended as
     * a new ImageInfo, and a null list with an empty path changes nothing. Example: [p1, p2, add]
     * plus camera path x gives [p1, p2, add, x]; resetImageList then removes add and appends a
     * fresh one, giving [p1, p2, x, add].
     */
    public final void addSelectedImages(ArrayList<ImageInfo> imageList, String imagePath)
    {
        List<ImageInfo> list = imageAdapter.getData();
        if (imageList != null && imageList.size() > 0)
        {
            list.clear();
            list.addAll(imageList);
        }
        else
        {
            if (!TextUtils.isEmpty(imagePath))
            {
                ImageInfo info = new ImageInfo();
                info.setPath(imagePath);
                list.add(info);
            }
        }

        resetImageList();
    }

    public final void resetImageList()
    {
        List<ImageInfo> list = imageAdapter.getData();

        for (int i = 0; i < list.size(); i++)
        {
            ImageInfo info = list.get(i);
            if (info.isAddButton() || TextUtils.isEmpty(info.getPath()))
            {
                list.remove(info);
            }
        }

        // With maxImageCount 10, nine photos leave room, so a tenth tile becomes the add button.
        // Ten photos get no add tile, so nothing more can be picked from the grid.
        if (list.size() < maxImageCount)
        {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setAddButton(true);
            list.add(imageInfo);
        }

        // Redraws the grid after every change to the shared list.
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_fenLei)
        {
                // The keyboard is hidden before either the request or the popup.
                KeyboardUtils3.hideKeyboard(this);

                if (categoryPopup == null)
                {
                    showLoading();
                    // The first tap requests page 1 with size 100 behind a loading indicator;
                    // later taps reuse the cached popup.
                    sendRequest(4098, "/tdcard/type/findPage", "page", "1", "size", "100");
                }
                else
                {
                    showCategoryPopup();
                }

        }
        else if (id == R.id.tv_fabu)
        {
                new Thread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        publishPost();
                    }
                }).run();
        }
    }

    @Override
    public void initData()
    {
        setTitleText("创建帖子");

        imageGrid = (GridView) findView(R.id.gridView);
        titleInput = (EditText) findView(R.id.et_title);
        contentInput = (EditText) findView(R.id.et_content);

        titleInput.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                refreshPublishButton();
                // Shows the current length against 30; this watcher does not enforce the limit.
                setViewText(R.id.tv_title_tips, titleInput.getText().length() + "/30");
            }
        });
        contentInput.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                refreshPublishButton();
                // Same as the title counter, against 300.
                setViewText(R.id.tv_content_tips, contentInput.getText().length() + "/300");
            }
        });

        initImageGrid();
    }

    /**
     * Only swaps the background: login_btn_bg when title, content and category tag are all
     * present, otherwise login_btn_bg_nor. Taps still reach publishPost, which repeats these
     * checks with toasts.
     */
    public final void refreshPublishButton()
    {
        if (TextUtils.isEmpty(contentInput.getText().toString()) || TextUtils.isEmpty(titleInput.getText().toString()) || findView(R.id.tv_fenLei).getTag() == null)
        {
            findView(R.id.tv_fabu).setBackgroundResource(R.drawable.login_btn_bg_nor);
        }
        else
        {
            findView(R.id.tv_fabu).setBackgroundResource(R.drawable.login_btn_bg);
        }
    }

    public final void showCategoryPopup()
    {
        if (categoryPopup != null)
        {
            View rootView = getWindow().getDecorView();
            // Anchored at the bottom of the window's decor view, using the MATCH_PARENT width the
            // popup was built with.
            categoryPopup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        }
    }

    // 启动发帖页面
    public static void launch(Activity activity)
    {
        Intent i = new Intent(activity, CreateTieZiActivity.class);
        activity.startActivity(i);
    }

    /**
     * Checks title, then content, then category, and stops at the first missing one with its
     * toast. Example: photo A already has server URL "u1" and B and C have none. The builder
     * becomes "u1" and the counter 2; each successful upload appends its URL and decrements the
     * counter, and the one that reaches 0 publishes.
     */
    public final void publishPost()
    {
        String title = titleInput.getText().toString();
        String context = contentInput.getText().toString();

        if (TextUtils.isEmpty(title))
        {
            UiUtil.showToast("请输入标题");
            return;
        }

        if (TextUtils.isEmpty(context))
        {
            UiUtil.showToast("请输入内容");
            return;
        }

        if (findView(R.id.tv_fenLei).getTag() == null)
        {
            UiUtil.showToast("请选择分类");
            return;
        }

        final LogModel category = (LogModel) findView(R.id.tv_fenLei).getTag();

        showLoading("正在发布...");
        // 开始上传图片
        List<ImageInfo> imageInfoList = imageAdapter.getData();
        final StringBuilder imageUrlBuilder = new StringBuilder();
        // The builder and counter are shared by every callback of this publish. The full count is
        // taken in a separate pass before any upload starts, so an early completion cannot reach
        // zero while photos are still being counted.
        final AtomicInteger imageUploadCount = new AtomicInteger(0);

        // 统计待上传的图片，已上传的则拼接服务器地址
        for (int i = 0; i < imageInfoList.size(); i++)
        {
            ImageInfo imageInfo = imageInfoList.get(i);
            if (imageInfo.isAddButton() || TextUtils.isEmpty(imageInfo.getPath()))
            {
                continue;
            }

            if (TextUtils.isEmpty(imageInfo.getServerUrl()))
            {
                imageUploadCount.incrementAndGet();
            }
            else
            {
                if (TextUtils.isEmpty(imageUrlBuilder.toString()))
                {
                    imageUrlBuilder.append(imageInfo.getServerUrl());
                }
                else
                {
                    imageUrlBuilder.append(",").append(imageInfo.getServerUrl());
                }
            }
        }

        // 没有待上传的图片时直接提交
        if (imageUploadCount.get() == 0)
        {
            // With no pending uploads this publishes at once, with the already uploaded URLs or an
            // empty string.
            requestPublish(category, title, context, imageUrlBuilder.toString());
            return;
        }

        // 处理上传图片并开始上传图片
        for (int i = 0; i < imageInfoList.size(); i++)
        {
            final ImageInfo imageInfo = imageInfoList.get(i);
            // 跳过 + 按钮、未选择的图片和已上传的图片
            if (imageInfo.isAddButton() || TextUtils.isEmpty(imageInfo.getPath()) || !TextUtils.isEmpty(imageInfo.getServerUrl()))
            {
                continue;
            }

            // 上传完成后在回调中填充 imageInfo 的 serverUrl
            HttpClient.upload(new File(imageInfo.getPath()), ApiPaths.UPLOAD, new ImageUploadCallback(CreateTieZiActivity.this, imageInfo, imageUrlBuilder, imageUploadCount, category, title, context));
        }

    }

    /**
     * Title and content pass through DensityUtils.encode; the comma-joined image string and the
     * category id are sent as they are.
     */
    public final void requestPublish(LogModel category, String title, String context, String imageUrl)
    {
        String encodedTitle = DensityUtils.encode(title);
        sendRequest(4097, "/tdcard/publishCard", "context", DensityUtils.encode(context), "title", encodedTitle, "imgs", imageUrl, "type", category.getId());
    }

    // 提交数据到服务器
    public static void submitPost(CreateTieZiActivity activity, LogModel category, String title, String context, String imageUrl)
    {
        activity.requestPublish(category, title, context, imageUrl);
    }

}
