// Stand-in for TUIKit's TUIExtensionInfo: one extension entry (text, icon, data, weight, click listener).
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public class TUIExtensionInfo {
    private String text;
    private Object icon;
    private int weight;
    private Map<String, Object> data;
    private TUIExtensionEventListener extensionListener;

    public String getText() { return text; }

    public void setText(String text) { this.text = text; }

    public Object getIcon() { return icon; }

    public void setIcon(Object icon) { this.icon = icon; }

    public int getWeight() { return weight; }

    public void setWeight(int weight) { this.weight = weight; }

    public Map<String, Object> getData() { return data; }

    public void setData(Map<String, Object> data) { this.data = data; }

    public TUIExtensionEventListener getExtensionListener() { return extensionListener; }

    public void setExtensionListener(TUIExtensionEventListener extensionListener) { this.extensionListener = extensionListener; }
}
