package com.fenrolor.android;

import android.content.Context;

import com.bumptech.glide.b;

import unnamed.AppGlideModuleBase;
import unnamed.DiskCacheFactory;
import unnamed.GlideModuleMarker;

@GlideModuleMarker
public class MyAppGlideModule extends AppGlideModuleBase {

    @Override
    public void applyOptions(Context context, b builder) {
        // The disk cache size in bytes; 947912704 is roughly 904 MB, and it must stay below
        // Integer.MAX_VALUE as an int.
        int sum = 947912704;
        // 磁盘缓存大小（字节）
        builder.k(new DiskCacheFactory(context, sum));
    }
}
