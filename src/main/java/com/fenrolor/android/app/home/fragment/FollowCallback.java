/*
 * Completes a follow request sent from HudongFragment's follow button by marking the captured item
 * followed and redrawing its row at the position captured at tap time.
 */
package com.fenrolor.android.app.home.fragment;

import com.fenrolor.android.app.home.model.HuDongModel;
import com.fenrolor.android.bean.BaseResults;

import org.jetbrains.annotations.NotNull;

import unnamed.RequestCallback;

public class FollowCallback extends RequestCallback<BaseResults> {

    public final HudongFragment fragment;
    public final HuDongModel item;
    public final int position;

    public FollowCallback(HudongFragment fragment, HuDongModel item, int position) {
        this.fragment = fragment;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onSuccess(@NotNull BaseResults baseResults) {
        // The result code is not checked here, so any response delivered to onSuccess marks the
        // item followed.
        item.setIsFollow(true);
        HudongFragment.getAdapter(fragment).notifyItemChanged(position);
    }
}
