/*
 * Connects a CollectViewModel to the dongtai list. setViewModel stores the model, sets dirty bit
 * 0x1 and requests a rebind. executeBindings later pushes the model's adapter, refresh and
 * load-more commands and view callback into the refresh layout and recycler. Bit 0x2, set only by
 * invalidateAll, also installs the item decoration and linear layout manager. Those two are
 * therefore applied on the first pass and after full invalidation, but not on a plain model
 * change. No id table is needed because both views are found by their binding tags.
 */
package com.fenrolor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeFragmentDongtaiListBindingImpl extends HomeFragmentDongtaiListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HomeFragmentDongtaiListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the refresh layout root at index 0 and the recycler at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public HomeFragmentDongtaiListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Both views were matched by their binding tags; the tags are cleared once the views are
        // held in fields.
        this.refreshLayout.setTag(null);
        this.dongtaiRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. It also falls inside the 0x3 mask that executeBindings
                // tests, so the model values are re-read as well.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 7 is accepted; any other id leaves the model untouched and returns
            // false so the caller knows it was not applied.
            if (7 == variableId) {
                setViewModel((com.fenrolor.android.viewmodel.CollectViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrolor.android.viewmodel.CollectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any 0x2 that is still pending, so a model set just after construction does
            // not cancel the one-time layout setup.
            dirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding that variable 7 changed, before the views
        // are updated.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock, so a setViewModel arriving mid-pass sets
        // a fresh bit and gets its own pass.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.fenrolor.android.viewmodel.CollectViewModel viewModel = mViewModel;
        unnamed.BindingCommand<Boolean> mViewModelOnRefreshCommand = null;
        unnamed.BindingCommand<com.scwang.smart.refresh.layout.SmartRefreshLayout> mViewModelReplyCurrentView = null;
        unnamed.BindingCommand<Boolean> mViewModelOnLoadMoreCommand = null;
        com.fenrolor.android.app.home.adapter.CollectLikeAdapter mViewModelAdapter = null;

        // With a null model all four locals stay null, and the adapters below receive null for
        // each of them.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
                    // read viewModel != null ? viewModel.adapter : null
                    mViewModelAdapter = viewModel.getAdapter();
                    // read viewModel != null ? viewModel.onRefreshCommand : null
                    mViewModelOnRefreshCommand = viewModel.getOnRefreshCommand();
                    // read viewModel != null ? viewModel.replyCurrentView : null
                    mViewModelReplyCurrentView = viewModel.replyCurrentView;
                    // read viewModel != null ? viewModel.onLoadMoreCommand : null
                    mViewModelOnLoadMoreCommand = viewModel.getOnLoadMoreCommand();
        }
        // Example: after setViewModel alone the mask is 0x1, so this block runs and the 0x2 block
        // below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            unnamed.RefreshBindingAdapter.bindCurrentView(this.refreshLayout, mViewModelReplyCurrentView);
            unnamed.RefreshBindingAdapter.bindRefreshAndLoadMore(this.refreshLayout, mViewModelOnRefreshCommand, mViewModelOnLoadMoreCommand);
            com.fenrolor.android.binding.recyclerview.ViewAdapter.setAdapter(this.dongtaiRecycler, mViewModelAdapter);
        }
        // Reached on the constructor's pass and after invalidateAll, so a fresh decoration and
        // layout manager are installed only then.
        if ((dirtyFlags & 0x2L) != 0) {
            com.fenrolor.android.binding.recyclerview.ViewAdapter.setItemDecoration(this.dongtaiRecycler, com.fenrolor.android.binding.recyclerview.ItemDecorations.defaultRecyclerFactory());
            com.fenrolor.android.binding.recyclerview.ViewAdapter.setLayoutManager(this.dongtaiRecycler, com.fenrolor.android.binding.recyclerview.LayoutManagerFactory.linear());
        }
    }
    /**
     * All bits start set, so the binding reads as pending before invalidateAll sets it to exactly
     * 0x2.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}
