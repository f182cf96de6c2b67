/*
 * Serializable base for list items; itemType is 0 until setItemType is called.
 */
package com.fenrolor.android.app.common.ui;

import java.io.Serializable;

/**
 * 列表数据的基类：itemType 决定适配器使用的条目布局。
 */
public class BaseModel implements Serializable {
    private int itemType;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
