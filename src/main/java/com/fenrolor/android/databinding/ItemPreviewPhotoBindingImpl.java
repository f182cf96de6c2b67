/*
 * Builds the binding for item_preview_photo by mapping the FrameLayout root and its two children
 * into a three-slot array. The children, cast to their library types, are then passed to the
 * parent. With no variables, the dirty mask only records whether a rebind is pending, and
 * executeBindings simply clears it.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

public class ItemPreviewPhotoBindingImpl extends ItemPreviewPhotoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // bigImage takes slot 1 and photo_view slot 2; slot 0 is reserved for the root, so
        // mapBindings is told 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bigImage, 1);
        sViewsWithIds.put(R.id.photo_view, 2);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;

    public ItemPreviewPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemPreviewPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the id map: slot 1 is the BigImageView and slot 2 the PhotoView.
        super(bindingComponent, root, 0
            , (com.github.piasy.biv.view.BigImageView) bindings[1]
            , (com.luck.picture.lib.photoview.PhotoView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Sets the 0x1 bit, replacing the all-ones initial mask, and schedules the first rebind.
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
        // Reports true while any bit remains, which lasts until executeBindings zeroes the mask
        // under the same lock.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
