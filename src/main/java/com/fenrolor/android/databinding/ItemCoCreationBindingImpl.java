/*
 * Binds one JoinUser item to a row made of a LinearLayout, an AvatarFrameView and a nickname
 * TextView. The public constructor gathers the three views into an array, passes the TextView to
 * the parent class and keeps the other two, then marks everything dirty. setItem stores the item
 * and sets bit 0x1 of mDirtyFlags under the object lock. A later executeBindings pass copies and
 * clears the flags, reads four getters from the item and pushes them to the avatar adapter and the
 * text view. Bit 0x2 is set only by invalidateAll, so the first pass runs even when no item was
 * ever given.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

public class ItemCoCreationBindingImpl extends ItemCoCreationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.fenrolor.android.widget.AvatarFrameView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemCoCreationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 views; with no include or id table, every slot is found
        // from the layout's own tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCoCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once the view has been found, so it no longer holds the lookup
        // marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.fenrolor.android.widget.AvatarFrameView) bindings[1];
        this.mboundView1.setTag(null);
        this.nickNameView.setTag(null);
        // Links the root view back to this binding so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, which drops a pending 0x1 bit; nothing is lost, because
                // 0x2 alone already passes the 0x3 test in executeBindings and makes the item be
                // read again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass has cleared the flags, and again after each
            // setItem or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one id is accepted; any other id leaves the item untouched and returns false
        // so the caller knows it was not applied.
        if (5 == variableId) {
            setItem((com.fenrolor.android.bean.JoinUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenrolor.android.bean.JoinUser Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to copy and clear, so a
            // change made during a pass is not wiped out and leads to another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setItem on another thread either
            // lands before the copy and is bound now, or lands after and sets a fresh bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrolor.android.bean.JoinUser item = mItem;
        java.lang.String itemHeadImg = null;
        java.lang.Integer itemHeadPictureType = null;
        java.lang.String itemHeadPictureImgs = null;
        java.lang.String itemNickName = null;

        // After construction the flags are 0x2, and 0x2 & 0x3 = 0x2 is nonzero, so this runs;
        // after setItem alone they are 0x1 and it runs too.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item all four locals stay null, and those nulls are still handed to
                // the views below.
                if (item != null) {
                    // read item.headImg
                    itemHeadImg = item.getHeadImg();
                    // read item.headPictureType
                    itemHeadPictureType = item.getHeadPictureType();
                    // read item.headPictureImgs
                    itemHeadPictureImgs = item.getHeadPictureImgs();
                    // read item.nickName
                    itemNickName = item.getNickName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.fenrolor.android.binding.avatarframe.ViewAdapter.setAvatarFrame(this.mboundView1, itemHeadImg, itemHeadPictureType, itemHeadPictureImgs);
            // Both views are updated in the same branch and from the same snapshot, so the avatar
            // and the nickname never come from different items.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, itemNickName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
