/*
 * Binds the home_change_user_bg layout by finding its views through a static index table and
 * keeping one dirty-flag word that covers both this layout and its included header. The
 * constructor maps the view tree into a ten-slot array, passes the slots to the parent
 * constructor, registers the header as a contained binding, and calls invalidateAll to set the
 * flags and schedule a rebind. executeBindings clears the flags and then runs the header's pending
 * bindings, so a pass over this layout also refreshes the header. Every read or write of
 * dirtyFlags is done under synchronized(this).
 */
package com.fenrolor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrolor.android.R;

public class HomeChangeUserBgBindingImpl extends HomeChangeUserBgBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten slots: 0 is the root, 1 the included header, and 2 to 9 the views with ids
        // listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The include sits under slot 0, and its aty_common_head binding fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"aty_common_head"},
            new int[] {1},
            new int[] {R.layout.aty_common_head});
        // Maps each view id to its fixed slot; the constructor reads the same indices, so the
        // table and the casts must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.area_xiangce, 2);
        sViewsWithIds.put(R.id.ll_xaignce_select, 3);
        sViewsWithIds.put(R.id.tv_xaignce, 4);
        sViewsWithIds.put(R.id.tv_xaignce_select, 5);
        sViewsWithIds.put(R.id.gridView, 6);
        sViewsWithIds.put(R.id.tv_diy, 7);
        sViewsWithIds.put(R.id.iv_add, 8);
        sViewsWithIds.put(R.id.iv_del, 9);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Bit 0x1 marks a header change and bit 0x2 a full invalidation; the initial -1 means every
     * bit is set.
     */
    public long dirtyFlags = -1L;
    public HomeChangeUserBgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public HomeChangeUserBgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which onFieldChange treats as the
        // header binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.GridView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (com.fenrolor.android.databinding.AtyCommonHeadBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root, freeing the view's tag.
        this.rootLayout.setTag(null);
        // Makes the header route its rebind requests through this binding instead of scheduling
        // its own.
        setContainedBinding(this.headBinding);

        // Records this binding on the root view so that bind and DataBindingUtil.getBinding can
        // find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // The header is invalidated too, because executeBindings only forwards to it and would
        // otherwise skip its stale values.
        headBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here even when this binding's own flags are
        // clear.
        if (headBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, yet every id is reported as set and nothing is
            // stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the header binding; any other slot falls through to false.
                return onChangeHeadBinding((com.fenrolor.android.databinding.AtyCommonHeadBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHeadBinding(com.fenrolor.android.databinding.AtyCommonHeadBinding HeadBinding, int fieldId) {
        // 0 means every field of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the header runs, so a change reported during that run sets
            // bits for the next pass.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(headBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes with the same lifecycle owner as this layout.
        headBinding.setLifecycleOwner(lifecycleOwner);
    }
}
