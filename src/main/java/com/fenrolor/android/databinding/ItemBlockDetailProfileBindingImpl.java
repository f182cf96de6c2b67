/*
 * Binds a single String to an ImageView that is also the layout's root. setProfile or
 * invalidateAll sets a bit in mDirtyFlags under a lock and requests a rebind. executeBindings
 * snapshots and clears the bits and passes the string to the image loader.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import unnamed.ImageBindingAdapter;

public class ItemBlockDetailProfileBindingImpl extends ItemBlockDetailProfileBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views are found by id. The single slot holds the root.
        sViewsWithIds = null;
    }
    @NonNull
    public final ImageView profileImage;

    public ItemBlockDetailProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemBlockDetailProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 0 is the root itself, so the layout's root must be an ImageView for this cast.
        this.profileImage = (ImageView) bindings[0];
        this.profileImage.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first pass call the loader, with null if no profile is set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x2L;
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
        // Only id 5 maps to the profile. Other ids return false.
        if (5 == variableId) {
            setProfile((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable String Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // 0x1 passes the 0x3 test, so any new value, even the same string, reloads the image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profile = mProfile;

        // Either bit triggers the load. The string is passed through unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.profileImage, profile);
        }
    }
    // bit 0x1: profile changed, bit 0x2: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
