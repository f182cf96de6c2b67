/*
 * Connects a tag list fragment's refresh layout and recycler view to a TagSubViewModel: the view
 * model's refresh, load-more and current-view commands go to the refresh layout, and its adapter
 * goes to the recycler view. Setting the view model raises one dirty bit and requests a rebind,
 * after which executeBindings reads all four members together and passes them to the binding
 * adapters. The layout manager and item decoration are applied only on full invalidation, which
 * the constructor triggers. No observable fields are watched, so new values inside the view model
 * reach the views only through another setViewModel or invalidateAll call.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.app.home.adapter.DynamicSearchTagAdapter;
import com.fenrolor.android.binding.recyclerview.ViewAdapter;
import com.fenrolor.android.binding.recyclerview.LayoutManagerFactory;
import com.fenrolor.android.binding.recyclerview.ItemDecorations;
import com.fenrolor.android.viewmodel.TagSubViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.BindingCommand;
import unnamed.RefreshBindingAdapter;

public class FragmentTagSubBindingImpl extends FragmentTagSubBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings fills its two slots from binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentTagSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentTagSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding registers no observables, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both blocks in executeBindings test bit 0x2, so a full invalidation rebinds the
                // commands, the adapter, the decoration and the layout manager.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the only variable id accepted; any other id returns false.
        if (7 == variableId) {
            setViewModel((TagSubViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TagSubViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 reaches only the 0x3 blocks, so a new view model rebinds the commands and
            // the adapter but not the decoration or the layout manager.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setViewModel call made during this
            // pass sets its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand<Boolean> viewModelOnLoadMoreCommand = null;
        DynamicSearchTagAdapter viewModelAdapter = null;
        TagSubViewModel viewModel = this.viewModel;
        BindingCommand<SmartRefreshLayout> viewModelReplyCurrentView = null;
        BindingCommand<Boolean> viewModelOnRefreshCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, all four values stay null and are still passed to the
                // adapters below.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.getOnRefreshCommand();
                    // read viewModel.replyCurrentView
                    viewModelReplyCurrentView = viewModel.getReplyCurrentView();
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.getOnLoadMoreCommand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            RefreshBindingAdapter.bindCurrentView(this.refreshLayout, viewModelReplyCurrentView);
            RefreshBindingAdapter.bindRefreshAndLoadMore(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
            ViewAdapter.setAdapter(this.recyclerView, viewModelAdapter);
        }
        // Example: after construction the flags are 0x2, so this block runs on the first pass.
        // After a later setViewModel they are 0x1, and 0x1 & 0x2 is 0, so the block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewAdapter.setItemDecoration(this.recyclerView, ItemDecorations.staggeredFactory());
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagerFactory.linear());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
