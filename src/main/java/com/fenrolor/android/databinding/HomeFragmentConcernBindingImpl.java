/*
 * Binds the concern screen's layout without any data. A static table maps eight view ids to slots
 * 1–8 of a nine-entry array, and slot 0 holds the FrameLayout root. The constructor passes those
 * slots to the superclass as typed views and then schedules a first pass. The layout has no
 * variables or observed fields, so executeBindings only clears the dirty mask. invalidateAll and
 * hasPendingBindings set and test that one bit so the rebind cycle still finishes.
 */
package com.fenrolor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrolor.android.R;

public class HomeFragmentConcernBindingImpl extends HomeFragmentConcernBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is an index into the array that mapBindings fills, so each one must stay
        // below the slot count given in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.rv_dongtai, 2);
        sViewsWithIds.put(R.id.coordinator, 3);
        sViewsWithIds.put(R.id.abl, 4);
        sViewsWithIds.put(R.id.tv_nodata, 5);
        sViewsWithIds.put(R.id.area_no_concern, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.viewPager2, 8);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public HomeFragmentConcernBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are the root at index 0 plus the eight id-mapped views at indices 1 to 8;
        // lowering this below 9 would leave viewPager2 without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public HomeFragmentConcernBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag records this binding on the root view, so a later bind on the same view finds
        // this instance.
        setRootTag(root);
        // Sets the single dirty bit and requests the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout uses; any nonzero value just means a pass is
                // pending.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // this layout has no variables; every id is accepted
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so clearing the mask is all a pass does, and
            // hasPendingBindings then reports false.
            dirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so the binding reads as pending until the constructor's invalidateAll
     * narrows the mask to 0x1.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}
