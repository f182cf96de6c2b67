/*
 * Binds the secret-protection setup screen. The add text gets a click command and the recycler
 * gets an adapter, both read from the view model; the recycler also gets a linear layout manager
 * and a default item decoration. setViewModel sets dirty bit 0x2, invalidateAll sets 0x4, and a
 * change in the head binding sets 0x1. executeBindings takes and clears the bits under the lock
 * and applies only the groups whose bits are set. It then rebinds the nested head.
 */
package com.fenrolor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySetUpAsecretProtectionBindingImpl extends ActivitySetUpAsecretProtectionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root, 1 the recycler, 2 the add text, 3 the included head.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"aty_common_head"},
            new int[] {3},
            new int[] {com.fenrolor.android.R.layout.aty_common_head});
        // No view is found by id alone; the root, recycler and add text are located through the
        // tags cleared in the constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;

    public ActivitySetUpAsecretProtectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivitySetUpAsecretProtectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the head binding at field 0; addText comes from slot 2 and the
        // head from slot 3.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.fenrolor.android.databinding.AtyCommonHeadBinding) bindings[3]
            );
        // Clears the tags these views carried while mapBindings located them.
        this.addText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recycler = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recycler.setTag(null);
        setContainedBinding(this.commonHead);
        setRootTag(root);
        // Starts dirty, so the first pass also sets the layout manager and decoration.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but 0x4 is also part of the 0x6 mask in executeBindings, so a
                // full invalidate re-reads the view model as well.
                mDirtyFlags = 0x4L;
        }
        commonHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id of the viewModel variable
        if (7 == variableId) {
            // Passing an object of another type throws ClassCastException here.
            setViewModel((com.fenrolor.android.viewmodel.SetUpASecretProtectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrolor.android.viewmodel.SetUpASecretProtectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks only the view-model-driven bindings; the layout manager group (0x4) is
            // left alone.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that variable 7 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonHead((com.fenrolor.android.databinding.AtyCommonHeadBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCommonHead(com.fenrolor.android.databinding.AtyCommonHeadBinding CommonHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrolor.android.adapter.QuestionsAdapter viewModelAdapter = null;
        unnamed.BindingCommand<Boolean> viewModelOnAddClickCommand = null;
        com.fenrolor.android.viewmodel.SetUpASecretProtectionViewModel viewModel = mViewModel;

        // Mask 0x6 is the viewModel bit (0x2) plus the full-invalidate bit (0x4). For example,
        // after only setViewModel, dirtyFlags is 0x2, so this block and the next one run, but the
        // 0x4 block does not.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null view model both locals stay null, and null is then passed to both
                // binding adapters below.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.onAddClickCommand
                    viewModelOnAddClickCommand = viewModel.getOnAddClickCommand();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            unnamed.ClickBindingAdapter.onClickCommand(this.addText, viewModelOnAddClickCommand, false);
            com.fenrolor.android.binding.recyclerview.ViewAdapter.setAdapter(this.recycler, viewModelAdapter);
        }
        // The layout manager and decoration depend on no variable, so they are applied only on a
        // full invalidate, such as the first pass started by the constructor.
        if ((dirtyFlags & 0x4L) != 0) {
            com.fenrolor.android.binding.recyclerview.ViewAdapter.setLayoutManager(this.recycler, com.fenrolor.android.binding.recyclerview.LayoutManagerFactory.linear());
            com.fenrolor.android.binding.recyclerview.ViewAdapter.setItemDecoration(this.recycler, com.fenrolor.android.binding.recyclerview.ItemDecorations.defaultRecyclerFactory());
        }
        // The nested head is rebound last, after this layout's own views.
        executeBindingsOn(commonHead);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHead
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
