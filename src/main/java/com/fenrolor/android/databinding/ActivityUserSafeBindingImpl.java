/*
 * Binds the user security screen's three settings rows to a UserSafeViewModel: the phone number
 * text, the protection status text, and click commands for phone change, protection and logout.
 * The observable phone and status fields and the included header binding all feed a dirty bit set.
 * setViewModel and invalidateAll also set bits and request a rebind. executeBindings takes the
 * bits, reads again only the groups whose mask matches, updates the rows, and always ends by
 * running the header binding's own pending bindings.
 */
package com.fenrolor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityUserSafeBindingImpl extends ActivityUserSafeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has five slots; setIncludes(0, ...) places an aty_common_head include inside
        // the root view, with its binding stored at slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"aty_common_head"},
            new int[] {4},
            new int[] {com.fenrolor.android.R.layout.aty_common_head});
        // There are no id-only views: the root and the three rows are found by binding tags at
        // slots 0 to 3.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final com.tencent.qcloud.tuikit.tuicommunity.component.SettingsLinearView changePhoneView;
    @NonNull
    public final com.tencent.qcloud.tuikit.tuicommunity.component.SettingsLinearView secretProtectionView;
    @NonNull
    public final com.tencent.qcloud.tuikit.tuicommunity.component.SettingsLinearView logoutView;

    public ActivityUserSafeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityUserSafeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 gives slot 0 to the bindPhone field, slot 1 to the header binding
        // and slot 2 to the confidentialStatus flag.
        super(bindingComponent, root, 3
            , (com.fenrolor.android.databinding.AtyCommonHeadBinding) bindings[4]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.changePhoneView = (com.tencent.qcloud.tuikit.tuicommunity.component.SettingsLinearView) bindings[1];
        this.changePhoneView.setTag(null);
        this.secretProtectionView = (com.tencent.qcloud.tuikit.tuicommunity.component.SettingsLinearView) bindings[2];
        this.secretProtectionView.setTag(null);
        this.logoutView = (com.tencent.qcloud.tuikit.tuicommunity.component.SettingsLinearView) bindings[3];
        this.logoutView.setTag(null);
        // Routes the header's rebind requests through this binding, so its pass runs inside this
        // one.
        setContainedBinding(this.headBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so the first pass sets all
                // three rows. Assigning rather than ORing drops any earlier bits.
                mDirtyFlags = 0x10L;
        }
        headBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 7, the view model; any other id returns false.
        if (7 == variableId) {
            setViewModel((com.fenrolor.android.viewmodel.UserSafeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrolor.android.viewmodel.UserSafeViewModel ViewModel) {
        // A null view model leaves the phone text null, the status false and all three commands
        // null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so that the header's observers share this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the slot numbers given to updateRegistration, with the header binding
        // in slot 1 between the two fields.
        switch (localFieldId) {
            case 0 :
                return onBindPhoneChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onHeadChanged((com.fenrolor.android.databinding.AtyCommonHeadBinding) object, fieldId);
            case 2 :
                return onConfidentialStatusChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onBindPhoneChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelBindPhone, int fieldId) {
        // Only field id 0, the notification sent by the observable's own set(), marks the bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHeadChanged(com.fenrolor.android.databinding.AtyCommonHeadBinding Head, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onConfidentialStatusChanged(androidx.databinding.ObservableBoolean ViewModelConfidentialStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change arriving mid-pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelConfidentialStatusText = null;
        boolean viewModelConfidentialStatusGet = false;
        unnamed.BindingCommand<java.lang.Boolean> viewModelOnSecretProtectionCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBindPhone = null;
        androidx.databinding.ObservableBoolean viewModelConfidentialStatus = null;
        unnamed.BindingCommand<java.lang.Boolean> viewModelOnChangePhoneClickCommand = null;
        java.lang.String viewModelBindPhoneGet = null;
        com.fenrolor.android.viewmodel.UserSafeViewModel viewModel = mViewModel;
        unnamed.BindingCommand<java.lang.Boolean> viewModelOnLogoutClickCommand = null;

        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 is 0x1|0x8|0x10, so the phone text refreshes on its own change, on a new view
            // model, or on a full rebind.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bindPhone
                        viewModelBindPhone = viewModel.getBindPhone();
                    }
                    // Points slot 0 at the current field; a null field leaves the slot unwatched
                    // and the text null.
                    updateRegistration(0, viewModelBindPhone);


                    if (viewModelBindPhone != null) {
                        // read viewModel.bindPhone.get()
                        viewModelBindPhoneGet = viewModelBindPhone.get();
                    }
            }
            // 0x1c is 0x4|0x8|0x10. The status text is taken from the row's own resources: true
            // gives R.string.isSet, while false or a missing flag gives R.string.notset.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confidentialStatus
                        viewModelConfidentialStatus = viewModel.getConfidentialStatus();
                    }
                    updateRegistration(2, viewModelConfidentialStatus);


                    if (viewModelConfidentialStatus != null) {
                        // read viewModel.confidentialStatus.get()
                        viewModelConfidentialStatusGet = viewModelConfidentialStatus.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelConfidentialStatusGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read viewModel.confidentialStatus.get() ? @string/isSet : @string/notset
                    viewModelConfidentialStatusText = ((viewModelConfidentialStatusGet) ? (secretProtectionView.getResources().getString(com.fenrolor.android.R.string.isSet)) : (secretProtectionView.getResources().getString(com.fenrolor.android.R.string.notset)));
            }
            // 0x18 covers the view model and a full rebind. The commands are plain reads with no
            // listener, so they refresh only when the view model is set again.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onSecretProtectionCommand
                        viewModelOnSecretProtectionCommand = viewModel.getOnSecretProtectionCommand();
                        // read viewModel.onLogoutClickCommand
                        viewModelOnLogoutClickCommand = viewModel.getOnLogoutClickCommand();
                        // read viewModel.onChangePhoneClickCommand
                        viewModelOnChangePhoneClickCommand = viewModel.getOnChangePhoneClickCommand();
                    }
            }
        }
        // Example: only the phone field fires, so the bits are 0x1. 0x1&0x19 is nonzero while
        // 0x1&0x18 and 0x1&0x1c are zero, so only the phone row's content is set again.
        if ((dirtyFlags & 0x19L) != 0) {

            com.fenrolor.android.binding.setting.ViewAdapter.setSettingContent(this.changePhoneView, viewModelBindPhoneGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // All three rows get their click commands in the same pass, and a null command is
            // passed along unchanged.
            unnamed.ClickBindingAdapter.onClickCommand(this.changePhoneView, viewModelOnChangePhoneClickCommand, false);
            unnamed.ClickBindingAdapter.onClickCommand(this.secretProtectionView, viewModelOnSecretProtectionCommand, false);
            unnamed.ClickBindingAdapter.onClickCommand(this.logoutView, viewModelOnLogoutClickCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The status text goes to the protection row's content, separately from that row's
            // click command above.
            com.fenrolor.android.binding.setting.ViewAdapter.setSettingContent(this.secretProtectionView, viewModelConfidentialStatusText);
        }
        // Runs on every pass whatever the bits are, so a header change, bit 0x2, which no mask
        // here tests, is applied through this call.
        executeBindingsOn(headBinding);
    }
    // dirty bits: 0x1 viewModel.bindPhone, 0x2 head binding, 0x4 viewModel.confidentialStatus, 0x8 viewModel,
    // 0x10 rebind all, 0x20/0x40 confidentialStatus false/true
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
