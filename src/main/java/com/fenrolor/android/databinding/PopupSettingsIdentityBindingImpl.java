/*
 * Concrete binding for popup_settings_identity whose only binding step attaches an item decoration
 * to the RecyclerView. The constructor maps the views into slots, then invalidateAll sets dirty
 * bit 0x1 and requests a rebind. executeBindings snapshots and clears mDirtyFlags under the lock,
 * and applies the decoration if that bit was set. There are no variables or observed fields, so
 * only invalidateAll can set the bit again.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;
import com.fenrolor.android.binding.recyclerview.ItemDecorations;
import com.fenrolor.android.binding.recyclerview.ViewAdapter;

public class PopupSettingsIdentityBindingImpl extends PopupSettingsIdentityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 2);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public PopupSettingsIdentityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in 0, the RecyclerView in 1 and the back button in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PopupSettingsIdentityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the RecyclerView's binding tag now that the view has been placed in its slot.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then zeroed inside the lock. An invalidateAll running at
            // the same time therefore sets a bit that the next pass sees, rather than one this
            // pass erases.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the list decoration is applied once, on the initial binding pass
        if ((dirtyFlags & 0x1L) != 0) {
            // This runs on every pass that finds bit 0x1 set, so each later invalidateAll calls
            // setItemDecoration again. The four numbers are passed unchanged to recyclerFactory.
            ViewAdapter.setItemDecoration(this.recyclerView, ItemDecorations.recyclerFactory(0, 0, 15, 0));
        }
    }
}
