/*
 * Handles the result of one media upload for CreateTuwenActivity and ignores progress. On success
 * it stores the returned URL on the LocalMedia and posts TuwenUrlAppendTask to the UI thread; on
 * failure it posts TuwenUploadFailureTask. Unlike ImageUploadCallback it carries no string
 * builder: the URLs are joined from the whole list when the counter reaches zero.
 */
package com.fenrolor.android.app.home.activity;

import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Progress;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.UploadListener;

public class TuwenImageUploadCallback implements UploadListener
{
    public final LocalMedia media;
    public final AtomicInteger counter;
    public final String title;
    public final String content;
    public final List list;
    public final CreateTuwenActivity activity;

    public TuwenImageUploadCallback(CreateTuwenActivity activity, LocalMedia media, AtomicInteger counter, String title, String content, List list)
    {
        this.activity = activity;
        this.media = media;
        this.counter = counter;
        this.title = title;
        this.content = content;
        this.list = list;
    }

    @Override
    public void onProgress(Progress progress)
    {

    }

    @Override
    public void onResult(boolean flag, Object data)
    {
        if (flag)
        {
            media.setServerUrl(data.toString());

            activity.runOnUiThread(new TuwenUrlAppendTask(this));
        }
        else
        {
            activity.runOnUiThread(new TuwenUploadFailureTask(this));
        }
    }
}
