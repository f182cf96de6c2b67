/*
 * Lets the user choose a video cover, either from a frame of the clip or from a gallery image, and
 * returns the choice to the caller. initView opens a MediaMetadataRetriever on the "url" extra,
 * sizes the seek bar to the clip length in milliseconds, and loads a strip of eight frames into
 * CoverAdapter. initData then picks the starting preview from the "cover" and "selectTime" extras.
 * Moving the seek bar grabs the frame at that time, makes it both preview and thumb, and sets
 * selectTime and coverBitmap. A gallery pick through CoverPickCallback sets coverPath and clears
 * both of those. onConfirmClick returns either a saved frame file or coverPath, together with
 * selectTime.
 */
package com.fenrolor.android.app.home.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.fenrolor.android.R;
import com.fenrolor.android.app.home.adapter.CoverAdapter;
import com.fenrolor.android.base.BasicActivity;
import com.fenrolor.android.bean.VideoFrameInfo;
import com.fenrolor.android.databinding.ActivityEditTheCoverBinding;
import com.fenrolor.android.viewmodel.VideoViewModel;
import com.fenrolor.android.vm.FunctionViewModelFactory;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.DensityUtils;
import unnamed.DisplayUtils;
import unnamed.ImageUtils2;
import unnamed.LogUtils;
import unnamed.PictureSelectorHelper;
import com.fenrolor.android.CommonKt;

public class EditTheCoverActivity extends BasicActivity<ActivityEditTheCoverBinding, VideoViewModel> implements SeekBar.OnSeekBarChangeListener {

    public CoverAdapter adapter = new CoverAdapter();
    /**
     * Single-thread pool used only to start the frame strip load.
     */
    public ExecutorService executor;
    /**
     * Retriever shared by initData and the seek bar. The strip tasks open their own.
     */
    public MediaMetadataRetriever retriever;
    public String url, coverPath;
    public long duration;
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Thumb size in pixels. The frame itself is scaled to this width and 5 dp less than this
     * height.
     */
    public int coverWidth = DensityUtils.dp2px(38), coverHeight = DensityUtils.dp2px(48);
    /**
     * Time in milliseconds of the chosen frame, or -1 when no frame is chosen, either because a
     * gallery image is used or because nothing has been picked yet.
     */
    public long selectTime = -1;
    /**
     * Last frame taken from the seek bar. When it is non-null it takes priority over coverPath on
     * confirm.
     */
    public Bitmap coverBitmap;

    @Override
    public int bindLayoutId() {
        return R.layout.activity_edit_the_cover;
    }

    @Override
    public int bindViewModelId() {
        return 7;
    }

    @Override
    public VideoViewModel bindViewModel() {
        return obtainViewModel(FunctionViewModelFactory.get(this), VideoViewModel.class);
    }

    @Override
    public void initParameters() {
        super.initParameters();
        CommonKt.setStatusBarTextColor(this, false);
        DisplayUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_202020));
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void initView() {
        executor = Executors.newFixedThreadPool(1);
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        coverPath = intent.getStringExtra("cover");
        selectTime = intent.getLongExtra("selectTime", -1);
        retriever = new MediaMetadataRetriever();
        retriever.setDataSource(url);
        // The duration metadata is a millisecond string, so the seek bar's max and progress are in
        // milliseconds. A source without this key makes parseLong throw.
        duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        bind.seekBar.setMax((int) duration);

        // Posted so that the recycler view has been laid out and reports its real width.
        bind.recyclerView.post(this::updateAdapterWidth);
        bind.recyclerView.setAdapter(adapter);

        // The pool thread only posts back to the main handler, because AsyncTask.execute must be
        // called on the main thread.
        executor.submit(this::postLoadFrames);
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void initData() {
        LogUtils.log("Kai >>> " + coverPath);
        LogUtils.log("Kai >>> " + selectTime);
        // No cover and no time. Preview the retriever's default frame, then act as if the user had
        // seeked to the start point, which also sets the thumb, selectTime and coverBitmap.
        if (TextUtils.isEmpty(coverPath) && selectTime == -1) {
            displayBitmap(retriever.getFrameAtTime());
            int seekProgress = 5 * 1000;
            if (duration / 1000L < 10) {
                // For clips under ten seconds the start point is one tenth of the clip; an 8000 ms
                // clip gives 800 ms.
                seekProgress = (int) (duration / 10L);
            }
            onProgressChanged(bind.seekBar, seekProgress, true);
        } else if (!TextUtils.isEmpty(coverPath) && selectTime == -1) {
            // Cover path only. A remote URL goes straight into the large preview. A local file is
            // shown on the add button and in the preview, and the delete button appears.
            if (coverPath.startsWith("http")) {
                Glide.with(this).load(coverPath).into(bind.coverImage);
            } else {
                Glide.with(this).load(coverPath).into(bind.addButton);
                Bitmap decoded = BitmapFactory.decodeFile(coverPath);
                if (decoded != null) {
                    displayBitmap(decoded.copy(Bitmap.Config.ARGB_8888, true));
                }
                bind.deleteButton.setVisibility(View.VISIBLE);
            }
        } else if (!TextUtils.isEmpty(coverPath) && selectTime > -1) {
            // Cover and time both given. Show the saved cover file, hide the delete button, and
            // put the seek bar back at the stored time; toIntExact throws if that time exceeds the
            // int range.
            bind.deleteButton.setVisibility(View.GONE);
            int seekProgress = Math.toIntExact(selectTime);
            Bitmap decoded = BitmapFactory.decodeFile(coverPath);
            if (decoded != null) {
                displayBitmap(decoded.copy(Bitmap.Config.ARGB_8888, true));
            }
            bind.seekBar.setProgress(seekProgress);
        }
    }

    @SuppressLint("StaticFieldLeak")
    public final void loadFrame(final int seconds) {
        // Runs off the main thread with its own retriever, so parallel tasks never touch the one
        // the seek bar uses. Times are passed in milliseconds and multiplied by 1000 because
        // getFrameAtTime takes microseconds. For example, second 3 becomes 3000 ms and then
        // 3,000,000 µs, snapped to the closest sync frame.
        new AsyncTask<Long, Void, Bitmap>() {
            @Override
            public Bitmap doInBackground(Long... times) {
                MediaMetadataRetriever retriever1 = new MediaMetadataRetriever();
                retriever1.setDataSource(url);
                Bitmap bitmap;
                // Once seven frames are in the adapter, this task takes the frame at the clip's
                // end (duration × 1000 µs) instead of its own second.
                if (adapter.getItems().size() == 7) {
                    bitmap = retriever1.getFrameAtTime(duration * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                } else {
                    bitmap = retriever1.getFrameAtTime(times[0] * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                }
                try {
                    retriever1.release();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
                return bitmap;
            }

            @Override
            public void onPostExecute(Bitmap bitmap) {
                // Frames are appended in the order their tasks finish, each tagged with its time
                // in microseconds.
                adapter.add(new VideoFrameInfo(bitmap, seconds * 1000 * 1000));
                adapter.notifyDataSetChanged();
            }
        }.execute((long) seconds * 1000);
    }

    private void postLoadFrames() {
        handler.post(this::loadFrames);
    }

    private void loadFrames() {
        // Starts eight tasks, for seconds 0 through 7.
        for (int i = 0; i < 8; i++) {
            loadFrame(i);
        }
    }

    /**
     * Changes only the large preview. The thumb, selectTime and coverBitmap are left as they are.
     */
    public final void displayBitmap(Bitmap bitmap) {
        bind.coverImage.setImageBitmap(bitmap);
    }

    // Gives CoverPickCallback access to the protected binding
    public ActivityEditTheCoverBinding getCoverBinding() {
        return bind;
    }

    @Override
    public void initEvent() {
        bind.backButton.setOnClickListener(this::onBackClick);
        bind.deleteButton.setOnClickListener(this::onClearCoverClick);
        bind.saveText.setOnClickListener(this::onConfirmClick);
        bind.addButton.setOnClickListener(this::onPickCoverClick);
        adapter.addOnItemChildClickListener(R.id.ivVideoFrame, this::onFrameItemChildClick);
    }

    @Override
    public void initObserver() {
        bind.seekBar.setOnSeekBarChangeListener(this);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onClearCoverClick(View view) {
        // Clearing coverPath first means the onProgressChanged call below sees an empty path and
        // does not click this button again, so there is no loop. Seeking to 1 ms then makes a
        // video frame the cover again.
        coverPath = "";
        bind.deleteButton.setVisibility(View.GONE);
        Glide.with(this).load(R.drawable.ic_add_cover).into(bind.addButton);
        onProgressChanged(bind.seekBar, 1, true);
    }

    private void onConfirmClick(View view) {
        Intent result = new Intent();
        if (coverBitmap != null) {
            // A seek-bar frame is written to a file and that file's path is returned. Otherwise
            // coverPath, whether picked or passed in, goes back unchanged and may be empty.
            File file = ImageUtils2.saveToFile(this, coverBitmap);
            result.putExtra("cover", file.getAbsolutePath());
        } else {
            result.putExtra("cover", coverPath);
        }
        result.putExtra("selectTime", selectTime);
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    private void onPickCoverClick(View view) {
        viewModel.getOSSKey();
        // Picked images arrive in CoverPickCallback, which updates this activity's fields
        // directly.
        PictureSelectorHelper.getInstance()
                .openGallery(this, 1, null, new CoverPickCallback(this, this));
    }

    private void onFrameItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
        // Preview only. Tapping a strip frame sets neither coverBitmap nor selectTime, so confirm
        // still returns the earlier choice.
        displayBitmap(adapter.getItem(position).bitmap);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // A picked image is dropped as soon as a frame is chosen, through the same handler as the
        // delete button.
        if (!TextUtils.isEmpty(coverPath)) {
            bind.deleteButton.performClick();
        }
        selectTime = progress;
        // Progress is in milliseconds and is converted to microseconds for the retriever. Example:
        // 4200 becomes 4,200,000.
        Bitmap bitmap = retriever.getFrameAtTime(progress * 1000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        coverBitmap = bitmap;
        displayBitmap(bitmap);
        // The thumb is the frame shrunk to coverWidth by coverHeight minus 5 dp, given rounded
        // corners, and laid over a rounded backdrop that is 5 dp wider than coverWidth and exactly
        // coverHeight tall.
        bitmap = Bitmap.createScaledBitmap(bitmap, coverWidth, coverHeight - DensityUtils.dp2px(5), true);
        Bitmap whiteSpace = ImageUtils2.createBitmap(coverWidth + DensityUtils.dp2px(5), coverHeight);
        whiteSpace = ImageUtils2.roundCorners(whiteSpace, 10f);
        bitmap = ImageUtils2.roundCorners(bitmap, 10f);
        bitmap = ImageUtils2.overlay(whiteSpace, bitmap);
        seekBar.setThumb(new BitmapDrawable(getResources(), bitmap));
    }

    private void updateAdapterWidth() {
        int width = bind.recyclerView.getWidth();
        adapter.setWidth(width);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
