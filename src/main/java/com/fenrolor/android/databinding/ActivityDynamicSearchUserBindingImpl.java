/*
 * Concrete binding for the search-user screen. It maps three views from the root, tracks pending
 * work in mDirtyFlags, and pushes the view model's adapter, refresh and load-more commands and
 * reply view onto the RecyclerView and SmartRefreshLayout. setViewModel sets bit 0x1 and requests
 * a rebind, while invalidateAll sets bit 0x2. executeBindings takes a snapshot of the flags under
 * the lock, clears them, and applies only the groups whose bits are set. Bit 0x2 covers setup that
 * does not depend on the view model (layout manager and item decoration), which runs after
 * construction and after each invalidateAll.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.app.home.adapter.search.SearchUserAdapter;
import com.fenrolor.android.binding.recyclerview.ViewAdapter;
import com.fenrolor.android.binding.recyclerview.LayoutManagerFactory;
import com.fenrolor.android.viewmodel.DynamicSearchUserViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.BindingCommand;
import unnamed.RefreshBindingAdapter;

public class ActivityDynamicSearchUserBindingImpl extends ActivityDynamicSearchUserBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    public  long mDirtyFlags = -1;

    public ActivityDynamicSearchUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root at 0, refreshLayout at 1 and recyclerView at 2. All three
        // are found by binding tags, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityDynamicSearchUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views, now that the views are held
        // in fields.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so that bind(view) on the same root can find it
        // again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit, but nothing is lost. The view-model
                // group tests mask 0x3, which includes 0x2.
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
        // 7 is the id used for the viewModel variable. Any other id returns false and changes
        // nothing. A value of the wrong type throws ClassCastException on the cast.
        if (7 == variableId) {
            setViewModel((com.fenrolor.android.viewmodel.DynamicSearchUserViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrolor.android.viewmodel.DynamicSearchUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in the bit, so an already pending 0x2 still survives to the next
            // executeBindings.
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
            // The flags are read and zeroed under the same lock as setViewModel. A view model set
            // during binding therefore sets its bit for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        DynamicSearchUserViewModel viewModel = mViewModel;
        BindingCommand<Boolean> viewModelOnRefreshCommand = null;
        BindingCommand<SmartRefreshLayout> viewModelReplyCurrentView = null;
        SearchUserAdapter viewModelUserAdapter = null;
        BindingCommand<Boolean> viewModelOnLoadMoreCommand = null;
        // Runs when the view model changed or all bindings were invalidated. With a null view
        // model the four locals stay null, and null is what each binding adapter receives.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelOnRefreshCommand = viewModel.getOnRefreshCommand();
                viewModelReplyCurrentView = viewModel.getReplyCurrentView();
                viewModelUserAdapter = viewModel.getUserAdapter();
                viewModelOnLoadMoreCommand = viewModel.getOnLoadMoreCommand();
            }

            ViewAdapter.setAdapter(this.recyclerView, viewModelUserAdapter);
            RefreshBindingAdapter.bindCurrentView(this.refreshLayout, viewModelReplyCurrentView);
            RefreshBindingAdapter.bindRefreshAndLoadMore(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        // Example: right after construction the flags are 0x2, so both blocks run. A later
        // setViewModel alone gives 0x1, which passes 0x3 but fails 0x2, so only the adapter and
        // commands are re-applied.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewAdapter.setItemDecoration(this.recyclerView, null);
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagerFactory.linear());
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
