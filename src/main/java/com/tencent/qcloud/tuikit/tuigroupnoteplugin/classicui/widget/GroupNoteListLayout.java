/*
 * A vertical RecyclerView that owns one NoteListAdapter for a note's item rows and links that
 * adapter to a presenter. The adapter is created in initView and kept for the life of the view.
 * setPresenter registers the adapter with the presenter and gives the presenter to the adapter,
 * while setEditable forwards edit mode to the adapter.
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
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.ui.adapter.NoteListAdapter;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.presenter.GroupNotePresenter;

public class GroupNoteListLayout extends RecyclerView {
    /**
     * A very large negative offset for scrollToPositionWithOffset. It places the last row far
     * above the top, and the layout manager then closes the gap at the end, which lines up the
     * last row's bottom with the list's bottom.
     */
    private static final int BOTTOM_OFFSET = -999999;

    private NoteListAdapter adapter;

    public GroupNoteListLayout(@NonNull Context context) {
        super(context);
        initView();
    }

    public GroupNoteListLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GroupNoteListLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        // Zero cached off-screen views means scrolled-away rows are rebound when they return. A
        // fixed size tells RecyclerView that adapter changes never resize the list itself.
        setItemViewCacheSize(0);
        setHasFixedSize(true);

        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(getContext());
        customLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        setLayoutManager(customLinearLayoutManager);

        // Turning off change animations redraws an updated row in place instead of cross-fading
        // it.
        SimpleItemAnimator animator = (SimpleItemAnimator) getItemAnimator();
        if (animator != null) {
            animator.setSupportsChangeAnimations(false);
        }

        adapter = new NoteListAdapter();
        super.setAdapter(adapter);
    }

    /**
     * Does nothing when there is no adapter, when the list is empty, or when the layout manager is
     * not a LinearLayoutManager.
     */
    public void scrollToBottom() {
        if (getAdapter() == null) {
            return;
        }
        final LayoutManager lm = getLayoutManager();
        int itemCount = getAdapter().getItemCount();
        if (lm instanceof LinearLayoutManager) {
            final LinearLayoutManager llm = (LinearLayoutManager) lm;
            if (itemCount > 0) {
                llm.scrollToPositionWithOffset(itemCount - 1, BOTTOM_OFFSET);
            }
        }
    }

    /**
     * A null presenter is ignored, so an adapter that is already linked stays linked.
     */
    public void setPresenter(GroupNotePresenter presenter) {
        if (presenter != null) {
            presenter.registerAdapter(adapter);
            adapter.setPresenter(presenter);
        }
    }

    /**
     * The adapter decides how rows reflect edit mode; this layout only forwards the flag.
     */
    public void setEditable(boolean isEditable) {
        adapter.setEditable(isEditable);
    }
}
