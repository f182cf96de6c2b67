/*
 * Finishes an album upload batch: once the profile update succeeds, it stores the combined URL
 * string as the signed-in user's cover, shows a success toast, appends the batch's images to the
 * album adapter and closes the loading indicator.
 */
package com.fenrolor.android.activity;

import unnamed.AccountManager;

import org.json.JSONObject;

import unnamed.HttpCallback;
import unnamed.UiUtil;
import unnamed.UserCache;

public class AddCoverCallback extends HttpCallback {
    public final AlbumUploadCompleteRunnable runnable;
    public final StringBuilder builder;

    public AddCoverCallback(AlbumUploadCompleteRunnable runnable, StringBuilder builder) {
        this.runnable = runnable;
        this.builder = builder;
    }

    @Override
    public void onSuccess(JSONObject data) {
        super.onSuccess(data);
        AccountManager.getUser().setCover(builder.toString());
        UiUtil.showToast("添加成功");
        UserAlbumActivity2.getAdapter(runnable.callback.activity).addItems(runnable.callback.images);
        runnable.callback.activity.dismissLoading();
    }
}
