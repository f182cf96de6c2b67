/*
 * Static helpers that put pictures into ImageViews, mostly by handing URLs to ImageLoader, plus a
 * tinted icon and a ready bitmap.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

import com.fenrolor.android.app.home.model.LogModel;


/**
 * 图片控件的绑定：加载网络图、头像框、工具栏图标。
 */
public class ImageBindingAdapter {

    public static void loadImage(ImageView imageView, String url) {
        ImageLoader.load(imageView, url);
    }

    /**
     * type 为 1 的头像框是 PAG 动画，由 PAG 控件播放，这里不加载；其它类型按图片加载。
     */
    public static void loadImage(ImageView imageView, String url, Integer type) {
        // An empty URL or a type-1 frame returns before any load, so the view keeps whatever image
        // it already had.
        if (TextUtils.isEmpty(url) || (type != null && type == 1)) {
            return;
        }
        ImageLoader.load(imageView, url);
    }

    /**
     * 占位图与失败图，资源 id 为 0 表示不设置。
     */
    public static void loadImage(ImageView imageView, String url, int placeholder, int error) {
        ImageLoader.load(imageView, url, placeholder, error);
    }

    /**
     * 帖子所带群聊的头像：群图片；没有群时不加载。
     */
    public static void setGroupAvatar(ImageView imageView, LogModel.GroupEntity group) {
        if (group == null) {
            return;
        }
        ImageLoader.load(imageView, group.groupImg);
    }

    public static void setIconAndColor(ImageView imageView, int iconRes, int color) {
        imageView.setImageResource(iconRes);
        // ColorStateList.valueOf gives one color for every state, so the whole drawable is tinted
        // the same regardless of pressed or enabled state.
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(color));
    }

    public static void loadBitmap(ImageView imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }
}
