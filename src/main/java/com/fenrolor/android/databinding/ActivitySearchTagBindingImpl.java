/*
 * Connects the tag search screen's edit text, list and refresh layout to the commands and adapter
 * of a SearchTagViewModel. Unlike the dynamic search binding, it registers no observables: its
 * local field count is 0 and onFieldChange always returns false. Views are therefore updated only
 * when the view model is set or everything is invalidated. Bit 0x1 marks a new view model, and 0x2
 * a full refresh that also installs the list's layout manager.
 */
package com.fenrolor.android.databinding;

import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrolor.android.R;
import com.fenrolor.android.adapter.SearchTagAdapter;
import com.fenrolor.android.binding.recyclerview.ViewAdapter;
import com.fenrolor.android.binding.recyclerview.LayoutManagerFactory;
import com.fenrolor.android.viewmodel.SearchTagViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.BindingCommand;
import unnamed.TextChangeBindings;
import unnamed.RefreshBindingAdapter;

public class ActivitySearchTagBindingImpl extends ActivitySearchTagBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider and label have ids but no binding expression, so they take slots 4 and 5,
        // after bound views 0 to 3.
        sViewsWithIds.put(R.id.v_divider, 4);
        sViewsWithIds.put(R.id.tv_tag_label, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySearchTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array length: four bound views plus the two id-only ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivitySearchTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange never has a field to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.searchEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh sets only 0x2, but the 0x3 masks below include it, so the view
                // model is read again as well.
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
        // Variable id 7 selects the viewModel. Any other id is rejected with false.
        if (7 == variableId) {
            setViewModel((com.fenrolor.android.viewmodel.SearchTagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrolor.android.viewmodel.SearchTagViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Marks the view model as changed so the next pass rereads all of its getters.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can make the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand<Editable> viewModelOnTextChangeCommand = null;
        SearchTagViewModel viewModel = this.viewModel;
        BindingCommand<SmartRefreshLayout> viewModelReplyCurrentView = null;
        SearchTagAdapter viewModelAdapter = null;
        BindingCommand<Boolean> viewModelOnRefreshCommand = null;
        BindingCommand<Boolean> viewModelOnLoadMoreCommand = null;

        // With a null view model every value stays null and is still passed to the binding calls
        // below, replacing whatever was bound before.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
                // read viewModel.adapter
                viewModelAdapter = viewModel.getAdapter();
                // read viewModel.onRefreshCommand
                viewModelOnRefreshCommand = viewModel.getOnRefreshCommand();
                // read viewModel.replyCurrentView
                viewModelReplyCurrentView = viewModel.getReplyCurrentView();
                // read viewModel.onTextChangeCommand
                viewModelOnTextChangeCommand = viewModel.getOnTextChangeCommand();
                // read viewModel.onLoadMoreCommand
                viewModelOnLoadMoreCommand = viewModel.getOnLoadMoreCommand();
        }
        // Mask 0x3 runs on either a new view model or a full refresh, so the edit text, adapter
        // and refresh commands are always bound together.
        if ((dirtyFlags & 0x3L) != 0) {
            TextChangeBindings.textChanged(this.searchEditText, viewModelOnTextChangeCommand);
            ViewAdapter.setAdapter(this.recyclerView, viewModelAdapter);
            // bindCurrentView receives the replyCurrentView command before refresh and load-more
            // handling is bound.
            RefreshBindingAdapter.bindCurrentView(this.refreshLayout, viewModelReplyCurrentView);
            RefreshBindingAdapter.bindRefreshAndLoadMore(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Installed only on a full refresh, so replacing the view model keeps the existing
            // layout manager.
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
