/*
 * Binds the relation screen's recycler view and refresh layout to a RelationViewModel. Nothing is
 * observed, so the only triggers are setViewModel (bit 0x1) and invalidateAll (bit 0x2).
 * executeBindings reads the adapter, the current-view command and the refresh and load-more
 * commands from the model. It applies the fixed item decoration and linear layout manager only
 * when bit 0x2 is set.
 */
package com.fenrolor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.binding.recyclerview.ViewAdapter;
import com.fenrolor.android.binding.recyclerview.LayoutManagerFactory;
import com.fenrolor.android.binding.recyclerview.ItemDecorations;

import unnamed.BindingCommand;
import unnamed.RefreshBindingAdapter;

public class ActivityRelationBindingImpl extends ActivityRelationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityRelationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root linear layout, 1 is the refresh layout and 2
        // is the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityRelationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Starts with only bit 0x2, which hits both masks in executeBindings, so the first pass
        // sets the adapter, commands, decoration and layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 7 is accepted; other ids return false and change nothing.
        if (7 == variableId) {
            setViewModel((com.fenrolor.android.viewmodel.RelationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrolor.android.viewmodel.RelationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 reruns only the adapter and command block, leaving the decoration and layout
            // manager as they were.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing registered, changes inside the view model reach the views only through a
        // new setViewModel or an invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so bits raised during the pass trigger a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand<java.lang.Boolean> viewModelOnLoadMoreCommand = null;
        com.fenrolor.android.app.home.adapter.RelationAdapter viewModelAdapter = null;
        com.fenrolor.android.viewmodel.RelationViewModel viewModel = mViewModel;
        BindingCommand<java.lang.Boolean> viewModelOnRefreshCommand = null;
        BindingCommand<com.scwang.smart.refresh.layout.SmartRefreshLayout> viewModelReplyCurrentView = null;

        // The values are read once per pass; with a null model all four stay null and are passed
        // as null to the adapters below.
        if ((dirtyFlags & 0x3L) != 0) {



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

            ViewAdapter.setAdapter(this.recyclerView, viewModelAdapter);
            RefreshBindingAdapter.bindCurrentView(this.refreshLayout, viewModelReplyCurrentView);
            // The refresh and load-more commands are handed to the refresh layout together in a
            // single call.
            RefreshBindingAdapter.bindRefreshAndLoadMore(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        // For example, after setViewModel only 0x1 is set and 0x1 & 0x2 is zero, so this block is
        // skipped; it runs at construction and on any later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewAdapter.setItemDecoration(this.recyclerView, ItemDecorations.recyclerFactory(0, 0, 0, 10));
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagerFactory.linear());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
