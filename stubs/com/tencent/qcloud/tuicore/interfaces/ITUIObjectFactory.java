// Stand-in for TUIKit's ITUIObjectFactory: creates named objects for TUICore.createObject.
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public interface ITUIObjectFactory {
    Object onCreateObject(String objectName, Map<String, Object> param);
}
