/*
 * Binds the aty_webview layout and keeps its included head binding in step with it. The static
 * block tells mapBindings that slot 0 includes aty_common_head at slot 1 and that the view with
 * R.id.mine_webView_fy goes in slot 2. The included binding is registered as local field 0, so its
 * changes arrive in onFieldChange and set bit 0x1. Invalidation, pending checks, the lifecycle
 * owner and execution are all passed on to it.
 */
package com.fenrolor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

public class AtyWebviewBindingImpl extends AtyWebviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots, matching the count given to mapBindings. setIncludes(0, ...) places the
        // include directly under the root in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"aty_common_head"},
            new int[] {1},
            new int[] {R.layout.aty_common_head});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mine_webView_fy, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public AtyWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 covers slot 0 (the root), slot 1 (the included head) and slot 2 (the
        // FrameLayout).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AtyWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 makes room for the included binding as local field 0.
        super(bindingComponent, root, 1
            , (com.fenrolor.android.databinding.AtyCommonHeadBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers includedHead as a child binding, so that changes to it are reported to
        // onFieldChange under local field 0.
        setContainedBinding(this.includedHead);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets this binding to 0x2 and also invalidates the head, so one call marks both for
     * rebinding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includedHead.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has a dirty bit set or the included head has work of its own
     * queued.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwards the owner so that the head uses the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedHead.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included head. Any other id is not observed and returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChildBindingChanged((com.fenrolor.android.databinding.AtyCommonHeadBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 from the head sets bit 0x1 and returns true to report the change. Other field ids
     * return false.
     */
    public final boolean onChildBindingChanged(com.fenrolor.android.databinding.AtyCommonHeadBinding binding, int childBinding) {
        switch (childBinding) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the flags, then executes the head's pending bindings as part of this pass.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedHead);
    }
    // dirty flag: 0x1L included head changed, 0x2L full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
