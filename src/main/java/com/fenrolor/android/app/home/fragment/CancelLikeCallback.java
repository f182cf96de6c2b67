package com.fenrolor.android.app.home.fragment;

import com.fenrolor.android.app.home.model.LogModel;

import org.json.JSONObject;

import unnamed.HttpCallback;

/**
 * Cancels a like on the tag feed item that was tapped.
 */
public class CancelLikeCallback extends HttpCallback {
    public final int position;
    public final LogModel model;
    public final DynamicTagSubFragment fragment;

    public CancelLikeCallback(DynamicTagSubFragment fragment, int position, LogModel model) {
        this.fragment = fragment;
        this.position = position;
        this.model = model;
    }

    @Override
    public void onSuccess(JSONObject data) {
        super.onSuccess(data);
        // The tapped item itself is changed, and its row is found again, since the list may have
        // been refreshed or shortened while the request ran.
        model.setLikeFlag(false);
        // The new count comes from the captured model. For example, if it held 5 likes, the item
        // is set to 4.
        model.setLikeNum(model.getLikeNum() - 1);
        int index = DynamicTagSubFragment.getAdapter(fragment).getItems().indexOf(model);
        if (index >= 0) {
            DynamicTagSubFragment.getAdapter(fragment).notifyItemChanged(index);
        }
    }
}
