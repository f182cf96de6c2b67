// Stand-in for DanmakuFlameMaster's loader.android.DanmakuLoaderFactory: picks the loader for a danmaku source format.
package master.flame.danmaku.danmaku.loader.android;

import master.flame.danmaku.danmaku.loader.ILoader;

public class DanmakuLoaderFactory {
    public static final String TAG_BILI = "bili";

    /** A loader for the tag's format, or null for an unknown tag. */
    public static ILoader create(String tag) {
        return TAG_BILI.equalsIgnoreCase(tag) ? new BiliDanmakuLoader() : null;
    }
}
