/*
 * Static helpers with no state of their own. Pixel sizes come from the system display metrics, the
 * text helpers turn null or empty input into an empty string before doing any work, and the rest
 * read or change the passed view or context. decode reverses encode for UTF-8 text.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Build;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * dp 转 px、用户文本的编解码、TextView 的图标、定位与通知开关。
 * 用户输入的文字（昵称、标题、内容、搜索词）先 URL 编码（UTF-8）再发给后台，显示时再解码。
 */
public class DensityUtils {

    public static int dp2px(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 15dp at density 1.5 is 22.5,
        // giving 23. It reads the system resources, so no context is needed.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(int dp) {
        return dp2px((float) dp);
    }

    /**
     * 显示用：URL 解码，null 得到空串；不是合法编码的文字原样返回。
     */
    public static String decode(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            // URLDecoder also turns "+" into a space, matching encode. A stray "%", as in "100%",
            // throws IllegalArgumentException, and the text comes back unchanged.
            return URLDecoder.decode(text, "UTF-8");
        } catch (IllegalArgumentException | UnsupportedEncodingException e) {
            return text;
        }
    }

    /**
     * 发送用：URL 编码（UTF-8），null 得到空串。
     */
    public static String encode(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            // Spaces become "+" and each non-ASCII character becomes its UTF-8 bytes as %XX; for
            // example, "a b" becomes "a+b".
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    /**
     * 去掉文字里的 HTML 标签，null 得到空串。
     */
    public static String dropHTMLTag(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // Removes everything from a "<" to the next ">"; a "<" with no later ">" is left in place.
        return text.replaceAll("<[^>]*>", "");
    }

    /**
     * 设置 TextView 的图标，direction：0 左、1 上、2 右、3 下；resId 为 0 时去掉该位置的图标。
     */
    public static void setDrawable(TextView textView, int resId, int direction) {
        Drawable drawable = resId == 0 ? null : ContextCompat.getDrawable(textView.getContext(), resId);
        if (drawable != null) {
            // setCompoundDrawables uses the bounds already set on a drawable, so the intrinsic
            // size is applied here or the icon would have zero size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        Drawable[] drawables = textView.getCompoundDrawables();
        // The array is ordered left, top, right, bottom, so the other three drawables are kept; a
        // direction outside 0 to 3 throws.
        drawables[direction] = drawable;
        textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    /**
     * 定位服务（GPS 或网络定位）是否打开。
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        // From Android 9 the single system switch is read; on earlier versions either provider
        // being on counts as enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return locationManager.isLocationEnabled();
        }
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * 通知是否打开。
     */
    public static boolean isEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
