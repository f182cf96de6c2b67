/*
 * Connects the settings layout's views to the fields of the settings binding, with the head layout
 * nested as its own binding. Ten views are found through the id table, and together with the head
 * they are passed to the parent constructor. No expressions are bound, so a rebind only clears the
 * dirty bits and rebinds the head. Bit 0x1 follows changes in the head and 0x4 marks a full
 * invalidate.
 */
package com.fenrolor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrolor.android.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 the root, 1 the head include, and 2 to 11 the id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"aty_common_head"},
            new int[] {1},
            new int[] {com.fenrolor.android.R.layout.aty_common_head});
        // Example: R.id.tv_cache goes to slot 11, which becomes the parent's cacheText field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_user_safe, 2);
        sViewsWithIds.put(R.id.ll_private_setting, 3);
        sViewsWithIds.put(R.id.ll_user_protocol, 4);
        sViewsWithIds.put(R.id.ll_user_privacy, 5);
        sViewsWithIds.put(R.id.ll_customer, 6);
        sViewsWithIds.put(R.id.ll_update, 7);
        sViewsWithIds.put(R.id.tv_version_name, 8);
        sViewsWithIds.put(R.id.tv_update, 9);
        sViewsWithIds.put(R.id.ll_clear_cache, 10);
        sViewsWithIds.put(R.id.tv_cache, 11);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 10 (ll_clear_cache)
        // comes first as clearCacheLayout and slot 8 (tv_version_name) comes last as
        // versionNameText.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.fenrolor.android.databinding.AtyCommonHeadBinding) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.commonHead);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4; since no expressions are bound, the value matters mainly for
                // hasPendingBindings until the next pass.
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
            // Id 7 is the same viewModel id checked by the setup-screen binding, so one id routes
            // either screen's view model.
            setViewModel((com.fenrolor.android.viewmodel.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrolor.android.viewmodel.SettingViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested by this call.
        this.mViewModel = ViewModel;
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
        // Only a change of the head as a whole (field id 0) sets 0x1; other head property ids
        // return false.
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
            // Nothing reads the flags, so they are cleared outright before the head is rebound.
            mDirtyFlags = 0;
        }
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
