/*
 * Concrete binding for activity_active_details. It shows or hides two clickable ShadowLayout views
 * from the checked and editable Booleans, and attaches the view model's check and modify click
 * commands to them. Each setter sets one dirty bit (checked 0x2, editable 0x4, viewModel 0x8) and
 * requests a rebind, while invalidateAll sets 0x10, which every mask below includes.
 * executeBindings takes and clears the bits under the lock, recomputes only the groups whose mask
 * matches, then runs the included header.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenrolor.android.R;

import unnamed.ClickBindingAdapter;

public class ActivityActiveDetailsBindingImpl extends ActivityActiveDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 the root, 1 and 2 the two ShadowLayouts, 3 the aty_common_head include and
        // 4 the container, the only view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"aty_common_head"}, new int[]{3}, new int[]{R.layout.aty_common_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 4);
    }

    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final com.lihang.ShadowLayout mboundView1;
    @NonNull
    public final com.lihang.ShadowLayout mboundView2;

    public ActivityActiveDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityActiveDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 1 reserves field 0 for includedHead; the container comes from
        // slot 4 and the header from slot 3.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (com.fenrolor.android.databinding.AtyCommonHeadBinding) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lihang.ShadowLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.lihang.ShadowLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.includedHead);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of the 0x12, 0x14 and 0x18 masks, so a full invalidate recomputes
                // every visibility and command once.
                mDirtyFlags = 0x10L;
        }
        includedHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 6, 4 and 7 map to checked, editable and viewModel; 7 is the same viewModel id that
        // ActivityActiveBindingImpl uses, and unknown ids return false.
        if (6 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setEditable((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.fenrolor.android.viewmodel.review.ActiveDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(@Nullable Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            // Bit 0x2 alone matches only the 0x12 groups: mboundView2's visibility is redone,
            // while the click commands and mboundView1 stay as they were.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setEditable(@Nullable Boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fenrolor.android.viewmodel.review.ActiveDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedHead((com.fenrolor.android.databinding.AtyCommonHeadBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludedHead(com.fenrolor.android.databinding.AtyCommonHeadBinding IncludedHead, int fieldId) {
        switch (fieldId) {
            // A header change with field id 0 sets 0x1 and is reported as handled.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedHead.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means that a setter called mid-pass sets
            // a bit that triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean checked = mChecked;
        java.lang.Boolean editable = mEditable;
        com.fenrolor.android.viewmodel.review.ActiveDetailsViewModel viewModel = mViewModel;
        int viewModelEditableViewVISIBLEViewGONE = 0;
        int safeUnboxModifyVisibility = 0;
        unnamed.BindingCommand<java.lang.Boolean> viewModelOnCheckClickCommand = null;
        boolean checkedBoolean = false;
        boolean editableBoolean = false;
        unnamed.BindingCommand<java.lang.Boolean> viewModelOnModifyClickCommand = null;

        if ((dirtyFlags & 0x12L) != 0) {

                    // read ViewDataBinding.safeUnbox(checked)
                    checkedBoolean = ViewDataBinding.safeUnbox(checked);
                if((dirtyFlags & 0x12L) != 0) {
                    if(checkedBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(checked) ? View.VISIBLE : View.GONE
                    safeUnboxModifyVisibility = ((checkedBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

                    // read ViewDataBinding.safeUnbox(editable)
                    editableBoolean = ViewDataBinding.safeUnbox(editable);
                if((dirtyFlags & 0x14L) != 0) {
                    if(editableBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(editable) ? View.VISIBLE : View.GONE
                    viewModelEditableViewVISIBLEViewGONE = ((editableBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // A null model leaves both commands null, and null is still passed to
                // ClickBindingAdapter for both views.
                if (viewModel != null) {
                    // read viewModel.onCheckClickCommand
                    viewModelOnCheckClickCommand = viewModel.getOnCheckClickCommand();
                    // read viewModel.onModifyClickCommand
                    viewModelOnModifyClickCommand = viewModel.getOnModifyClickCommand();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView1.setVisibility(viewModelEditableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ClickBindingAdapter.onClickCommand(this.mboundView1, viewModelOnCheckClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView2, viewModelOnModifyClickCommand, false);
        }
        // Checked governs mboundView2 here, while editable governs mboundView1 above, so each
        // value controls one view.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView2.setVisibility(safeUnboxModifyVisibility);
        }
        // The header is executed at the end of every pass, whatever this binding's own bits were.
        executeBindingsOn(includedHead);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedHead
        flag 1 (0x2L): checked
        flag 2 (0x4L): editable
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
