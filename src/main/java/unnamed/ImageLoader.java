/*
 * Wraps Glide requests started from each ImageView: plain, with placeholder and error drawables,
 * from a resource, circle-cropped, or center-cropped with rounded corners. saveImageToGallery
 * downloads a picture on an IO thread and writes it to the album, reporting the outcome in a
 * toast.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.io.File;

/**
 * Glide 加载图片：网络地址或本地路径、图片资源、圆形头像、圆角图，以及保存网络图片到相册。
 */
public class ImageLoader {

    public static void load(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * 带占位图与失败图，资源 id 为 0 表示不设置。
     */
    public static void load(ImageView imageView, String url, int placeholder, int error) {
        Glide.with(imageView).load(url).placeholder(placeholder).error(error).into(imageView);
    }

    public static void loadResource(ImageView imageView, int resId) {
        Glide.with(imageView).load(resId).into(imageView);
    }

    public static void loadAvatar(ImageView imageView, String url) {
        Glide.with(imageView).load(url).circleCrop().into(imageView);
    }

    /**
     * 圆角图，radius 单位 dp。
     */
    public static void display(ImageView imageView, String url, int radius) {
        // Center-crops first so the rounded corners land on the view's edges; radius is turned
        // from dp into pixels for the screen density.
        Glide.with(imageView).load(url)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(radius)))
                .into(imageView);
    }

    /**
     * 在后台下载图片并存入相册，结果以 toast 提示。
     */
    public static void saveImageToGallery(Context context, String url) {
        // The background task holds only the application context, so it doesn't keep an Activity
        // alive while downloading.
        final Context appContext = context.getApplicationContext();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<File>() {
            @Override
            public File doInBackground() throws Throwable {
                // submit().get() blocks this IO thread until the bitmap is ready; a failed load
                // throws and ends in onFail.
                Bitmap bitmap = Glide.with(appContext).asBitmap().load(url).submit().get();
                return ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(File result) {
                // save2Album returns null when writing fails, which also shows the failure toast.
                ToastUtils.showShort(result != null ? "保存成功" : "保存失败");
            }

            @Override
            public void onFail(Throwable t) {
                ToastUtils.showShort("保存失败");
            }
        });
    }
}
