/*
 * A pull-down refresh header that reuses MaterialHeader unchanged and is built from a Context
 * only.
 */
package com.fenrolor.android.app.common.widget;

import android.content.Context;

import com.scwang.smart.refresh.header.MaterialHeader;

/**
 * 说明：下拉刷新的头部
 */
public class JrRefreshHeader extends MaterialHeader {

    public JrRefreshHeader(Context context) {
        super(context);
    }
}
