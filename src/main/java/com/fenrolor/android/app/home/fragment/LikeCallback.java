package com.fenrolor.android.app.home.fragment;

import com.fenrolor.android.app.home.model.LogModel;

import org.json.JSONObject;

import unnamed.HttpCallback;

/**
 * Applies a successful like to the item at the position captured at tap time.
 */
public class LikeCallback extends HttpCallback {
    public final int position;
    public final DynamicTagSubFragment fragment;

    public final LogModel model;

    public LikeCallback(DynamicTagSubFragment fragment, int position, LogModel model) {
        this.fragment = fragment;
        this.position = position;
        this.model = model;
    }

    @Override
    public void onSuccess(JSONObject data) {
        super.onSuccess(data);
        DynamicTagSubFragment.getAdapter(fragment).getItems().get(position).setLikeFlag(true);
        // The new count comes from the captured model. For example, 5 becomes 6, whatever the
        // adapter item held.
        DynamicTagSubFragment.getAdapter(fragment).getItems().get(position).setLikeNum(model.getLikeNum() + 1);
        DynamicTagSubFragment.getAdapter(fragment).notifyItemChanged(position);
    }
}
