// Stand-in for the IM SDK's V2TIMAdvancedMsgListener.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {}

    public void onRecvMessageExtensionsChanged(String msgID, List<V2TIMMessageExtension> extensions) {}

    public void onRecvMessageExtensionsDeleted(String msgID, List<String> extensionKeys) {}
}
