/*
 * Shows a StreetFieldDTO in the booking item layout: its imgs value goes to the ImageView and its
 * title to the TextView. setStreetField stores the object, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the bits under
 * synchronized(this). If either bit was set, it reads both values once and pushes them to the two
 * views. With no id map, all three slots hold views the layout binds to.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

public class ItemBlockDetailsBookingBindingImpl extends ItemBlockDetailsBookingBinding {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemBlockDetailsBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 holds the root LinearLayout, the ImageView and the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBlockDetailsBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Each bound view's tag is cleared right after the view is captured, as with the root.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; the 0x3 mask in executeBindings catches either this bit
                // or the streetField bit.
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
        // Id 5 selects streetField. Any other id returns false and leaves the state untouched.
        if (5 == variableId) {
            setStreetField((com.fenrolor.android.bean.AnimeBlockInfo.StreetFieldDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStreetField(@Nullable com.fenrolor.android.bean.AnimeBlockInfo.StreetFieldDTO StreetField) {
        this.mStreetField = StreetField;
        synchronized(this) {
            // OR keeps a pending 0x2: after construction the flags read 0x2, and this makes them
            // 0x3.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so both getters see the same object even if setStreetField runs
        // during binding.
        com.fenrolor.android.bean.AnimeBlockInfo.StreetFieldDTO streetField = mStreetField;
        java.lang.String streetFieldImgs = null;
        java.lang.String streetFieldTitle = null;

        // Any set bit counts: 0x1 from setStreetField, 0x2 from invalidateAll, or 0x3 from both.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null streetField leaves imgs and title null, and those nulls are still passed
                // to the views below.
                if (streetField != null) {
                    // read streetField.imgs
                    streetFieldImgs = streetField.getImgs();
                    // read streetField.title
                    streetFieldTitle = streetField.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            unnamed.ImageBindingAdapter.loadImage(this.mboundView1, streetFieldImgs);
            // Runs right after the image adapter call on mboundView1 and passes the title read
            // above, possibly null, for mboundView2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, streetFieldTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): streetField
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
