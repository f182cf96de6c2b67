/*
 * Binds the create-video screen layout, whose root LinearLayout holds an included aty_common_head
 * layout and nineteen id-mapped views handed to the superclass as typed references. The
 * constructor maps the view tree into a 21-slot array and hands those references to the
 * superclass. It then marks everything dirty. The only observed local field is the included head
 * binding, and a change there sets flag 0x1. Pending-state checks and rebinds always consult or
 * drive the head binding too, because it is this binding's own expression-free content. Each flag
 * change goes through a lock on this instance, and executeBindings clears the flags before
 * delegating to the head.
 */
package com.fenrolor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrolor.android.R;

public class HomeAtyCreateVideoBindingImpl extends HomeAtyCreateVideoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root view, slot 1 the included head binding and slots 2 through 20 the
        // views listed in sViewsWithIds, so the size must stay one more than the highest slot
        // used.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The include hangs under the view in slot 0 (the root), and its binding, inflated from
        // aty_common_head, is stored in slot 1, which the constructor casts to
        // AtyCommonHeadBinding.
        sIncludes.setIncludes(0, 
            new String[] {"aty_common_head"},
            new int[] {1},
            new int[] {R.layout.aty_common_head});
        // mapBindings looks up each view's id here to learn which array slot receives it; an id
        // missing from this table leaves its slot null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.et_title, 3);
        sViewsWithIds.put(R.id.tv_title_tips, 4);
        sViewsWithIds.put(R.id.rv_tag, 5);
        sViewsWithIds.put(R.id.co_tv, 6);
        sViewsWithIds.put(R.id.add_none_iv, 7);
        sViewsWithIds.put(R.id.co_num_tv, 8);
        sViewsWithIds.put(R.id.add_iv, 9);
        sViewsWithIds.put(R.id.space, 10);
        sViewsWithIds.put(R.id.co_rv, 11);
        sViewsWithIds.put(R.id.area_group, 12);
        sViewsWithIds.put(R.id.tv_group, 13);
        sViewsWithIds.put(R.id.area_collection, 14);
        sViewsWithIds.put(R.id.tv_collection, 15);
        sViewsWithIds.put(R.id.area_local, 16);
        sViewsWithIds.put(R.id.tv_dingwei, 17);
        sViewsWithIds.put(R.id.tv_dingwei_status, 18);
        sViewsWithIds.put(R.id.view_auth_tv, 19);
        sViewsWithIds.put(R.id.tv_fabu, 20);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public HomeAtyCreateVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public HomeAtyCreateVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, id 0, which is the head binding that
        // onFieldChange routes through case 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.fenrolor.android.widget.TagRecyclerView) bindings[5]
            , (androidx.legacy.widget.Space) bindings[10]
            , (com.fenrolor.android.databinding.AtyCommonHeadBinding) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings read to locate the root, so the view no
        // longer carries it once bound.
        this.mboundView0.setTag(null);
        // Registers head as a child binding so lifecycle and rebind requests reach it through this
        // parent.
        setContainedBinding(this.head);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no expression behind it and only stands for a full rebind; assigning
                // rather than OR-ing drops the head-change bit, which the full pass covers anyway.
                dirtyFlags = 2;
        }
        // The included layout is invalidated separately, since resetting this binding's flags does
        // not touch the child's own flags.
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Even with no local flags set, a pending change inside the included head still counts as
        // pending here.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored by this binding, so every id is reported as accepted and the
        // value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so LiveData observed inside the included head follows the same
        // lifecycle.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeadChanged((com.fenrolor.android.databinding.AtyCommonHeadBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onHeadChanged(com.fenrolor.android.databinding.AtyCommonHeadBinding headBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 means the head reported a whole-object change; other field
                        // ids are ignored and return false, so they trigger no rebind.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions read the flags here, so they are simply reset before the child runs
            // its own pending bindings.
            dirtyFlags = 0;
        }
        executeBindingsOn(head);
    }

    // dirty flag
    public long dirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
