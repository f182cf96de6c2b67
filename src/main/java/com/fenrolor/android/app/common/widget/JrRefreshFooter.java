/*
 * A pull-up load-more footer that keeps ClassicsFooter's look and behaviour and adds nothing of
 * its own.
 */
package com.fenrolor.android.app.common.widget;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;

/**
 * 说明：上拉加载更多的底部
 */
public class JrRefreshFooter extends ClassicsFooter {

    public JrRefreshFooter(Context context) {
        super(context);
    }
}
