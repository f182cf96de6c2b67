/*
 * Concrete binding for auth_settings. mapBindings walks the inflated tree into a nine-slot array,
 * with the root LinearLayout in slot 0 and eight id-mapped views in slots 1 to 8, and the
 * constructor passes those slots to the superclass. With no variables or observable fields, its
 * only state is mDirtyFlags under synchronized(this): invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it.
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

public class AuthSettingsBindingImpl extends AuthSettingsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers here must agree with the indexes cast in the three-argument constructor.
        // For example, tvEdit in slot 2 becomes editText and tvPublic in slot 3 becomes
        // publicText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blank, 1);
        sViewsWithIds.put(R.id.tvEdit, 2);
        sViewsWithIds.put(R.id.tvPublic, 3);
        sViewsWithIds.put(R.id.tvFans, 4);
        sViewsWithIds.put(R.id.tvFriend, 5);
        sViewsWithIds.put(R.id.tvPrivate, 6);
        sViewsWithIds.put(R.id.tvBlackStatus, 7);
        sViewsWithIds.put(R.id.tvDelete, 8);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public AuthSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is root slot 0 plus slots 1 to 8. An id mapped to a slot of 9 or more would index past
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public AuthSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: blackStatusText is slot
        // 7, deleteText slot 8, and publicText slot 3.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate the root.
        this.rootLayout.setTag(null);
        // Stores this binding on the root, so bind on that view returns this object.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Example: after the constructor the flags are 0x1, so this returns true until
                // executeBindings sets them to 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all that binding does here; the TextViews keep whatever the
            // layout set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
