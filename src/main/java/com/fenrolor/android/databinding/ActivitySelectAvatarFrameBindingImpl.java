/*
 * Connects the avatar-frame selection layout's views to fields on the binding, with the shared
 * head layout nested as its own binding. The two static tables tell mapBindings which slot of a
 * ten-element array each view fills. The second constructor then passes those slots, cast to their
 * view types, to the parent. No view model is bound, so a rebind only clears the dirty bits and
 * rebinds the nested head. Every read or write of mDirtyFlags is made while holding this object's
 * lock.
 */
package com.fenrolor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrolor.android.R;

public class ActivitySelectAvatarFrameBindingImpl extends ActivitySelectAvatarFrameBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: index 0 is the root, 1 the included head, and 2 to 9 the views listed in the
        // id table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The root at slot 0 holds one include of aty_common_head, whose binding is stored in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"aty_common_head"},
            new int[] {1},
            new int[] {com.fenrolor.android.R.layout.aty_common_head});
        // Views found by id alone, mapped to their slot; for example tvSave lands in bindings[9]
        // and becomes the parent's last view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flAvatar, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.pagView, 4);
        sViewsWithIds.put(R.id.pngView, 5);
        sViewsWithIds.put(R.id.tvNum, 6);
        sViewsWithIds.put(R.id.refresh, 7);
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.tvSave, 9);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivitySelectAvatarFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array whose size, 10, has to match
        // the slot count used in the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivitySelectAvatarFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: just the head binding, watched as field 0.
        // Casts follow the parent's parameter order, not slot order, so slot 8 (recycler) comes
        // before slot 7 (refresh).
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (org.libpag.PAGImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (com.fenrolor.android.databinding.AtyCommonHeadBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that identified the root while the bindings were mapped.
        this.rootLayout.setTag(null);
        // Makes the head binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.headBinding);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2, the unnamed entry in the flag mapping, is set; bit 0x1 is set only
                // by onChangeHead.
                mDirtyFlags = 0x2L;
        }
        // The nested head is invalidated as well; otherwise its own views would not be rebound.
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
        // Pending work in the head counts as pending here, because executeBindings rebinds the
        // head too.
        if (headBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the head binding counted by the 1 passed to the parent constructor.
                return onChangeHead((com.fenrolor.android.databinding.AtyCommonHeadBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHead(com.fenrolor.android.databinding.AtyCommonHeadBinding Head, int fieldId) {
        // Field id 0 means the head object as a whole changed; any other property id is left
        // unhandled and returns false.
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
            // No expression reads the dirty bits, so they are reset before the head is rebound.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
