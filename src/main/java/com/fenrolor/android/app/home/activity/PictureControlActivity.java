/*
 * Shows the image at a path passed as a launch extra in a cropper locked to a fixed aspect ratio.
 * Tapping the header's right button saves the crop to a new file and finishes with RESULT_OK. The
 * result intent carries no data; the saved file's path is exposed through the static outputPath
 * field, which the caller reads after request code 104 returns.
 */
package com.fenrolor.android.app.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.edmodo.cropper.CropImageView;
import com.fenrolor.android.R;
import com.fenrolor.android.app.common.ui.BaseActivity;

import unnamed.FileUtils;
import unnamed.ImageUtil;
import unnamed.UiUtil;
import com.blankj.utilcode.util.ScreenUtils;

/**
 * @Description: 图片裁剪界面
 */
public class PictureControlActivity extends BaseActivity {

    public CropImageView cropView;

    /**
     * Holds the path of the most recent crop file, which is set just before the bitmap is saved.
     */
    public static String outputPath;

    public static void launch(String absolutePath, Activity mContext) {
        Intent mIntent = new Intent(mContext, PictureControlActivity.class);
        // The extra's key is the class's simple name, which initData reads back through
        // getClass().getSimpleName().
        mIntent.putExtra(PictureControlActivity.class.getSimpleName(), absolutePath);
        mContext.startActivityForResult(mIntent, 104);
    }

    @Override
    public void initView() {
        setContentView(R.layout.home_aty_picture_jiancai);
        findView(R.id.aty_head_top_rl).setBackgroundColor(getResources().getColor(R.color.black));
        setTitle("图片剪裁");

        TextView tvRight = setViewText(R.id.aty_head_tv_right, "完成");
        tvRight.setTextColor(getResources().getColor(R.color.white));
        tvRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        cropView = (CropImageView) findViewById(R.id.iv_view);
        String picturePath = getIntent().getStringExtra(getClass().getSimpleName());

        cropView.setFixedAspectRatio(true);
        // The bitmap is decoded sampled to the screen size, so a large photo is not loaded at full
        // resolution.
        cropView.setImageBitmap(ImageUtil.decodeSampledBitmap(picturePath, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.aty_head_tv_right) {
                // Any failure while cropping or saving is caught. The user sees a toast and stays
                // on the screen to adjust the crop.
                try {
                    Bitmap cutBitmap = cropView.getCroppedImage();
                    outputPath = FileUtils.createCropImagePath(this);
                    ImageUtil.saveBitmap(outputPath, cutBitmap);
                    setResult(RESULT_OK);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    UiUtil.showToast("请在剪裁区域内选择");
                }
        }
    }
}
