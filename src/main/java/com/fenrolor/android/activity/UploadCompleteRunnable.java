/*
 * After each successful post upload, decrements the shared counter. The step that reaches zero
 * publishes the post with the model, title, content and the joined URL string.
 */
package com.fenrolor.android.activity;

public class UploadCompleteRunnable implements Runnable {
    public final UploadCallback callback;

    public UploadCompleteRunnable(UploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback.remaining.decrementAndGet() == 0) {
            // 全部上传完成，发送到服务器
            PublishPostActivity activity = callback.activity;
            PublishPostActivity.publishPost(
                    activity,
                    callback.model,
                    callback.title,
                    callback.content,
                    PublishPostActivity.joinMediaUrls(activity, callback.urls)
            );
        }
    }
}
