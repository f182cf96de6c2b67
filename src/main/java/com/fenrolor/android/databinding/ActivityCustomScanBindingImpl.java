/*
 * Holds the views of a scan screen layout whose root is a FrameLayout and which has two views
 * looked up by id: a surface view and a scan view. The constructor maps the inflated hierarchy
 * into a three-slot array, hands the scan and texture views to the parent binding, and schedules a
 * rebind. The only variable it accepts is a ScanViewModel, which it stores but never reads. As a
 * result, executeBindings only clears the dirty flags and changes no view.
 */
package com.fenrolor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrolor.android.R;

public class ActivityCustomScanBindingImpl extends ActivityCustomScanBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array that mapBindings fills: surface_view
        // goes to slot 1 and scan_view to slot 2, and slot 0 is left for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.surface_view, 1);
        sViewsWithIds.put(R.id.scan_view, 2);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ActivityCustomScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 3 covers the root plus the two ids registered above; the filled array
        // is passed on to the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityCustomScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed; slot 2 is cast to ScanView
        // and slot 1 to APTextureView, so these casts must follow the slot numbers set in
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.fenrolor.android.widget.scan.widget.ScanView) bindings[2]
            , (com.fenrolor.android.widget.scan.widget.APTextureView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier flags are replaced by this single bit
                // before the rebind is requested.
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
        // Only variable id 7 is handled; any other id changes nothing and returns false, so the
        // caller knows the variable does not belong to this layout.
        if (7 == variableId) {
            setViewModel((com.fenrolor.android.viewmodel.ScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrolor.android.viewmodel.ScanViewModel ViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind; executeBindings
        // never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every dirty bit without updating any view, so hasPendingBindings returns
            // false until invalidateAll sets a bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
