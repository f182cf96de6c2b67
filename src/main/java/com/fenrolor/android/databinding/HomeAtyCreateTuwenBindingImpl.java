/*
 * Wires the home_aty_create_tuwen layout to its binding. The root, nineteen views with ids and an
 * included aty_common_head header are mapped into a 21-slot array, and the header is registered as
 * a contained child. Invalidation, pending checks, lifecycle owner and each binding pass are all
 * forwarded to the header. No variables are bound, so the dirty flags only record that a full pass
 * is due (0x2) or that the header changed (0x1). Each pass then just runs the header's own pending
 * bindings.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenrolor.android.BR;
import com.fenrolor.android.R;

public class HomeAtyCreateTuwenBindingImpl extends HomeAtyCreateTuwenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include: the aty_common_head layout goes into slot 1, which
        // is why the id slots below start at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"aty_common_head"},
            new int[] {1},
            new int[] {R.layout.aty_common_head});
        sViewsWithIds = new SparseIntArray();
        // Each value is the array slot for that id; slots 2 to 20, plus root 0 and include 1, fill
        // all 21 entries.
        sViewsWithIds.put(R.id.title_edit, 2);
        sViewsWithIds.put(R.id.title_length_text, 3);
        sViewsWithIds.put(R.id.content_edit, 4);
        sViewsWithIds.put(R.id.content_length_text, 5);
        sViewsWithIds.put(R.id.image_recycler, 6);
        sViewsWithIds.put(R.id.tag_layout, 7);
        sViewsWithIds.put(R.id.co_creator_count_text, 8);
        sViewsWithIds.put(R.id.add_co_creator_view, 9);
        sViewsWithIds.put(R.id.add_more_co_creator_view, 10);
        sViewsWithIds.put(R.id.co_creator_recycler, 11);
        sViewsWithIds.put(R.id.group_layout, 12);
        sViewsWithIds.put(R.id.group_text, 13);
        sViewsWithIds.put(R.id.collection_layout, 14);
        sViewsWithIds.put(R.id.collection_text, 15);
        sViewsWithIds.put(R.id.location_layout, 16);
        sViewsWithIds.put(R.id.location_text, 17);
        sViewsWithIds.put(R.id.location_state_text, 18);
        sViewsWithIds.put(R.id.view_auth_text, 19);
        sViewsWithIds.put(R.id.publish_button, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HomeAtyCreateTuwenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private HomeAtyCreateTuwenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, covering the observed header. Slots are passed in the
        // parent's field-name order, so the indices jump, for example slot 9 (add_co_creator_view)
        // comes first.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (com.fenrolor.android.widget.TagRecyclerView) bindings[7]
            , (com.fenrolor.android.databinding.AtyCommonHeadBinding) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the header as a child binding, so a rebind it requests is scheduled through
        // this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full pass. The header is invalidated as well so its own values
                // are re-applied in that pass.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here even when this binding's own flags are
        // zero.
        if (titleBar.hasPendingBindings()) {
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
        // The owner is forwarded so the header runs under the same lifecycle as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header, cast accordingly; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onTitleBarChanged((com.fenrolor.android.databinding.AtyCommonHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChanged(com.fenrolor.android.databinding.AtyCommonHeadBinding TitleBar, int fieldId) {
        // Only an all-properties change (BR._all) sets bit 0x1 and returns true, which leads
        // ViewDataBinding to schedule a rebind. A single-property change returns false and is left
        // to the header.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Once the flags are cleared, the only work is running the header's pending bindings
        // through executeBindingsOn.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
