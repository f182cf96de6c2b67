package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import com.fenrolor.android.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Sharing a link card (UMeng share) to WeChat, Moments, QQ or Qzone, and the uploads of this run.
 */
public class ShareUtils {
    /**
     * Index-matched to PLATFORMS: a name's position picks its platform.
     */
    static final String[] PLATFORM_NAMES = {"微信", "朋友圈", "QQ", "QQ空间"};
    static final SHARE_MEDIA[] PLATFORMS = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE};

    /** Server URL of each file uploaded in this run, by its real and its sandbox path. */
    private static final Map<String, String> UPLOADED = new ConcurrentHashMap<>();

    /** Connects the share SDK to activity, so shares started there can report back. */
    public static void attach(Activity activity) {
        UMShareAPI.get(activity);
    }

    /** Lets the user pick a platform and shares the link card (url, title, content) there. */
    public static void share(Activity activity, String url, String title, String content) {
        new AlertDialog.Builder(activity)
                .setTitle("分享到")
                .setItems(PLATFORM_NAMES, (dialog, which) -> shareTo(activity, PLATFORMS[which], url, title, content))
                .show();
    }

    /** Shares the link card to platform; empty fields get the app's defaults, the text at most 30 chars. */
    static void shareTo(Activity activity, SHARE_MEDIA platform, String url, String title, String content) {
        // Null or empty url, title or content falls back to the defaults below.
        UMWeb web = new UMWeb(TextUtils.isEmpty(url) ? "https://app.example" : url);
        web.setTitle(TextUtils.isEmpty(title) ? "示例" : title);
        web.setThumb(new UMImage(activity, R.mipmap.ic_logo));
        String description = TextUtils.isEmpty(content) ? "你好！二次元" : content;
        // Trimmed by UTF-16 units: a 45-char text keeps its first 30.
        web.setDescription(description.length() > 30 ? description.substring(0, 30) : description);
        new ShareAction(activity).withMedia(web).setPlatform(platform).share();
    }

    /** Remembers that the media at realPath (and its sandbox copy) is on the server at serverUrl. */
    public static void saveMedia(Activity activity, String realPath, String sandboxPath, String serverUrl) {
        // Empty paths are skipped; both paths map to the same URL.
        if (!TextUtils.isEmpty(realPath)) {
            UPLOADED.put(realPath, serverUrl);
        }
        if (!TextUtils.isEmpty(sandboxPath)) {
            UPLOADED.put(sandboxPath, serverUrl);
        }
    }
}
