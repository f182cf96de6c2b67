/*
 * Undoes a trends comment like for a type 4 item in HudongFragment. On result code "0" the
 * captured item's like flag is cleared and the row at the position captured at tap time is
 * redrawn. Other codes change nothing.
 */
package com.fenrolor.android.app.home.fragment;

import com.fenrolor.android.app.home.model.HuDongModel;
import com.fenrolor.android.bean.BaseResults;

import org.jetbrains.annotations.NotNull;

import unnamed.RequestCallback;

public class CancelTrendsLikeCallback extends RequestCallback<BaseResults> {

    public final HudongFragment fragment;
    public final HuDongModel item;
    public final int position;

    public CancelTrendsLikeCallback(HudongFragment fragment, HuDongModel item, int position) {
        this.fragment = fragment;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onSuccess(@NotNull BaseResults data) {
        if (data.code.equals("0")) {
            item.setLikeFlag(false);
            HudongFragment.getAdapter(fragment).notifyItemChanged(position);

        }
    }
}
