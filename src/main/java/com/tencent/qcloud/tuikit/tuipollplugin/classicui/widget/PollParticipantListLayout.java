/*
 * Vertical RecyclerView that lists group members as V2TIMGroupMemberFullInfo entries through a
 * PollParticipantListAdapter created in every constructor. setMemberInfoList hands a new list
 * straight to that adapter.
 */
package com.tencent.qcloud.tuikit.tuipollplugin.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.qcloud.tuikit.timcommon.component.CustomLinearLayoutManager;
import com.tencent.qcloud.tuikit.tuipollplugin.ui.adapter.PollParticipantListAdapter;

import java.util.List;

public class PollParticipantListLayout extends RecyclerView {

    private static final int NO_VALUE = -999999;
    private PollParticipantListAdapter adapter;

    public PollParticipantListLayout(@NonNull Context context) {
        super(context);
        setupRecyclerView();
    }

    public PollParticipantListLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupRecyclerView();
    }

    public PollParticipantListLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        // A cache size of zero sends off-screen rows straight to the recycled pool. A fixed size
        // means item changes don't trigger a relayout of the list itself.
        setItemViewCacheSize(0);

        setHasFixedSize(true);

        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(CustomLinearLayoutManager.VERTICAL);
        setLayoutManager(linearLayoutManager);

        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) getItemAnimator();
        if (simpleItemAnimator != null) {
            // Change animations are turned off, so a member row updated in place redraws without a
            // crossfade.
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }

        adapter = new PollParticipantListAdapter();
        super.setAdapter(adapter);
    }

    /**
     * Replaces the adapter's data with the given list. The adapter always exists here because
     * every constructor creates it.
     */
    public void setMemberInfoList(List<V2TIMGroupMemberFullInfo> memberFullInfoList) {
        adapter.setData(memberFullInfoList);
    }
}
