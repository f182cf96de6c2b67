/*
 * Connects a PraisedViewModel to the relation list layout. The view model's adapter goes onto the
 * RecyclerView, its reply-view, refresh and load-more commands go onto the SmartRefreshLayout, and
 * a linear layout manager is set. Two dirty bits drive this: setViewModel raises 0x1 and
 * invalidateAll raises 0x2. executeBindings copies the flags, zeroes them under the lock, and
 * applies only the groups whose bits were set. The constructor ends with invalidateAll, so the
 * first pass applies both groups.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

public class HomeActivityRelationListBindingImpl extends HomeActivityRelationListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views are found through their binding tags, which the constructor clears, so no id
        // table is needed; 2 is the array size.
        sViewsWithIds = null;
    }
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HomeActivityRelationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HomeActivityRelationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here. executeBindings tests 0x3 for the view-model group, so
                // this bit also re-applies the adapter and commands along with the layout manager.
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
        // Id 7 is the only id this binding accepts, and it is routed to setViewModel. Any other id
        // returns false and leaves the state untouched.
        if (7 == variableId) {
            setViewModel((com.fenrolor.android.viewmodel.PraisedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrolor.android.viewmodel.PraisedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting bit 0x1 before notifyPropertyChanged and requestRebind makes the next pass
            // re-read the model. For example, flags of 0x1 give 0x1 & 0x3 = 1, so the adapter and
            // commands are refreshed, while 0x1 & 0x2 = 0 keeps the current layout manager.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and zeroed under the lock, a setViewModel that arrives
            // during this pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so every value below comes from the same model even if
        // setViewModel runs meanwhile.
        com.fenrolor.android.viewmodel.PraisedViewModel viewModel = mViewModel;
        com.fenrolor.android.app.home.adapter.ThumbsUpAdapter viewModelAdapter = null;
        unnamed.BindingCommand<com.scwang.smart.refresh.layout.SmartRefreshLayout> viewModelReplyCurrentView = null;
        unnamed.BindingCommand<java.lang.Boolean> viewModelOnRefreshCommand = null;
        unnamed.BindingCommand<java.lang.Boolean> viewModelOnLoadMoreCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model all four locals stay null and are still passed to the binding
                // adapters below, so those adapters receive null.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.replyCurrentView
                    viewModelReplyCurrentView = viewModel.getReplyCurrentView();
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.getOnRefreshCommand();
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.getOnLoadMoreCommand();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.fenrolor.android.binding.recyclerview.ViewAdapter.setAdapter(this.recyclerView, viewModelAdapter);
            unnamed.RefreshBindingAdapter.bindCurrentView(this.refreshLayout, viewModelReplyCurrentView);
            // The refresh and load-more commands are handed over in one call, so both are applied
            // to the same layout together.
            unnamed.RefreshBindingAdapter.bindRefreshAndLoadMore(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        // This runs only when bit 0x2 is set, and only invalidateAll sets it here, so installing a
        // new view model does not replace the layout manager.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            com.fenrolor.android.binding.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.fenrolor.android.binding.recyclerview.LayoutManagerFactory.linear());
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
