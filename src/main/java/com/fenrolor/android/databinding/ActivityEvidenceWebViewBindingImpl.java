/*
 * Keeps the evidence web-view screen in step with its view model by attaching the model's download
 * click command to the shadow layout and refreshing the included header binding alongside. Changes
 * are recorded as bits in mDirtyFlags under a lock, and requestRebind then schedules
 * executeBindings. executeBindings snapshots and clears those bits and reapplies only what they
 * cover. The header binding also receives this binding's invalidation, lifecycle owner and
 * execution, so both update together.
 */
package com.fenrolor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrolor.android.R;
import com.fenrolor.android.viewmodel.EvidenceWebViewModel;

import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;

public class ActivityEvidenceWebViewBindingImpl extends ActivityEvidenceWebViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are four binding slots: slot 2 receives the included aty_common_head binding and
        // slot 3 the view with id web. The constructor's casts read the same slots, so these
        // indices must stay in line with it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"aty_common_head"}, new int[] {2}, new int[] {R.layout.aty_common_head});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.web, 3);
    }

    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityEvidenceWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityEvidenceWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the header binding registered by
        // setContainedBinding, which is the case onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.lihang.ShadowLayout) bindings[1]
            , (com.fenrolor.android.databinding.AtyCommonHeadBinding) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        this.shadowLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.commonHead);
        // Tags the root with this binding so later bind calls on the same view can find it;
        // invalidateAll then forces the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        commonHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the same id raised by notifyPropertyChanged in setViewModel; any other id leaves
        // the binding untouched and returns false.
        if (7 == variableId) {
            setViewModel((EvidenceWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EvidenceWebViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonHead((com.fenrolor.android.databinding.AtyCommonHeadBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCommonHead(com.fenrolor.android.databinding.AtyCommonHeadBinding CommonHead, int fieldId) {
        switch (fieldId) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared inside the lock, so a setter that marks a bit while
            // this pass runs triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.fenrolor.android.viewmodel.EvidenceWebViewModel viewModel = mViewModel;
        BindingCommand BindingCommand1 = null;

        // Mask 0x6 covers a new view model or a full rebind, while a header-only change (0x1)
        // skips the click wiring. For example, after setViewModel the flags are 0x2, and 0x2 & 0x6
        // is 2, so the command is fetched again; a null model passes a null command.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    BindingCommand1 = viewModel.getOnDownloadClickCommand();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ClickBindingAdapter.onClickCommand(this.shadowLayout, BindingCommand1, false);
        }
        executeBindingsOn(commonHead);
    }
    // bit 0x1: commonHead, 0x2: viewModel, 0x4: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
