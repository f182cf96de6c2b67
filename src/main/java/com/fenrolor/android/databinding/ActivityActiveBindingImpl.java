/*
 * Concrete binding for activity_active. It wires the ActiveViewModel's adapter and its refresh,
 * load-more and current-view commands onto a SmartRefreshLayout and its RecyclerView, and it sets
 * up a linear layout manager with a bottom item gap. Setters and field-change callbacks set bits
 * in mDirtyFlags and request a rebind; executeBindings takes and clears those bits in one locked
 * step and reapplies only the groups whose mask matches. The included header is invalidated with
 * this binding, gets the same lifecycle owner and is executed at the end of each pass.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenrolor.android.R;
import com.fenrolor.android.binding.recyclerview.ViewAdapter;
import com.fenrolor.android.binding.recyclerview.LayoutManagerFactory;
import com.fenrolor.android.binding.recyclerview.ItemDecorations;

import unnamed.RefreshBindingAdapter;

public class ActivityActiveBindingImpl extends ActivityActiveBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 the root, 1 the refresh layout, 2 the list and 3 the aty_common_head
        // include under the root; no view is looked up by id, so sViewsWithIds stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"aty_common_head"}, new int[]{3}, new int[]{R.layout.aty_common_head});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView2;

    public ActivityActiveBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityActiveBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 1 reserves field 0 for includedHead, which matches the case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.fenrolor.android.databinding.AtyCommonHeadBinding) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.includedHead);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit for the constant bindings; because the 0x6 mask also covers it, a
                // full invalidate rebinds the model values as well as the layout manager and
                // decoration.
                mDirtyFlags = 0x4L;
        }
        includedHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, since executeBindings ends by running it.
        if (includedHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the viewModel variable; any other id is refused with false.
        if (7 == variableId) {
            setViewModel((com.fenrolor.android.viewmodel.ActiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrolor.android.viewmodel.ActiveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only 0x2, so the next pass rereads the model through the 0x6 mask but skips the
            // 0x4 block; swapping models therefore keeps the existing layout manager and
            // decoration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedHead((com.fenrolor.android.databinding.AtyCommonHeadBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludedHead(com.fenrolor.android.databinding.AtyCommonHeadBinding IncludedHead, int fieldId) {
        switch (fieldId) {
            // A header change with field id 0 sets bit 0x1 and is reported as handled; other field
            // ids are ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding keeps the header's lifecycle-aware bindings tied to the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        includedHead.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and resetting under the lock means that a bit set by a setter during this
        // pass survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrolor.android.adapter.ActiveAdapter viewModelAdapter = null;
        unnamed.BindingCommand<java.lang.Boolean> viewModelOnRefreshCommand = null;
        unnamed.BindingCommand<com.scwang.smart.refresh.layout.SmartRefreshLayout> viewModelReplyCurrentView = null;
        unnamed.BindingCommand<java.lang.Boolean> viewModelOnLoadMoreCommand = null;
        com.fenrolor.android.viewmodel.ActiveViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model all four locals stay null, and they are still handed to the
                // adapters below.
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
        if ((dirtyFlags & 0x6L) != 0) {

            RefreshBindingAdapter.bindCurrentView(this.mboundView1, viewModelReplyCurrentView);
            RefreshBindingAdapter.bindRefreshAndLoadMore(this.mboundView1, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
            ViewAdapter.setAdapter(this.mboundView2, viewModelAdapter);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            ViewAdapter.setLayoutManager(this.mboundView2, LayoutManagerFactory.linear());
            // Only the bottom side gets a gap, dp2px(10), once the factory's create runs.
            ViewAdapter.setItemDecoration(this.mboundView2, ItemDecorations.recyclerFactory(0, 0, 0, 10));
        }
        executeBindingsOn(includedHead);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedHead
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
