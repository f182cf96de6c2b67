/*
 * Loads the device's videos from MediaStore on a background task, keeps only rows whose file still
 * exists, and groups them by parent directory into folder models. The grid first shows every
 * video. Picking a folder in the popup rebuilds the grid's list with that folder's videos behind a
 * camera placeholder at row 0. A tap selects a video only if it is within the duration and size
 * limits, and the next button hands the selected item back through the launching intent.
 * requestStoragePermission obtains storage access before this screen is started for result 105.
 */
package com.fenrolor.android.app.home.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenrolor.android.R;
import com.fenrolor.android.app.common.ui.BaseActivity;
import com.fenrolor.android.app.home.model.VideoFolderModel;
import com.fenrolor.android.app.home.model.VideoInfo;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.VideoFolderAdapter;
import unnamed.LogUtils;
import unnamed.PermissionHelper;
import unnamed.UiUtil;
import unnamed.VideoAdapter;

public class LocalVideoListActivity extends BaseActivity{

    public GridView videoGridView;
    public VideoAdapter adapter;
    /**
     * Shared list: the background task fills it, the grid adapter is built over it, and the folder
     * popup clears and refills it in place rather than replacing it.
     */
    public List<VideoInfo> videoInfos=new ArrayList<>();

    public LinearLayout noResultLayout;
    /**
     * One entry per parent directory; contains and indexOf rely on VideoFolderModel's equals to
     * decide whether two videos share a folder.
     */
    public List<VideoFolderModel> folders = new ArrayList<>();
    /**
     * Parsed with Integer.parseInt on each tap and compared with the number before "MB" in a
     * video's size text.
     */
    public String maxSize="500";//最大上传视频为500m

    @Override
    public void initView() {
        setContentView(R.layout.activity_local_video_list);

        noResultLayout = (LinearLayout) findView(R.id.video_no_result_layout);
        videoGridView = (GridView) findView(R.id.local_video_gv);
        titleView = (TextView) findView(R.id.tv_title);
        // Called after the views are found because onPostExecute attaches the adapter to
        // videoGridView.
        loadVideos();

        videoGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The camera placeholder has no size or path, so a tap on it picks nothing.
                if (adapter != null && !videoInfos.get(position).carmera) {
                    String size = videoInfos.get(position).getSize();
                    // MediaStore durations are in milliseconds, so 300000 is 5 minutes; a video of
                    // exactly 300000 ms passes.
                    if (videoInfos.get(position).getDuration()>300000){
                        UiUtil.showToast("目前仅支持小于等于5分钟的视频");
                        return;
                    }
                    // The size text comes from formatSize, so anything of 1 MB or less is in KB
                    // and skips this check. For example, "612.5MB" gives 612.5 > 500 and is
                    // rejected, while "500.0MB" is not greater than 500 and passes.
                    if (size.contains("MB")){
                        float sizeNum = Float.valueOf(size.substring(0, size.indexOf("MB")));
                        if (sizeNum>Integer.parseInt(maxSize)) {
                            UiUtil.showToast("目前仅支持小于500MB的视频");
                            return;
                        }
                    }
                    adapter.selectItem(position);
                }
            }
        });
    }


    // 加载本地视频列表
    public final void loadVideos(){
        AsyncTask<Void, Void, Void> loadTask = new AsyncTask<Void, Void, Void>() {

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            public Void doInBackground(Void... voids) {
                Uri uri = null;
                ContentResolver cr = null;
                Cursor cursor = null;
                String videoTitle;
                String videoPath;
                long videoDate;
                long videoSize;
                long videoDuration;
                int id;
                // Without mounted external storage nothing is loaded, but onPostExecute still
                // builds the grid adapter over the empty list.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    cr = getApplicationContext().getContentResolver();
                    // 查询全部列，按_id降序
                    cursor = cr.query(uri, null, null, null, MediaStore.Video.Media._ID + " desc");
                } else {
                    return null;
                }
                if (cursor == null) {
                    return null;
                }
                // On an empty cursor moveToFirst leaves isAfterLast true, so the loop body never
                // runs.
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    videoTitle = cursor.getString(cursor.getColumnIndexOrThrow((MediaStore.Video.Media.TITLE)));
                    videoPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                    videoDate = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED));//取得视频文件的添加时间
                    videoSize = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                    // The duration is read with getInt and stored into a long.
                    videoDuration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                    id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                    LogUtils.log("ID_;"+id+"====title:" + videoTitle + "===size:" + formatSize(videoSize) + "===duration:" + videoDuration + "===path:" + videoPath + "===date:" + videoDate);
                    // Rows whose file path no longer exists on disk are skipped, so neither the
                    // grid nor any folder lists them.
                    if (new File(videoPath).exists()) {
                        VideoInfo info = new VideoInfo();
                        info.setId(id);
                        info.setName(videoTitle);
                        info.setSize(formatSize(videoSize));
                        info.setDuration(videoDuration);
                        info.setPath(videoPath);
                        info.setCreateTime(videoDate);
                        videoInfos.add(info);

                        //扫描出来的视频按照文件路径分类
                        //新建文件夹，不包括子文件夹的文件
                        File file = new File(videoPath);
                        // A fresh model is built for every video. When its folder is already
                        // listed, this model is discarded and the video joins the existing one, so
                        // a folder's cover stays the first video seen, the highest _id under the
                        // descending sort.
                        VideoFolderModel folder = new VideoFolderModel();
                        // 获取文件的父目录的路径
                        folder.path = file.getParentFile().getAbsolutePath();
                        // 获取文件夹的名称
                        folder.name = file.getParentFile().getName();
                        //取第一张图作为封面
                        folder.cover = info;
                        if (!folders.contains(folder)) { // 判断是否已添加当前目录了，没添加则新增一个目录
                            ArrayList<VideoInfo> images = new ArrayList<VideoInfo>();
                            folder.imageInfos = images;
                            images.add(info);
                            folders.add(folder);
                        } else { // 存在，则讲文件放入对应的目录中
                            VideoFolderModel f = folders.get(folders.indexOf(folder));
                            f.imageInfos.add(info);
                        }
                    }

                    // folderAdapter is assigned here on the background thread over the shared
                    // folders list; showFolderPopup later attaches it to the popup's list.
                    if (folders != null && folders.size() > 0) {
                        folderAdapter = new VideoFolderAdapter(LocalVideoListActivity.this, folders);
                    }
                    cursor.moveToNext();
                }
                cursor.close();
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                dismissLoading();
                if (videoInfos != null) {
                    // This grid list holds all folders' videos and no camera placeholder; only a
                    // folder pick in the popup inserts one.
                    adapter = new VideoAdapter(LocalVideoListActivity.this, videoInfos);
                    videoGridView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }

            }
        };
        loadTask.execute();
    }


        @Override
    public void onDestroy() {
        super.onDestroy();
        // Each item's image path, when set, is deleted from disk as the screen is destroyed; the
        // video files themselves are not touched.
        if (videoInfos != null && videoInfos.size() > 0) {
            for (int i = 0; i < videoInfos.size(); i++) {
                if (!TextUtils.isEmpty(videoInfos.get(i).getImage())) {
                    File file = new File(videoInfos.get(i).getImage());
                    if (file.exists()) {
                        file.delete();
                    }
                }
            }

        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
                finish();
        } else if (id == R.id.tv_next) {
                    // Requires a built adapter. The item at its selected position goes back under
                    // "photoPickSelectedList" in this activity's own launch intent, and -1 is
                    // Activity.RESULT_OK.
                    getIntent().putExtra("photoPickSelectedList", adapter.getItem(adapter.getSelectedPosition()));
                    setResult(-1, getIntent());
                    finish();

        }

    }

    /**
     * Divides by 1048576 to 2 decimals with rounding mode 0 (ROUND_UP, away from zero) and uses MB
     * only when the result is strictly above 1. For example, 1572864 bytes gives "1.5MB", 1048576
     * bytes gives 1.0, which falls through to "1024.0KB", and 0 gives "0.0KB".
     */
    public static String formatSize(long size){ //总大小以字节位单位
        BigDecimal sizeBig = new BigDecimal(size);
        BigDecimal MBSize = new BigDecimal(1024*1024);
        BigDecimal KBSize = new BigDecimal(1024);
        float MB = (sizeBig.divide(MBSize, 2, 0)).floatValue();
        if (MB>1){
            return   MB+ "MB";
        }else
            return (sizeBig.divide(KBSize, 2, 0)).floatValue()+ "KB";
    }

    public VideoFolderAdapter folderAdapter;
    /**
     * -1 means no folder has been chosen, so the first tap on any row, including row 0, counts as
     * a change.
     */
    public int selectedFolderIndex = -1;// 目录选中位置
    public PopupWindow folderPopup;
    /** 显示目录弹出框

     */
    public final void showFolderPopup(View anchorView) {
        // The popup is built once and reused, and its list keeps the adapter it received on that
        // first build.
        if (folderPopup != null) {
            folderPopup.showAsDropDown(anchorView);
            return;
        }
        final View folderLayout = getLayoutInflater().inflate(R.layout.camerasdk_popup_folder, null);
        ListView folderListView = (ListView) folderLayout.findViewById(R.id.lsv_folder);
        folderListView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        folderListView.setAdapter(folderAdapter);
        // Both showAsDropDown overloads set the height to the screen height minus the anchor's
        // visible bottom, so the popup fills the space below the anchor. For example, a 2400 px
        // screen with the anchor ending at 300 gives 2100.
        folderPopup=new PopupWindow(folderLayout,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT){
            @Override
            public void showAsDropDown(View anchor) {
                // 按依附View的位置重新计算弹出框的可用高度
                Rect r = new Rect();
                anchor.getGlobalVisibleRect(r);
                int h =anchor.getResources().getDisplayMetrics().heightPixels - r.bottom;
                setHeight(h);
                super.showAsDropDown(anchor);
            }

            @Override
            public void showAsDropDown(View anchor, int xoff, int yoff) {
                // 按依附View的位置重新计算弹出框的可用高度
                Rect r = new Rect();
                anchor.getGlobalVisibleRect(r);
                int h = anchor.getResources().getDisplayMetrics().heightPixels - r.bottom;
                setHeight(h);
                super.showAsDropDown(anchor, xoff, yoff);
            }
        };
        // Together with the background drawable set below, these let a touch outside the popup
        // dismiss it.
        folderPopup.setFocusable(true);
        folderPopup.setOutsideTouchable(true);
        folderListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the folder already shown only closes the popup.
                if (selectedFolderIndex == position) {
                    folderPopup.dismiss();
                    return;
                }
                folderAdapter.selectItem(position);
                selectedFolderIndex = position;
                if (folderPopup != null)
                    folderPopup.dismiss();
                VideoFolderModel folder = folderAdapter.getItem(selectedFolderIndex);
                // Row 0 is the camera placeholder added below, so the folder's first video is
                // row 1.
                adapter.selectItem(1);
                if (folder != null) {
                    titleView.setText(folder.name);
                    /** 移动到新的目录*/
                    videoInfos.clear();
                    VideoInfo imageInfo=new VideoInfo();
                    imageInfo.carmera=true;
                    videoInfos.addAll(folder.imageInfos);
                    videoInfos.add(0,imageInfo);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        folderPopup.setContentView(folderLayout);
        // 0xB0000000 is ARGB black with alpha 0xB0, a translucent dim behind the folder list.
        folderPopup.setBackgroundDrawable(new ColorDrawable(0xB0000000));
        folderPopup.showAsDropDown(anchorView);
    }

    public TextView titleView;


    /**
     * On API 30+ without all-files access, this only opens the system settings page with request
     * code 100 and does not open the list; the caller has to call again afterwards. With access,
     * or below API 30 once PermissionHelper reports result code 1001, it starts this activity for
     * result with request code 105.
     */
    public static void requestStoragePermission(Activity  activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //Android 11及以上动态申请MANAGE_EXTERNAL_STORAGE权限
            if (!Environment.isExternalStorageManager()) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivityForResult(intent, 100);
            } else {
                Intent intent1 = new Intent(activity, LocalVideoListActivity.class);
                activity.startActivityForResult(intent1,105);
            }
        } else {
            //Android 11以下动态申请READ_EXTERNAL_STORAGE权限
            PermissionHelper.requestPermissions(activity, new PermissionHelper.ResultCallback() {
                @Override
                public void onResult(int resultCode, List<String> resultList) {
                    if (resultCode == 1001) {
                        Intent intent = new Intent(activity, LocalVideoListActivity.class);
                        activity.startActivityForResult(intent,105);
                    } else {
                        UiUtil.showToast("授权失败～");
                    }
                }

                // Empty on purpose in effect: the list is started only from onResult.
                @Override
                public void onGranted(int requestCode, List<String> resultList) {

                }

                @Override
                public void onDenied(int requestCode, List<String> resultList) {
                    UiUtil.showToast("授权失败！");
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }
}
