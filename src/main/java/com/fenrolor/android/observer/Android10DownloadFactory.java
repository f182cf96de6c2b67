/*
 * Supplies RxHttp's UriFactory with the Uri a download is written to, choosing it when the
 * response arrives. The response itself is not read; the name and folder come only from the
 * constructor.
 */
package com.fenrolor.android.observer;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

import okhttp3.Response;
import rxhttp.wrapper.callback.UriFactory;

/**
 * Download target in a public directory: on Android 10 and later a MediaStore Downloads entry
 * named fileName under dirType, before that the file itself.
 */
public class Android10DownloadFactory extends UriFactory {
    private final String fileName;
    private final String dirType;

    public Android10DownloadFactory(Context context, String fileName, String dirType) {
        super(context);
        this.fileName = fileName;
        this.dirType = dirType;
    }

    @Override
    public Uri insert(Response response) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, dirType);
            // On Android 10 and later, RELATIVE_PATH set to dirType places the new Downloads row
            // under that shared folder. ContentResolver.insert may return null, and that null is
            // returned as is.
            return context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
        }
        File dir = Environment.getExternalStoragePublicDirectory(dirType);
        // The result of mkdirs is ignored, so a folder that already exists does not stop the Uri
        // from being built.
        dir.mkdirs();
        return Uri.fromFile(new File(dir, fileName));
    }
}
