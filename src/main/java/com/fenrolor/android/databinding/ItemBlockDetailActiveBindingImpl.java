/*
 * Binds a StreetActivityDTO to the block detail activity item by loading its imgs value into one
 * ImageView. The other views are only located. A setter or invalidateAll sets a bit in mDirtyFlags
 * under a lock and requests a rebind. executeBindings snapshots and clears those bits before
 * writing the image.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;
import com.fenrolor.android.bean.AnimeBlockInfo;
import com.lihang.ShadowLayout;

import unnamed.ImageBindingAdapter;

public class ItemBlockDetailActiveBindingImpl extends ItemBlockDetailActiveBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_status fills slot 2 and sl_find_out_more fills slot 3. Slots 0 and 1 come from layout
        // tags.
        sViewsWithIds.put(R.id.tv_status, 2);
        sViewsWithIds.put(R.id.sl_find_out_more, 3);
    }
    @NonNull
    public final ShadowLayout rootLayout;
    @NonNull
    public final ImageView activityImage;

    public ItemBlockDetailActiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemBlockDetailActiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (sl_find_out_more) becomes shadowLayout2 and slot 2 (tv_status) becomes
        // titleText. This class never writes titleText.
        super(bindingComponent, root, 0
            , (ShadowLayout) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ShadowLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.activityImage = (ImageView) bindings[1];
        this.activityImage.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the image loader runs once even before any activity is set.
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
        // Only id 5 is handled. Other ids are rejected with false.
        if (5 == variableId) {
            setStreetActivity((com.fenrolor.android.bean.AnimeBlockInfo.StreetActivityDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStreetActivity(@Nullable AnimeBlockInfo.StreetActivityDTO StreetActivity) {
        this.mStreetActivity = StreetActivity;
        synchronized(this) {
            // Bit 0x1 is enough to pass the 0x3 test in executeBindings.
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
        // The bits are taken and cleared together under the lock. A concurrent setter either lands
        // in this pass or sets a fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String streetActivityImgs = null;
        com.fenrolor.android.bean.AnimeBlockInfo.StreetActivityDTO streetActivity = mStreetActivity;

        if ((dirtyFlags & 0x3L) != 0) {

                    // A null activity leaves the URL null, and that null is still passed to the
                    // image loader.
                    if (streetActivity != null) {
                        // read streetActivity.imgs
                        streetActivityImgs = streetActivity.getImgs();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.activityImage, streetActivityImgs);
        }
    }
    // bit 0x1: streetActivity changed, bit 0x2: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
