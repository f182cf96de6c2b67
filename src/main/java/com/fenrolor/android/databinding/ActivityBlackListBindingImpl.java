/*
 * Concrete binding for the blacklist screen that passes BlacklistViewModel's adapter, refresh and
 * load-more commands and replyCurrentView to the RecyclerView and SmartRefreshLayout. It registers
 * no observables, so values are read only when a new view model is set (bit 0x2) or on
 * invalidateAll (bit 0x4). Later changes inside the view model do not reach the views until one of
 * those happens. executeBindings takes and clears the flags under the lock, applies the view model
 * values, sets up the list layout on a full invalidation and then runs the included header's
 * bindings.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenrolor.android.R;

import unnamed.RefreshBindingAdapter;

public class ActivityBlackListBindingImpl extends ActivityBlackListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 is the root layout, 1 the refresh layout, 2 the recycler view and 3 the
        // included aty_common_head binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"aty_common_head"},
            new int[] {3},
            new int[] {R.layout.aty_common_head});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityBlackListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityBlackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local slot is used, and only for the header binding in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.fenrolor.android.databinding.AtyCommonHeadBinding) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setContainedBinding(this.commonHeadBinding);
        setRootTag(root);
        // Marks everything pending, so the first executeBindings applies all values and the list
        // setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks used in executeBindings (0x6 and 0x4), so a full pass sets
                // the adapter, refresh bindings, layout manager and decoration.
                mDirtyFlags = 0x4L;
        }
        commonHeadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if a bit of this binding is dirty or if the included header
            // still has unbound changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonHeadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is handled; any other id reports false.
        if (7 == variableId) {
            setBlacklistViewModel((com.fenrolor.android.viewmodel.BlacklistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlacklistViewModel(@Nullable com.fenrolor.android.viewmodel.BlacklistViewModel BlacklistViewModel) {
        this.blacklistViewModel = BlacklistViewModel;
        synchronized(this) {
            // 0x2 matches only the 0x6 mask, so a new view model rebinds the adapter and refresh
            // commands but not the layout manager or decoration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCommonHeadChanged((com.fenrolor.android.databinding.AtyCommonHeadBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onCommonHeadChanged(com.fenrolor.android.databinding.AtyCommonHeadBinding CommonHead, int fieldId) {
        // Accepts only field id 0, setting bit 0x1, which no mask in executeBindings tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included header shares this binding's lifecycle.
        commonHeadBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // the pass sets fresh bits for the next one.
            mDirtyFlags = 0;
        }
        com.fenrolor.android.viewmodel.BlacklistViewModel blacklistViewModel = this.blacklistViewModel;
        com.fenrolor.android.adapter.BlackListAdapter blacklistViewModelAdapter = null;
        unnamed.BindingCommand<java.lang.Boolean> blacklistViewModelOnRefreshCommand = null;
        unnamed.BindingCommand<com.scwang.smart.refresh.layout.SmartRefreshLayout> blacklistViewModelReplyCurrentView = null;
        unnamed.BindingCommand<java.lang.Boolean> blacklistViewModelOnLoadMoreCommand = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model every value stays null and is still passed to the
                // adapters below.
                if (blacklistViewModel != null) {
                    // read blacklistViewModel.adapter
                    blacklistViewModelAdapter = blacklistViewModel.getAdapter();
                    // read blacklistViewModel.onRefreshCommand
                    blacklistViewModelOnRefreshCommand = blacklistViewModel.getOnRefreshCommand();
                    // read blacklistViewModel.replyCurrentView
                    blacklistViewModelReplyCurrentView = blacklistViewModel.replyCurrentView;
                    // read blacklistViewModel.onLoadMoreCommand
                    blacklistViewModelOnLoadMoreCommand = blacklistViewModel.getOnLoadMoreCommand();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.fenrolor.android.binding.recyclerview.ViewAdapter.setAdapter(this.recyclerView, blacklistViewModelAdapter);
            RefreshBindingAdapter.bindCurrentView(this.refreshLayout, blacklistViewModelReplyCurrentView);
            // The refresh and load-more commands are bound in one call, so both are replaced
            // together whenever the view model changes or the whole binding is invalidated.
            RefreshBindingAdapter.bindRefreshAndLoadMore(this.refreshLayout, blacklistViewModelOnRefreshCommand, blacklistViewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on invalidateAll, so the layout manager and decoration are set on a full
            // pass rather than on each view model change.
            com.fenrolor.android.binding.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.fenrolor.android.binding.recyclerview.LayoutManagerFactory.linear());
            com.fenrolor.android.binding.recyclerview.ViewAdapter.setItemDecoration(this.recyclerView, com.fenrolor.android.binding.recyclerview.ItemDecorations.defaultRecyclerFactory());
        }
        // The header's bindings run on every pass, whatever flags were set here.
        executeBindingsOn(commonHeadBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHead
        flag 1 (0x2L): blacklistViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
