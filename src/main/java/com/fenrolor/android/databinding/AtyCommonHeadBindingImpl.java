/*
 * Concrete binding for aty_common_head. It walks the inflated tree once, places each view into a
 * fixed slot of an array, and hands the slots to the superclass constructor. The layout has no
 * variables, so setVariable, onFieldChange and executeBindings have nothing to bind. The only
 * state is mDirtyFlags, guarded by synchronized(this), which invalidateAll sets and
 * executeBindings clears. Construction ends with invalidateAll, so a fresh binding reports pending
 * bindings until its first executeBindings.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

public class AtyCommonHeadBindingImpl extends AtyCommonHeadBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root
        // LinearLayout, which mapBindings finds by its layout tag rather than by an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aty_head_top_rl, 1);
        sViewsWithIds.put(R.id.aty_head_ll_left, 2);
        sViewsWithIds.put(R.id.aty_head_iv_left, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_head_right, 5);
        sViewsWithIds.put(R.id.aty_head_tv_right, 6);
        sViewsWithIds.put(R.id.iv_shouming, 7);
        sViewsWithIds.put(R.id.bottom_line, 8);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public AtyCommonHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the root plus the eight id-mapped views; it must grow with any new slot
        // or mapBindings indexes past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Superclass parameters are positional and not in slot order: headLeftIcon comes from slot 3,
     * headTopLayout from slot 1 and titleText from slot 4. Reordering these arguments would bind
     * the wrong views or throw ClassCastException at the casts.
     */
    public AtyCommonHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag that mapBindings used to find the root, leaving the view's tag free
        // for other use.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so later bind calls on that view return this same
        // object.
        setRootTag(root);
        // The all-ones initializer of mDirtyFlags runs right after super returns. This call
        // replaces it with 0x1 and schedules executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding dirty; 0x1 is the only bit this class sets.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after construction mDirtyFlags is 0x1, so this returns true; after
            // executeBindings it is 0 and the method returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set, while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and nothing can report a
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
