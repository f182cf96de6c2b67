/*
 * Encodes text as Base64 of its UTF-8 bytes on a single line.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64（UTF-8，不换行），用于 OSS 上传请求的签名时间与参数。
 */
public class Base64Util {

    public static String encode(String text) {
        // NO_WRAP keeps the result free of line breaks, e.g. "abc" gives "YWJj".
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
