// Stand-in for TUIKit's ErrorMessageConverter: the stand-in IM's error texts are already readable.
package com.tencent.qcloud.tuicore.util;

public class ErrorMessageConverter {
    public static String convertIMError(int code, String msg) {
        // Returns msg unchanged for every code, unlike TUIKit, which maps known codes to localized
        // text.
        return msg;
    }
}
