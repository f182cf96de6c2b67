/*
 * Undoes a card comment like for a type 3 item in HudongFragment. On result code "0" the captured
 * item's like flag is cleared and its row is redrawn, so the next tap on the like area sends
 * addLike again. Any other code keeps the item liked.
 */
package com.fenrolor.android.app.home.fragment;

import com.fenrolor.android.app.home.model.HuDongModel;
import com.fenrolor.android.bean.BaseResults;

import org.jetbrains.annotations.NotNull;

import unnamed.RequestCallback;

public class CancelCommentLikeCallback extends RequestCallback<BaseResults> {

    public final HudongFragment fragment;
    public final HuDongModel item;
    public final int position;

    public CancelCommentLikeCallback(HudongFragment fragment, HuDongModel item, int position) {
        this.fragment = fragment;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onSuccess(@NotNull BaseResults baseResults) {
        if (baseResults.code.equals("0")) {
            item.setLikeFlag(false);
            HudongFragment.getAdapter(fragment).notifyItemChanged(position);
        }
    }
}
