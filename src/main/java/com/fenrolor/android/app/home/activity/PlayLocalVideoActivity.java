/*
 * Plays a local video file in a loop. Its cancel and finish controls both simply close the screen.
 * The launch method passes the file path and an optional time label as extras; initView reads
 * them, and initData starts playback. onResume restarts playback if it has stopped, and onStop
 * pauses it.
 */
package com.fenrolor.android.app.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.VideoView;

import com.fenrolor.android.R;
import com.fenrolor.android.app.common.ui.BaseActivity;

/**
 * @Description: 本地视频播放
 */
public class PlayLocalVideoActivity extends BaseActivity {

    public VideoView videoView;
    public String filePath;

    public static void launch(Activity mContext, String path, String time) {
        Intent intent = new Intent(mContext, PlayLocalVideoActivity.class);
        intent.putExtra("filePath", path);
        intent.putExtra("time", time);
        // Started without a request code, so no result goes back to the caller.
        mContext.startActivity(intent);
    }


    @Override
    public void initView() {
        setContentView(R.layout.home_aty_play_local_video);

        filePath = getIntent().getStringExtra("filePath");
        String time = getIntent().getStringExtra("time");

        // When no time is passed, the time view keeps its layout text.
        if (!TextUtils.isEmpty(time)) {
            setViewText(R.id.tv_play_time, time);
        }
    }

    @Override
    public void initData() {
        videoView = (VideoView) findViewById(R.id.videoView);

        videoView.setVideoPath(filePath);
        videoView.start();
        // 循环播放
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.start();
                mp.setLooping(true);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_play_cancle//取消
                || id == R.id.tv_play_finish) {//完成
                finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the playback paused in onStop, and skips start when the video is already
        // playing.
        if (!videoView.isPlaying()) {
            videoView.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        videoView.pause();
    }
}
