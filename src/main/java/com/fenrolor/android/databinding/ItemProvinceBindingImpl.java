/*
 * Renders one province row. setProvince stores the bean, sets dirty bit 0x1 and schedules a
 * rebind. executeBindings later reads the bean's name and checked flag to set the label's text,
 * text colour and background and the indicator's visibility. Bit 0x2 stands for a full
 * invalidation, so the view update runs when either of the low two bits is set. The mask is read
 * and cleared under the object's lock, so a setter call arriving mid-rebind leaves its bit for the
 * next pass.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.fenrolor.android.R;
import com.fenrolor.android.bean.ComConProvinceBean;

public class ItemProvinceBindingImpl extends ItemProvinceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the blank views get ids here; slots 1 and 2, the label and the indicator, are
        // located through their layout tags, which the constructor clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blank_top, 3);
        sViewsWithIds.put(R.id.blank_bottom, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemProvinceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemProvinceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 3 feed the two blank views, 2 the indicator and 1 the label; the casts must
        // agree with the map and the parent's argument order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.checkedIndicator.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.provinceText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, distinct from 0x1 for the province, so both paths
                // pass the 0x3 test in executeBindings.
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
        // Variable id 5 goes to setProvince and any other id returns false; a value that is not a
        // ComConProvinceBean throws at the cast.
        if (5 == variableId) {
            setProvince((com.fenrolor.android.bean.ComConProvinceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProvince(@Nullable ComConProvinceBean Province) {
        // The field is written before the bit is set so the scheduled rebind reads the new bean;
        // notifyPropertyChanged(5) informs listeners registered for id 5.
        this.mProvince = Province;
        synchronized(this) {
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
        long dirtyFlags;
        // Copying then zeroing the mask inside one lock means bits set after this point trigger
        // another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ComConProvinceBean province = mProvince;
        // Starts visible; an unchecked or absent province switches it to GONE below.
        int checkedIndicatorVisibility = View.VISIBLE;
        String provinceProvince = null;
        int textColor;
        int backgroundColor;
        // Bit 0x1 (province set) or 0x2 (invalidate) forces a recompute; with neither set, nothing
        // on the views changes.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean provinceIsChecked;
            // A null bean counts as unchecked and leaves the text null, so the label is cleared.
            if (province != null) {
                provinceProvince = province.getProvince();
                provinceIsChecked = province.isChecked();
            } else {
                provinceIsChecked = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (provinceIsChecked) {
                    dirtyFlags |= 0x8L | 0x20L | 0x80L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L | 0x40L;
                }
            }
            // a checked province is highlighted and shows its indicator
            textColor = ViewDataBinding.getColorFromResource(provinceText,
                    provinceIsChecked ? R.color.main_color : R.color.color_333333);
            // Example: a checked bean gives main_color text on a white background with the
            // indicator visible; an unchecked one gives color_333333 text on a transparent
            // background with the indicator gone.
            backgroundColor = ViewDataBinding.getColorFromResource(provinceText,
                    provinceIsChecked ? R.color.white : R.color.transparent);
            if (!provinceIsChecked) {
                checkedIndicatorVisibility = View.GONE;
            }
        } else {
            // These zeros are not applied, since the view writes below run under the same 0x3
            // test.
            textColor = 0;
            backgroundColor = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            checkedIndicator.setVisibility(checkedIndicatorVisibility);
            // The colour int is wrapped as a drawable so it can serve as the label's background.
            ViewBindingAdapter.setBackground(provinceText, Converters.convertColorToDrawable(backgroundColor));
            TextViewBindingAdapter.setText(provinceText, provinceProvince);
            provinceText.setTextColor(textColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
