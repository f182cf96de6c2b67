package unnamed;

/**
 * 腾讯云 IM 配置。
 */
public class ImConfig {
    /** The IM console's SDKAppID for this app (not in the sources; 0 until it is set). */
    public static final int SDK_APP_ID = 0;
}
