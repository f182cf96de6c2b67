/*
 * A vertical RecyclerView that lists a group note's items inside a chat message. Every constructor
 * path builds one adapter at construction. `setPresenter` then links that adapter and the given
 * presenter in both directions, so the presenter can push changes to the list.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.tencent.qcloud.tuikit.timcommon.component.CustomLinearLayoutManager;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.component.adapter.GroupNoteMessageListAdapter;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.presenter.GroupNotePresenter;

public class GroupNoteMessageListLayout extends RecyclerView {
    private GroupNoteMessageListAdapter adapter;

    public GroupNoteMessageListLayout(@NonNull Context context) {
        super(context);
        initRecyclerView();
    }

    public GroupNoteMessageListLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initRecyclerView();
    }

    public GroupNoteMessageListLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initRecyclerView();
    }

    /**
     * A view cache size of zero makes off-screen rows rebind when they return. Turning off change
     * animations keeps item updates from running a change animation.
     */
    private void initRecyclerView() {
        setItemViewCacheSize(0);
        setHasFixedSize(true);

        LinearLayoutManager layoutManager = new CustomLinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        setLayoutManager(layoutManager);

        // The default item animator is a `DefaultItemAnimator`, which is a `SimpleItemAnimator`,
        // so the cast holds unless the animator is replaced first.
        SimpleItemAnimator animator = (SimpleItemAnimator) getItemAnimator();
        if (animator != null) {
            animator.setSupportsChangeAnimations(false);
        }

        adapter = new GroupNoteMessageListAdapter();
        // The adapter is created here only, so `getPresenter` can return null only while no
        // presenter has been set.
        super.setAdapter(adapter);
    }
    
    public GroupNotePresenter getPresenter() {
        if (adapter == null) {
            return null;
        }
        return adapter.getPresenter();
    }

    /**
     * A null presenter is ignored and the previous link is kept. The presenter receives the
     * adapter first, and then the adapter receives the presenter.
     */
    public void setPresenter(GroupNotePresenter groupNotePresenter) {
        if (groupNotePresenter != null) {
            groupNotePresenter.setAdapter(adapter); 
            adapter.setPresenter(groupNotePresenter);
        }
    }
}
