/*
 * Finishes a card comment like sent by HudongFragment for a type 3 item. Only when the result code
 * is "0" is the captured item marked liked and the row at the position captured at tap time
 * redrawn. Any other code leaves the flag and the row unchanged.
 */
package com.fenrolor.android.app.home.fragment;

import com.fenrolor.android.app.home.model.HuDongModel;
import com.fenrolor.android.bean.BaseResults;

import org.jetbrains.annotations.NotNull;

import unnamed.RequestCallback;

public class AddCommentLikeCallback extends RequestCallback<BaseResults> {

    public final HudongFragment fragment;
    public final HuDongModel item;
    public final int position;

    public AddCommentLikeCallback(HudongFragment fragment, HuDongModel item, int position) {
        this.fragment = fragment;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onSuccess(@NotNull BaseResults baseResults) {
        if (baseResults.code.equals("0")) {
            item.setLikeFlag(true);
            HudongFragment.getAdapter(fragment).notifyItemChanged(position);
        }
    }
}
