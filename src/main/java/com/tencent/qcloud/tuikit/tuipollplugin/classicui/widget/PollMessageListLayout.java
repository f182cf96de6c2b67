/*
 * Vertical RecyclerView for the poll options. Every constructor sets up the same
 * PollMessageListAdapter, so it exists before setPresenter is called, and setPresenter links the
 * adapter and the presenter to each other.
 */
package com.tencent.qcloud.tuikit.tuipollplugin.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.tencent.qcloud.tuikit.timcommon.component.CustomLinearLayoutManager;
import com.tencent.qcloud.tuikit.tuipollplugin.ui.adapter.PollMessageListAdapter;
import com.tencent.qcloud.tuikit.tuipollplugin.presenter.PollPresenter;

public class PollMessageListLayout extends RecyclerView {

    private PollMessageListAdapter adapter;

    public PollMessageListLayout(@NonNull Context context) {
        super(context);
        setupRecyclerView();
    }

    public PollMessageListLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupRecyclerView();
    }

    public PollMessageListLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
            // Change animations are turned off, so an option updated in place redraws without a
            // crossfade.
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }

        adapter = new PollMessageListAdapter();
        super.setAdapter(adapter);
    }

    /**
     * Returns null only when the adapter has not been created yet. Otherwise it returns the
     * adapter's current presenter.
     */
    public PollPresenter getPresenter() {
        if (adapter == null) {
            return null;
        }
        return adapter.getPresenter();
    }

    /**
     * A null presenter is ignored, so the previous binding stays in place. The presenter and the
     * adapter each get a reference to the other.
     */
    public void setPresenter(PollPresenter presenter) {
        if (presenter != null) {
            presenter.setAdapter(adapter);
            adapter.setPresenter(presenter);
        }
    }
}
