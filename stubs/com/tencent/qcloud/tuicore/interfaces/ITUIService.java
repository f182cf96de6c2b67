// Stand-in for TUIKit's ITUIService: a named service that TUICore.callService routes calls to.
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public interface ITUIService {
    default Object onCall(String method, Map<String, Object> param) {
        return null;
    }
}
