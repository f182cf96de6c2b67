/*
 * Implements FragmentFoundBinding for a two-view layout whose root is the SmartRefreshLayout
 * itself. It watches no observables, so only setViewModel (bit 0x1) and invalidateAll (bit 0x2)
 * make it dirty. executeBindings reads the adapter and the refresh, load-more and current-view
 * commands from the view model and hands them to the two views. The staggered layout manager and
 * item decoration are set only when bit 0x2 is set.
 */
package com.fenrolor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentFoundBindingImpl extends FragmentFoundBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public FragmentFoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root refresh layout at 0 and the RecyclerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentFoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields there are no observable slots, so onFieldChange has nothing to
        // handle and returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, yet both apply masks include it. For example, 0x2 & 0x3 = 0x2,
                // so one invalidate re-runs every step.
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
        if (7 == variableId) {
            setViewModel((com.fenrolor.android.viewmodel.FoundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrolor.android.viewmodel.FoundViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is not in the 0x2 mask, so a new view model rebinds the adapter and commands but
            // leaves the existing layout manager and decoration in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrolor.android.app.home.adapter.FoundAdapter viewModelAdapter = null;
        unnamed.BindingCommand<java.lang.Boolean> viewModelOnRefreshCommand = null;
        unnamed.BindingCommand<com.scwang.smart.refresh.layout.SmartRefreshLayout> viewModelReplyCurrentView = null;
        com.fenrolor.android.viewmodel.FoundViewModel viewModel = mViewModel;
        unnamed.BindingCommand<java.lang.Boolean> viewModelOnLoadMoreCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // replyCurrentView is read as a field rather than through a getter. With a null
                // view model, all four values stay null and are passed on as null.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.getOnRefreshCommand();
                    // read viewModel.replyCurrentView
                    viewModelReplyCurrentView = viewModel.replyCurrentView;
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.getOnLoadMoreCommand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenrolor.android.binding.recyclerview.ViewAdapter.setAdapter(this.recyclerView, viewModelAdapter);
            unnamed.RefreshBindingAdapter.bindCurrentView(this.refreshLayout, viewModelReplyCurrentView);
            unnamed.RefreshBindingAdapter.bindRefreshAndLoadMore(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        // This step runs on invalidateAll only, never on a view-model change alone.
        if ((dirtyFlags & 0x2L) != 0) {

            com.fenrolor.android.binding.recyclerview.ViewAdapter.setItemDecoration(this.recyclerView, com.fenrolor.android.binding.recyclerview.ItemDecorations.staggeredFactory());
            com.fenrolor.android.binding.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.fenrolor.android.binding.recyclerview.LayoutManagerFactory.staggeredLayout());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
