// Stand-in for TUIKit's TUIExtensionEventListener: told when an extension entry is clicked.
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public abstract class TUIExtensionEventListener {
    public void onClicked(Map<String, Object> param) {}
}
