/*
 * Configures Glide for the whole app so its disk cache lives in the app's internal cache
 * directory, with the value of sum as the cache's size limit.
 */
package com.fenrolor.android;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.annotation.GlideModule;

@GlideModule
public class MyAppGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        int sum = 947912704;
        // 磁盘缓存大小（字节）
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, sum));
    }
}
