// Stand-in for TUIKit's ServiceInitializer: a ContentProvider that starts TUICore when the app starts,
// and the holder of the app context.
package com.tencent.qcloud.tuicore;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * A content provider whose only work is starting TUICore; every query and change returns null or
 * zero.
 */
public class ServiceInitializer extends ContentProvider {
    public static Context getAppContext() {
        return TUICore.getAppContext();
    }

    @Override
    public boolean onCreate() {
        TUICore.init(getContext());
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
