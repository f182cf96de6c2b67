/*
 * Concrete binding for the tasks screen, whose only moving part is the included header binding.
 * The include table puts aty_common_head at slot 1, and the container id maps to slot 2, giving a
 * three-slot array with the root LinearLayout at 0. The header is registered as a contained
 * binding and observed as local field 0. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to it, so the pair stays in step. The view model is only stored.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenrolor.android.R;

public class ActivityDynamicTasksBindingImpl extends ActivityDynamicTasksBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array size 3 matches the slot count. setIncludes(0, …) declares that inside slot 0
        // (the root) an include tagged aty_common_head is bound into slot 1 using the
        // aty_common_head layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"aty_common_head"},
            new int[] {1},
            new int[] {com.fenrolor.android.R.layout.aty_common_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // dirty flag
    public  long mDirtyFlags = -1;

    public ActivityDynamicTasksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityDynamicTasksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, headBinding at index 0, which is the index onFieldChange switches on.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.fenrolor.android.databinding.AtyCommonHeadBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the header binding to this one as its container, so the header is handled as part
        // of this binding rather than on its own.
        setContainedBinding(this.headBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "null" flag. The header is invalidated too, so both bindings have
                // work for the next pass.
                mDirtyFlags = 0x4L;
        }
        headBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either binding has work. Example: this binding's flags are 0 but the header
        // is still dirty, so the result is true.
        if (headBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.fenrolor.android.viewmodel.UploadViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrolor.android.viewmodel.UploadViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same owner, so anything it observes follows the same lifecycle as
        // this binding.
        headBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadBinding((com.fenrolor.android.databinding.AtyCommonHeadBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the caller to rebind. Any other field id returns false and sets no bit.
     */
    public final boolean onChangeHeadBinding(com.fenrolor.android.databinding.AtyCommonHeadBinding HeadBinding, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for a change of the whole included binding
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings after this binding's flags are cleared. No other step
        // here depends on which bits were set.
        executeBindingsOn(headBinding);
    }
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
