/*
 * Concrete binding for banner_view. mapBindings fills a two-slot array with the root LinearLayout
 * in slot 0 and the Banner in slot 1, and the constructor passes the Banner to the superclass
 * while keeping the root in rootLayout. With no variables, the only state is mDirtyFlags, guarded
 * by synchronized(this), which invalidateAll sets and executeBindings clears.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

public class BannerViewBindingImpl extends BannerViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The Banner takes slot 1; slot 0 belongs to the root, which needs no id entry.
        sViewsWithIds.put(R.id.banner, 1);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public BannerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the banner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public BannerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            );
        // The root is kept only in this class; the abstract binding does not declare it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that located the root during mapping.
        this.rootLayout.setTag(null);
        // Lets bind on the root view return this same binding.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and schedules a rebind.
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
                // Example: after construction the flags are 0x1, so this is true; after
                // executeBindings they are 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set, though nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the Banner; only the flags reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
