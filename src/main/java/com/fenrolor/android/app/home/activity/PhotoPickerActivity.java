/*
 * Lets the user pick up to a maximum number of local images from the device's media store, browse
 * them by folder, and return the picks to the calling activity. The static launch method first
 * checks storage access, then passes the maxCount, isShowCamera and selectedList extras. onCreate
 * reads those extras in initData, builds the grid and folder adapters, and starts the all-images
 * loader. Each loaded cursor is scanned on a thread pool, which sends images to the grid adapter
 * in batches through posted tasks. Folders are collected until the first scan's finishing task
 * sets scanFinished. Tapping Done or taking a camera shot packs the adapter's selection into
 * photoPickSelectedList and finishes with RESULT_OK.
 */
package com.fenrolor.android.app.home.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.fenrolor.android.R;
import com.fenrolor.android.app.home.model.ImageInfo;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.LogUtils;
import unnamed.FolderAdapter;
import unnamed.ImageAdapter;
import unnamed.ImageFolder;
import unnamed.ImageUtil;
import unnamed.LogUtils;
import unnamed.PermissionHelper;
import unnamed.ThreadPool;
import unnamed.ThreadUtil;
import unnamed.UiUtil;
import unnamed.DensityUtils;

/**
 * 相册选择器
 */
public class PhotoPickerActivity extends FragmentActivity implements View.OnClickListener {

    // Launch Photo Picker activity
    public static void launch(final Activity activity, final int maxNum, final boolean showCamera, final List<ImageInfo> selected) {
        // On API 30 and above the app needs full file access. Without it, the user is sent to the
        // system all-files-access settings page with request code 100, and the picker is not
        // opened on this call.
        if (Build.VERSION.SDK_INT >= 30) {
            if (!Environment.isExternalStorageManager()) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivityForResult(intent, 100);
            } else {
                // The caller's onActivityResult sees request code 103. The Serializable cast
                // throws ClassCastException at runtime if the given list's class does not
                // implement Serializable.
                Intent intent = new Intent(activity, PhotoPickerActivity.class);
                intent.putExtra("maxCount", maxNum);
                intent.putExtra("isShowCamera", showCamera);
                intent.putExtra("selectedList", (Serializable) selected);
                activity.startActivityForResult(intent, 103);
            }
        } else {
            // Below API 30 the picker opens only when the permission callback reports request code
            // PermissionHelper.REQUEST_CODE; any other granted code shows a failure toast.
            PermissionHelper.requestPermissions(activity, new PermissionHelper.Callback() {
                @Override
                public void onGranted(int requestCode, List<String> permissionsGranted) {
                    if (requestCode == PermissionHelper.REQUEST_CODE) {
                        Intent intent = new Intent(activity, PhotoPickerActivity.class);
                        intent.putExtra("maxCount", maxNum);
                        intent.putExtra("isShowCamera", showCamera);
                        intent.putExtra("selectedList", (Serializable) selected);
                        activity.startActivityForResult(intent, 103);
                    } else {
                        UiUtil.showToast("授权失败～");
                    }
                }

                @Override
                public void onRationale(int requestCode, List<String> permissionsDenied) {

                }

                @Override
                public void onFailed(int requestCode, List<String> permissionsDenied) {
                    UiUtil.showToast("授权失败！");
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * Upper bound on picks. initData overwrites it from the maxCount extra, which also defaults to
     * 9 there.
     */
    public int maxCount = 9;
    /**
     * Whether the grid shows a camera entry. When true, it also lowers the initial Done count by
     * one.
     */
    public boolean showCamera = true;
    /**
     * Filled on the background scan thread and handed to folderAdapter by FinishScanTask. Two
     * ImageFolder objects are treated as the same folder only as far as ImageFolder's equals says,
     * since contains and indexOf decide it.
     */
    public ArrayList<ImageFolder> folders = new ArrayList<>();
    public TextView titleView;
    /**
     * Created on the first title tap and reused by every later tap.
     */
    public PopupWindow folderPopup;

    public GridView gridView;
    public ImageAdapter imageAdapter;
    public FolderAdapter folderAdapter;

    public TextView finishView;
    public TextView maxTipView;

    /**
     * Holds the caller's list, or a new empty one. finishWithResult clears it, refills it from the
     * adapter's selection and returns it as the result.
     */
    public List<ImageInfo> selectedImages;
    /**
     * Set on the main thread when a scan delivers its last batch. From then on, later scans, such
     * as the one restarted by picking the all-images entry, add no folders.
     */
    public boolean scanFinished;

    /**
     * Number of preselected images whose path starts with http. This lowers the local slots given
     * to ImageAdapter.
     */
    public int remoteCount = 0;
    /**
     * Index in folderAdapter of the folder being shown. Index 0 is handled as the all-images
     * entry.
     */
    public int selectedFolder = 0;

    /**
     * LOADER_ALL queries every external image, and LOADER_FOLDER filters by a path from the args
     * bundle. onCreateLoader picks the query by this id.
     */
    public static final int LOADER_ALL = 0;
    public static final int LOADER_FOLDER = 1;
    /**
     * Passed to ImageAdapter's constructor as its starting count. It stays 0 in this class.
     */
    public int pickedCount = 0;


    /**
     * A single callbacks object is reused by every restartLoader call. It holds the activity, so
     * its scan tasks can reach the adapters and fields.
     */
    public LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks = new CursorLoaderCallbacks(this);

    public static ArrayList<String> SELECTED_PATHS = new ArrayList<>();

    /**
     * Sets up the title view; runs after initData.
     */
    public final void initTitleBar() {

        // Title
        titleView = (TextView) findViewById(R.id.tv_title);
        // Tapping the title goes through onClick, which opens or closes the folder popup.
        titleView.setOnClickListener(this);
    }

    /**
     * Reads the launch extras, prepares the Done button and the grid adapter, and counts the
     * preselected images. gridView must already be found, because this method sets its adapter.
     */
    public final void initData() {
        finishView = (TextView) findViewById(R.id.photo_picker_finish_tv);
        finishView.setOnClickListener(this);
        // Done
        finishView.setEnabled(false);
        finishView.setAlpha(0.5f);
        maxCount = getIntent().getIntExtra("maxCount", 9);
        maxTipView = (TextView) findViewById(R.id.tv_max);
        maxTipView.setText("最多选择" + maxCount + "张图片");
        showCamera = getIntent().getBooleanExtra("isShowCamera", true);
        if (getIntent().hasExtra("selectedList")) {
            // This unchecked cast expects the extra to be a List of ImageInfo, as put by launch.
            this.selectedImages = (List<ImageInfo>) getIntent().getSerializableExtra("selectedList");
        } else {
            this.selectedImages = new ArrayList<ImageInfo>();
        }

        // Entries whose path is empty are removed before counting, so they count neither as remote
        // nor toward the Done total.
        for (int i = 0; i < selectedImages.size(); i++) {
            ImageInfo item = selectedImages.get(i);
            if (TextUtils.isEmpty(item.getPath())) {
                selectedImages.remove(item);
            }
        }


        remoteCount = 0;
        // The initial Done count is the preselected size, minus one when the camera entry is
        // shown, minus the remote images counted below. For example, 5 passed in with 2 http paths
        // and the camera on gives 5 - 1 - 2 = 2. With nothing passed in and the camera on it is
        // -1.
        int publicCount = selectedImages.size();
        if (showCamera) {
            publicCount = publicCount - 1;
        }
        for (int i = 0; i < selectedImages.size(); i++) {
            ImageInfo item = selectedImages.get(i);
            if (!TextUtils.isEmpty(item.getPath())) {
                // Any path starting with http counts as remote, and that includes https.
                if (item.getPath().startsWith("http")) { //远程图片
                    remoteCount++;
                }
            }
        }
        updateFinishButton(publicCount - remoteCount);
        LogUtils.log(getClass().getSimpleName() + "传进来的图片-：" + selectedImages.size());
        // The adapter may select at most maxCount minus remoteCount images. With maxCount 9 and 2
        // remote images, 7 slots remain.
        imageAdapter = new ImageAdapter(PhotoPickerActivity.this, showCamera, maxCount - remoteCount, pickedCount);
        gridView.setAdapter(imageAdapter);
        // From here on, the adapter's selection count drives the Done button.
        imageAdapter.setOnCountChangedListener(new ImageAdapter.OnCountChangedListener() {
            @Override
            public void onCountChanged(int size) {
                updateFinishButton(size);
            }
        });

        // The folder adapter starts empty. FinishScanTask gives it the folder list once a scan
        // completes.
        folderAdapter = new FolderAdapter(PhotoPickerActivity.this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request code ImageAdapter.REQUEST_CAMERA is the camera capture. The shot is sent to the media scanner so the
            // gallery sees it, then returned at once together with the current picks.
            if (requestCode == ImageAdapter.REQUEST_CAMERA) {

                // If the shared UiUtil.photoFile is null or no file exists at its path, nothing is
                // returned and the picker stays open with a toast.
                if (UiUtil.photoFile != null && UiUtil.photoFile.exists()) {
                    // notify system the image has change
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(Uri.fromFile(UiUtil.photoFile));
                    PhotoPickerActivity.this.sendBroadcast(intent);
                    // finishWithResult appends the shot after the images selected in the adapter.
                    finishWithResult(UiUtil.photoFile);
                } else {
                    UiUtil.showToast("获取照片失败，请重试");
                }
            }
        }
    }

    /**
     * A static nested class that reaches the activity through an explicit reference. It builds the
     * media store queries and hands each loaded cursor to a background scan.
     */
    private static class CursorLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {

        private final String[] projection;
        private final PhotoPickerActivity activity;

        private CursorLoaderCallbacks(PhotoPickerActivity activity) {
            this.activity = activity;
            // Column order matters. projection[0] is the file path, [1] the display name and [2]
            // the date added, which is used for sorting. The id and size columns are queried but
            // never read below.
            this.projection = new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.ImageColumns._ID, MediaStore.MediaColumns.SIZE};
        }

        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {

            // Both queries sort newest first by date added.
            if (id == LOADER_ALL) {
                CursorLoader cursorLoader = new CursorLoader(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                        projection[2] + " DESC");
                return cursorLoader;
            } else if (id == LOADER_FOLDER) {
                // 选定指定文件夹
                String path = args.getString("path");
                // The LIKE pattern puts % on both sides of the given path, so any image whose
                // stored path contains that text matches. The args bundle must be non-null and
                // hold a path for this id.
                CursorLoader cursorLoader = new CursorLoader(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                        projection[0] + " like ?", new String[]{"%" + path + "%"}, projection[2] + " DESC");
                return cursorLoader;
            }
            // Any other id yields no loader.
            return null;
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, final Cursor cursor) {

            // The cursor is scanned off the main thread. Its results reach the adapters through
            // tasks handed to ThreadUtil.post.
            ThreadPool.executor.execute(new ScanCursorTask(cursor));
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {

        }

        private class ScanCursorTask implements Runnable {

            private final Cursor cursor;

            ScanCursorTask(Cursor cursor) {
                super();
                this.cursor = cursor;
            }

            @Override
            public void run() {
                try {
                    if (cursor == null) {
                        return;
                    }
                    List<ImageInfo> images = new ArrayList<>();
                    // An empty cursor posts no task at all, so the grid keeps what it had and
                    // scanFinished stays unchanged.
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        // oldCount counts rows down from 20. When it reaches 0, the images
                        // gathered so far are posted before the current row is read, and the
                        // counter resets without counting that row. So the first batch covers up
                        // to 20 rows and each later batch up to 21.
                        int oldCount = 20;
                        do {
                            if (oldCount == 0) {

                                // A copy is posted because images is cleared and reused on this
                                // thread right after.
                                List<ImageInfo> tmp = new ArrayList<>();
                                tmp.addAll(images);
                                images.clear();
                                oldCount = 20;
                                ThreadUtil.post(new AddBatchTask(tmp));
                            } else {
                                oldCount--;
                            }

                            String path = cursor.getString(cursor.getColumnIndexOrThrow(projection[0]));
                            String name = cursor.getString(cursor.getColumnIndexOrThrow(projection[1]));
                            // Rows rejected by ImageUtil.isImageFile add nothing, but they have
                            // already counted toward the batch counter.
                            if (ImageUtil.isImageFile(path)) {
                                ImageInfo i = new ImageInfo(path, name, 0, false);
                                images.add(i);
                                // Folders are collected only while scanFinished is false. Once it
                                // is set, a rescan leaves the existing folder list as it is.
                                if (!activity.scanFinished) {

                                    // An image's folder is its parent directory, and the first
                                    // image found in a folder becomes its cover.
                                    File parent = new File(path).getParentFile();

                                    ImageFolder f = new ImageFolder();
                                    f.folderName = parent.getName();
                                    f.folderPath = parent.getAbsolutePath();
                                    f.cover = i;

                                    if (!activity.folders.contains(f)) {

                                        List<ImageInfo> imgs = new ArrayList<ImageInfo>();
                                        imgs.add(i);
                                        f.images = imgs;
                                        activity.folders.add(f);
                                    } else {

                                        // An existing folder keeps its original cover and only
                                        // gains the image.
                                        activity.folders.get(activity.folders.indexOf(f)).images.add(i);
                                    }
                                }
                            }
                        } while (cursor.moveToNext());
                        // The leftover rows go out as FinishScanTask, which also publishes the
                        // folders and sets scanFinished.
                        ThreadUtil.post(new FinishScanTask(images));
                    }
                } catch (Exception e) {
                    // Any exception ends the scan here. Batches already posted stay in the grid,
                    // and no finishing task runs.
                    LogUtils.log("PhotoPickerActivity", "", e);
                }
            }

            /**
             * Carries one full batch to the grid adapter, together with the activity's selected
             * list.
             */
            private class AddBatchTask implements Runnable {
                private final List<ImageInfo> images;

                AddBatchTask(List<ImageInfo> images) {
                    this.images = images;
                }

                @Override
                public void run() {
                    activity.imageAdapter.updateImages(images, activity.selectedImages);
                }
            }

            /**
             * Delivers the final batch, then gives folderAdapter the folder list, then marks the
             * scan finished.
             */
            private class FinishScanTask implements Runnable {
                private final List<ImageInfo> images;

                FinishScanTask(List<ImageInfo> images) {
                    this.images = images;
                }

                @Override
                public void run() {
                    activity.imageAdapter.updateImages(images, activity.selectedImages);
                    activity.folderAdapter.setFolders(activity.folders);
                    activity.scanFinished = true;
                }
            }
        }
    }

    /**
     * The result holds only what the adapter reports as selected, with duplicates dropped through
     * contains, plus the file f when it is given. Preselected images that are missing from the
     * adapter's selection are not returned.
     */
    public final void finishWithResult(File f) {

        selectedImages.clear();
        LogUtils.log(getClass().getSimpleName() + "本地选好的图片1-：" + selectedImages.size());
        for (ImageInfo item : imageAdapter.getSelectedImages()) {
            if (!selectedImages.contains(item)) {
                selectedImages.add(item);
            }
        }

        LogUtils.log(getClass().getSimpleName() + "本地选好的图片2-：" + selectedImages.size());
        Intent intent = new Intent();
        if (f != null) {
            // The third argument is the list size plus one, for example 3 when 2 images were
            // picked.
            ImageInfo info = new ImageInfo(f.getPath(), "", selectedImages.size() + 1, false);
            selectedImages.add(info);
        }
        intent.putExtra("photoPickSelectedList", (Serializable) selectedImages);


        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * A positive count enables the button at full opacity and shows the count in the label. Zero
     * or a negative count, such as the -1 possible from initData, disables it and dims it to half
     * opacity.
     */
    public void updateFinishButton(int count) {
        if (count > 0) {
            finishView.setAlpha(1.0f);
            finishView.setEnabled(true);
            finishView.setText("下一步(" + count + ")");
        } else {
            finishView.setEnabled(false);
            finishView.setText("下一步");
            finishView.setAlpha(0.5f);
        }
    }

    /**
     * The popup is created on first use and reused afterwards. The title's arrow drawable is
     * swapped while the popup is open and swapped back when it is dismissed.
     */
    public final void showFolderPopup(View root) {


        if (folderPopup != null) {
            folderPopup.showAsDropDown(root);
            DensityUtils.setDrawable(titleView, R.drawable.unmoment_add_seclect_top, 1);
            return;
        }
        View layout = getLayoutInflater().inflate(R.layout.camerasdk_popup_folder, null);
        ListView folderListView = (ListView) layout.findViewById(R.id.lsv_folder);
        folderListView.setAdapter(folderAdapter);
        // Both showAsDropDown overrides size the popup to fill from the anchor's visible bottom
        // edge to the bottom of the display. For example, a display 1920 px tall with the anchor
        // ending at 200 px gives a popup 1720 px tall.
        folderPopup = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            public void showAsDropDown(View anchor) {
                Rect visibleFrame = new Rect();
                anchor.getGlobalVisibleRect(visibleFrame);
                int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
                setHeight(height);
                super.showAsDropDown(anchor);
            }

            @Override
            public void showAsDropDown(View anchor, int xoff, int yoff) {
                Rect visibleFrame = new Rect();
                anchor.getGlobalVisibleRect(visibleFrame);
                int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
                setHeight(height);
                super.showAsDropDown(anchor, xoff, yoff);
            }
        };
        folderPopup.setFocusable(true);
        folderPopup.setOutsideTouchable(true);
        folderListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Tapping the folder already shown just closes the popup.
                if (selectedFolder == position) {
                    folderPopup.dismiss();
                    return;
                }
                folderAdapter.setCurrentIndex(position);
                selectedFolder = position;
                // The switch runs 100 ms after the tap and reads selectedFolder at that moment.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        folderPopup.dismiss();
                        // Index 0 clears the grid and reloads every image through LOADER_ALL,
                        // relying on the new scan to refill it. Any other index shows that
                        // folder's images from memory without a new query. Both reset the Done
                        // count to 0.
                        if (selectedFolder == 0) {
                            updateFinishButton(0);
                            getSupportLoaderManager().restartLoader(LOADER_ALL, null, loaderCallbacks);
                            titleView.setText(R.string.camerasdk_album_all);
                            imageAdapter.setAllMode(true);
                            imageAdapter.setImages(null);
                        } else {

                            ImageFolder f = folderAdapter.getItem(selectedFolder);
                            if (null != f) {
                                updateFinishButton(0);
                                imageAdapter.setImages(f.images);
                                titleView.setText(f.folderName);
                                // Reapplies the activity's selected list so the picks show in the
                                // folder's view.
                                if (selectedImages != null && selectedImages.size() > 0) {
                                    imageAdapter.setSelectedImages(selectedImages);
                                }
                            }
                        }

                        // Each switch scrolls the grid back to its first item.
                        gridView.smoothScrollToPosition(0);
                    }
                }, 100);

            }
        });
        folderPopup.setContentView(layout);
        // Gives the popup a translucent black background.
        folderPopup.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        folderPopup.showAsDropDown(root);
        DensityUtils.setDrawable(titleView, R.drawable.unmoment_add_seclect_top, 1);
        // Registered only when the popup is first built, since later calls return early. It
        // restores the arrow drawable on every dismiss.
        folderPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DensityUtils.setDrawable(titleView, R.drawable.unmoment_add_seclect, 1);
            }
        });

    }

    /**
     * Cancel and close finish without setting a result, so the caller gets RESULT_CANCELED. Done
     * returns the selection with no camera file, and the title opens or closes the popup.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.photo_picker_cancel_tv || id == R.id.iv_close) {
                finish();
        } else if (id == R.id.photo_picker_finish_tv) {
                finishWithResult(null);
        } else if (id == R.id.tv_title) {
                if (folderPopup != null && folderPopup.isShowing()) {
                    folderPopup.dismiss();
                } else {
                    showFolderPopup(v);
                }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, so it comes first here.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_photo_picker);
        setupPicker();
    }

    /**
     * Order matters here. gridView must be found before initData sets its adapter, and the loader
     * starts last so the scan tasks find both adapters already built.
     */
    public void setupPicker() {
        gridView = (GridView) findViewById(R.id.photo_picker_gv);
        initData();
        initTitleBar();
        getSupportLoaderManager().restartLoader(LOADER_ALL, null, loaderCallbacks);
    }
}
