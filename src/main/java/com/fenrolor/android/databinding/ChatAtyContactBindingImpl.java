/*
 * Concrete binding for chat_aty_contact, where the ContactLayout is the layout root and fills the
 * single slot of the bindings array. setVariable routes id 7 to setViewModel and rejects every
 * other id; setViewModel only stores the reference. mDirtyFlags, guarded by synchronized(this), is
 * set by invalidateAll and cleared by executeBindings, which writes nothing to the views.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChatAtyContactBindingImpl extends ChatAtyContactBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, only slot 0, the root found by its layout tag, is filled.
        sViewsWithIds = null;
    }

    public ChatAtyContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ChatAtyContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tencent.qcloud.tuikit.tuicontact.classicui.widget.ContactLayout) bindings[0]
            );
        // The ContactLayout is the root, so its layout tag is cleared through the field.
        this.contactLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 rather than 0x1; any nonzero value makes hasPendingBindings return
                // true.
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
        // 7 is the binding variable id of the view model
        if (7 == variableId) {
            setViewModel((com.fenrolor.android.viewmodel.ContactViewModel) variable);
        }
        else {
            // False tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrolor.android.viewmodel.ContactViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads mViewModel, so the views do not change.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
