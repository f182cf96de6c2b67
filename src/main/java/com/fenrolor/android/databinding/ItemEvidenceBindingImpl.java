/*
 * Shows one PreservationOfEvidence in a RelativeLayout row: its title, a formatted creation time
 * and a formatted status. Views are found through binding tags rather than ids, giving a four-slot
 * array; slots 1, 2 and 3 hold the title, time and status TextViews. setEvidence stores the
 * object, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the flags, then formats and writes all three texts if
 * either bit was set.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.bean.PreservationOfEvidence;

import unnamed.StatusFormatter;
import unnamed.DateUtils;

public class ItemEvidenceBindingImpl extends ItemEvidenceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id. mapBindings finds the four views by the binding tags the layout
        // assigns to views that carry expressions.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView2;

    public ItemEvidenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemEvidenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.statusView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh, independent of the evidence bit. This means
                // the first pass still writes every view even when no evidence has been set.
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
        // 3 is the id of the evidence variable
        if (3 == variableId) {
            setEvidence((PreservationOfEvidence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvidence(@Nullable PreservationOfEvidence Evidence) {
        this.mEvidence = Evidence;
        synchronized(this) {
            // The bit is set under the lock before requestRebind, so the scheduled executeBindings
            // sees the evidence bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setEvidence call arriving during this
            // pass sets a fresh bit and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String statusViewAndroidTextFormatTextViewStatusViewInterfaceFormatStatusString = null;
        long currentVmCreateTime = 0;
        // Reading the field once means all three texts come from the same object, even if
        // setEvidence runs in between.
        com.fenrolor.android.bean.PreservationOfEvidence evidence = mEvidence;
        int currentVmStatus = 0;
        java.lang.String currentVmTitle = null;
        java.lang.String timeTextViewTimeViewAndroidTextFormatTextViewTimeViewInterfaceFormatTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null evidence the defaults stand (time 0, status 0, title null), and the
                // formatters still run on those zeros.
                if (evidence != null) {
                    currentVmCreateTime = evidence.createTime;
                    currentVmStatus = evidence.status;
                    currentVmTitle = evidence.title;
                }


                timeTextViewTimeViewAndroidTextFormatTextViewTimeViewInterfaceFormatTime = DateUtils.formatTime(currentVmCreateTime);
                statusViewAndroidTextFormatTextViewStatusViewInterfaceFormatStatusString = StatusFormatter.formatStatus(currentVmStatus);
        }
        // Uses the same mask as the check above, so formatting and text writes happen together.
        // For example, flags of 0x2 after invalidateAll give 0x2 & 0x3 = 0x2, which is nonzero, so
        // all three views are set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, timeTextViewTimeViewAndroidTextFormatTextViewTimeViewInterfaceFormatTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, statusViewAndroidTextFormatTextViewStatusViewInterfaceFormatStatusString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, currentVmTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): evidence
        flag 1 (0x2L): null
    flag mapping end*/
}
