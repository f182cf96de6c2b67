/*
 * Hosts a signature pad screen where the save button previews the pad's strokes as a bitmap
 * through Glide and logs their SVG form, and the clear button hides that preview and wipes the
 * pad. Separate helpers write a signature as a JPEG or SVG file under a Pictures subfolder and
 * then broadcast a media-scan request. saveBitmapImage calls getPicturesDir, writeBitmapJpeg and
 * scanMediaFile in that order, catching IOException and reporting success as a boolean.
 */
package com.fenrolor.android.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.bumptech.glide.Glide;
import com.fenrolor.android.R;
import com.fenrolor.android.base.BasicActivity;
import com.fenrolor.android.databinding.ActivitySignatureBinding;
import com.fenrolor.android.viewmodel.UploadViewModel;
import com.fenrolor.android.vm.FunctionViewModelFactory;
import com.github.gcacace.signaturepad.views.SignaturePad;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

import unnamed.LogUtils;
import unnamed.DisplayUtils;
import com.fenrolor.android.CommonKt;

public class SignatureActivity extends BasicActivity<ActivitySignatureBinding, UploadViewModel> {

    public static void launch(Context context){
        Intent intent = new Intent(context,SignatureActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_signature;
    }

    @Override
    public UploadViewModel bindViewModel() {
        return obtainViewModel(FunctionViewModelFactory.get(this),UploadViewModel.class);
    }

    @Override
    public int bindViewModelId() {
        return 7;
    }

    @Override
    public void initView() {
        CommonKt.setStatusBarTextColor(this,false);
        DisplayUtils.setNavigationBarStyle(this, false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initObserver() {

    }

    @Override
    public void initEvent() {
        // The pad listener only logs the three stroke events; the buttons are wired through method
        // references so each handler receives the tapped View.
        bind.signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
                LogUtils.log("Srz >>> ");
            }

            @Override
            public void onSigned() {

                LogUtils.log("Srz >>> ");
            }

            @Override
            public void onClear() {

                LogUtils.log("Srz >>> ");
            }
        });
        bind.saveTv.setOnClickListener(this::showSignaturePreview);
        bind.clearTv.setOnClickListener(this::resetSignature);
    }

    private void showSignaturePreview(View view){
        bind.imageIv.setVisibility(View.VISIBLE);
        // Both the SVG and the bitmap are read at click time, so each tap previews the strokes
        // present at that moment.
        String svgStr = bind.signaturePad.getSignatureSvg();
        LogUtils.log("Srz >>> " + svgStr);
        Glide.with(this)
                .load(bind.signaturePad.getSignatureBitmap())
                .into(bind.imageIv);
    }

    private void resetSignature(View view){
        // Hiding the preview keeps an old signature image from staying on screen once the pad is
        // emptied.
        bind.imageIv.setVisibility(View.GONE);
        bind.signaturePad.clear();
    }

    /**
     * 保存图片到相册
     */
    public boolean saveBitmapImage(Bitmap signatureBitmap) {
        boolean result = false;
        try {
            // The name embeds the current epoch milliseconds, so separate saves get distinct files
            // unless two happen within the same millisecond.
            File photo = new File(getPicturesDir("SignaturePad"), String.format("Signature_%d.jpg", System.currentTimeMillis()));
            writeBitmapJpeg(signatureBitmap,photo);
            scanMediaFile(photo);
            // result turns true only after the write and the scan broadcast both complete without
            // an IOException.
            result = true;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 保存SVG格式到相册
     */
    public boolean saveSvgImage(String svgStr) {
        boolean result = false;
        try {
            File svg = new File(getPicturesDir("SignaturePad"), String.format("Signature_%d.svg", System.currentTimeMillis()));
            OutputStream stream = new FileOutputStream(svg);
            // With no explicit charset the SVG text is encoded in the platform default; closing
            // the writer flushes its buffered characters into the stream.
            OutputStreamWriter writer = new OutputStreamWriter(stream);
            writer.write(svgStr);
            writer.close();
            stream.flush();
            stream.close();
            scanMediaFile(svg);
            result = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    public File getPicturesDir(String dir) {
        final File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), dir);
        // mkdirs also returns false when the folder already exists, so this message is logged on
        // every later call; the File is returned either way.
        if (!file.mkdirs()) {
            LogUtils.log("Srz >>> Directory not created");
        }
        return file;
    }

    public void writeBitmapJpeg(Bitmap bitmap, File file) throws IOException {
        // JPEG has no alpha channel, so the signature is drawn onto a same-sized white canvas
        // first; the pad's transparent background then comes out white.
        Bitmap newBmp = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBmp);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        OutputStream stream = new FileOutputStream(file);
        newBmp.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        stream.close();
    }

    public final void scanMediaFile(File photo) {
        Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        Uri contentUri = Uri.fromFile(photo);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }
}
