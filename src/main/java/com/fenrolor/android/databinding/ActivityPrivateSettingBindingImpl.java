/*
 * Binds the activity_private_setting views to a PrivateSettingsViewModel and passes the model's
 * click command to the layout's TextView. Setting the model or calling invalidateAll sets a bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later copies and zeroes
 * the flags, and if either bit was set it reads the command and hands it to ClickBindingAdapter.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;

public class ActivityPrivateSettingBindingImpl extends ActivityPrivateSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ActivityPrivateSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the tree: slot 0 holds the root FrameLayout and
        // slot 1 the TextView, matching the casts in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityPrivateSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The field initializer set every bit before this body ran; invalidateAll narrows the
        // flags to 0x2, so the first executeBindings still rebinds even with no model set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, which drops a pending viewModel bit; 0x2 still
                // falls inside the 0x3 mask, so the next pass rebinds anyway.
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
        // 7 is the binding id of the viewModel variable
        if (7 == variableId) {
            setViewModel((com.fenrolor.android.viewmodel.PrivateSettingsViewModel) variable);
        }
        else {
            // Returning false tells the caller this id is not a variable of this layout. A value
            // of the wrong type for id 7 fails the cast with ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrolor.android.viewmodel.PrivateSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable viewModel property hear the change before the rebind is
        // scheduled.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is nothing
        // to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrolor.android.viewmodel.PrivateSettingsViewModel viewModel = mViewModel;
        BindingCommand viewModelOnClickCommand = null;

        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 = 0x1, so the command is
        // rebound; with flags 0 nothing runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the command null, and that null still goes to the adapter.
                if (viewModel != null) {
                    // read viewModel.onClickCommand
                    viewModelOnClickCommand = viewModel.getOnClickCommand();
                }



                ClickBindingAdapter.onClickCommand(this.mboundView1, viewModelOnClickCommand, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
