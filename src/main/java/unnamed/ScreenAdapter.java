/*
 * Holds one ScreenInfo set by init; getScreenInfo returns null until init has run.
 */
package unnamed;

/**
 * 保存启动时的屏幕信息，供按屏幕尺寸适配时读取。
 */
public class ScreenAdapter {
    private static ScreenInfo screenInfo;

    public static void init(ScreenInfo info) {
        screenInfo = info;
    }

    public static ScreenInfo getScreenInfo() {
        return screenInfo;
    }
}
