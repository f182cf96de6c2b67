// Stand-in for the IM SDK's V2TIMMessageExtension (one key/value of a message's extensions).
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMMessageExtension implements Serializable {
    private String extensionKey;
    private String extensionValue;

    public String getExtensionKey() { return extensionKey; }

    public void setExtensionKey(String extensionKey) { this.extensionKey = extensionKey; }

    public String getExtensionValue() { return extensionValue; }

    public void setExtensionValue(String extensionValue) { this.extensionValue = extensionValue; }
}
