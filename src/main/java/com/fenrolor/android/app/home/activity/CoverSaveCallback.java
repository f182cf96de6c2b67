/*
 * Handles the server's reply to the cover update that CoverBuildTask posts: on success it shows a
 * toast, passes the batch's picked list to the album adapter's add, and hides the loading view.
 */
package com.fenrolor.android.app.home.activity;

import org.json.JSONObject;

import unnamed.HttpCallback;
import unnamed.UiUtil;

public class CoverSaveCallback extends HttpCallback {

    public final CoverBuildTask buildTask;

    public CoverSaveCallback(CoverBuildTask buildTask) {
        this.buildTask = buildTask;
    }

    @Override
    public void onSuccess(JSONObject data) {
        super.onSuccess(data);
        UiUtil.showToast("添加成功");
        UserAlbumActivity.getPhotoAdapter(buildTask.callback.activity).add(buildTask.callback.list);
        buildTask.callback.activity.dismissLoading();
    }
}
