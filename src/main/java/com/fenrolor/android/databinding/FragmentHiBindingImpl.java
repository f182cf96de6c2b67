/*
 * Implements FragmentHiBinding for a 14-slot layout whose root is a RelativeLayout. A static block
 * builds the lookup tables that mapBindings uses: one included empty_data_layout and twelve views
 * found by id. This binding sets no values on its own views. executeBindings clears its flags and
 * runs the included binding, and invalidateAll, hasPendingBindings and setLifecycleOwner each pass
 * the same call on to that included binding.
 */
package com.fenrolor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentHiBindingImpl extends FragmentHiBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 14 matches the slot count passed to mapBindings. setIncludes(0, ...) states
        // that the include sits inside the view at slot 0, the root, and that its binding goes to
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0
            , new String[] {"empty_data_layout"}
            , new int[] {1}
            , new int[] {com.fenrolor.android.R.layout.empty_data_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is mapped to a slot. For example, btHi goes to slot 13, which the constructor
        // casts and passes as its first view argument, btHi.
        sViewsWithIds.put(com.fenrolor.android.R.id.tvTips, 2);
        sViewsWithIds.put(com.fenrolor.android.R.id.tips, 3);
        sViewsWithIds.put(com.fenrolor.android.R.id.ivDown, 4);
        sViewsWithIds.put(com.fenrolor.android.R.id.refresh, 5);
        sViewsWithIds.put(com.fenrolor.android.R.id.recyclerView, 6);
        sViewsWithIds.put(com.fenrolor.android.R.id.ivSettings, 7);
        sViewsWithIds.put(com.fenrolor.android.R.id.flCollect, 8);
        sViewsWithIds.put(com.fenrolor.android.R.id.cbCollect, 9);
        sViewsWithIds.put(com.fenrolor.android.R.id.flLike, 10);
        sViewsWithIds.put(com.fenrolor.android.R.id.cbLike, 11);
        sViewsWithIds.put(com.fenrolor.android.R.id.tvStats, 12);
        sViewsWithIds.put(com.fenrolor.android.R.id.btHi, 13);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public FragmentHiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 14 slots using the include table and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentHiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one local field: slot 0 watches the included binding, and its changes are
        // handled in onChangeEmptyDataLayout.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[11]
            , (com.fenrolor.android.databinding.EmptyDataLayoutBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        // Registers the included binding as a child of this one.
        setContainedBinding(this.emptyDataLayout);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so a full rebind also reaches its views.
        emptyDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending work for this binding too.
        if (emptyDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same lifecycle owner as this one.
        emptyDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyDataLayout((com.fenrolor.android.databinding.EmptyDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEmptyDataLayout(com.fenrolor.android.databinding.EmptyDataLayoutBinding EmptyDataLayout, int fieldId) {
        // 0x1 records that the included binding changed. executeBindings tests no bits, because it
        // runs the included binding on every pass.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the included binding's pending work as part of this pass.
        executeBindingsOn(emptyDataLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyDataLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
