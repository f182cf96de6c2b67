/*
 * Runs on the UI thread for each successful upload. The task that takes the shared counter to zero
 * submits, with URLs joined from the full media list.
 */
package com.fenrolor.android.app.home.activity;

public class TuwenUrlAppendTask implements Runnable
{
    public final TuwenImageUploadCallback callback;

    public TuwenUrlAppendTask(TuwenImageUploadCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public void run()
    {
        if (callback.counter.decrementAndGet() == 0)
        {
            CreateTuwenActivity.submitTuwen(callback.activity, callback.title, callback.content, CreateTuwenActivity.joinServerUrls(callback.activity, callback.list));
        }
    }
}
