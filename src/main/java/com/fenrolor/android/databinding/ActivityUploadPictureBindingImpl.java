/*
 * Fills an ActivityUploadPictureBinding from an inflated activity_upload_picture view tree; no
 * variable is handled in setVariable and there are no expressions of its own. The constructor maps
 * the root and the header include to slots 0 and 1 and the id-only views to slots 2 to 7, then
 * starts fully invalidated. Dirty bits concern only the header: invalidateAll sets 0x2, a header
 * change sets 0x1, and executeBindings clears them and rebinds the header.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenrolor.android.R;

public class ActivityUploadPictureBindingImpl extends ActivityUploadPictureBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight array slots: 0 the root, 1 the aty_common_head include, 2 to 7 the views listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"aty_common_head"},
            new int[] {1},
            new int[] {R.layout.aty_common_head});
        // These views have ids but no expressions, so mapBindings finds them by id; each number is
        // the view's index in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLogo, 2);
        sViewsWithIds.put(R.id.pagView, 3);
        sViewsWithIds.put(R.id.pngView, 4);
        sViewsWithIds.put(R.id.upAvatarFrame, 5);
        sViewsWithIds.put(R.id.tvFrame, 6);
        sViewsWithIds.put(R.id.upAvatar, 7);
    }

    /**
     * Starts with every bit set, so work is pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    @SuppressWarnings("deprecation")
    public ActivityUploadPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityUploadPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, id 0, the header binding handled in onFieldChange; the slots
        // are reordered to match the superclass parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (org.libpag.PAGImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.fenrolor.android.databinding.AtyCommonHeadBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            );
        this.rootLayout.setTag(null);
        setContainedBinding(this.commonHead);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit here; executeBindings clears all bits without
                // testing any of them.
                mDirtyFlags = 0x2L;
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
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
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
    /**
     * Marks 0x1 only when the header reports a whole-object change (fieldId 0).
     */
    public final boolean onChangeCommonHead(com.fenrolor.android.databinding.AtyCommonHeadBinding CommonHead, int fieldId) {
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
        // Nothing of its own to update: it clears the flags and hands the pass to the header.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonHead);
    }
    /* flag mapping
        flag 0 (0x1L): commonHead
    flag mapping end*/
}
