package com.fenrolor.android.app.home.fragment;

import com.fenrolor.android.app.home.model.LogModel;

import org.json.JSONObject;

import unnamed.HttpCallback;

/**
 * Cancels a like by position in the tag feed adapter. The position is the one captured when the
 * like was tapped.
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
        // This indexes by position, so a list that was refreshed in between may update a different
        // item or go out of bounds.
        DynamicTagSubFragment.getAdapter(fragment).getItems().get(position).setLikeFlag(false);
        // The new count comes from the captured model. For example, if it held 5 likes, the item
        // is set to 4.
        DynamicTagSubFragment.getAdapter(fragment).getItems().get(position).setLikeNum(model.getLikeNum() - 1);
        DynamicTagSubFragment.getAdapter(fragment).notifyItemChanged(position);
    }
}
