/*
 * Binds a QR code screen to its view model. The image view loads the QR URL, two text views show
 * the tips and nickname, and the save text view gets a click command. Changes arrive as bits in
 * mDirtyFlags, set by setViewModel, by invalidateAll and by onFieldChange when one of three
 * observed string fields changes. executeBindings takes and clears those bits and refreshes only
 * the views whose mask they hit, re-registering the observable fields so later value changes come
 * back through onFieldChange.
 */
package com.fenrolor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;
import unnamed.ImageBindingAdapter;

public class ActivityQrcodeDisplayBindingImpl extends ActivityQrcodeDisplayBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityQrcodeDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped from the layout: index 0 is the root container, and indexes 1 to 4
        // are cast by the next constructor to the image view and the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityQrcodeDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the three observable fields that executeBindings registers
        // under ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.qrCodeImageView.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tipTextView.setTag(null);
        this.titleTextView.setTag(null);
        this.saveTextView.setTag(null);
        setRootTag(root);
        // Sets only bit 0x10, which every mask in executeBindings includes, so the first pass
        // fills all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x10 already satisfies every mask checked, so
                // earlier bits add nothing.
                mDirtyFlags = 0x10L;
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
        // Only variable id 7 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (7 == variableId) {
            setViewModel((com.fenrolor.android.viewmodel.QRCodeDisplayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrolor.android.viewmodel.QRCodeDisplayViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask, so a new view model refreshes all views and re-registers
            // all three fields, whose objects may differ from the old model's.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, so 0, 1 and 2 map to qrUrl, tips and
        // nickname; any other id marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onQrUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTipsChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onNicknameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onQrUrlChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelQrUrl, int fieldId) {
        // Field id 0 is what ObservableField reports when its whole value is set; any other id is
        // ignored here and in the two handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTipsChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNicknameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelNickname, int fieldId) {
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
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change that lands while views are
            // being set raises new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQrUrlGet = null;
        java.lang.String viewModelNicknameGet = null;
        BindingCommand viewModelSaveQRCodeCommand = null;
        com.fenrolor.android.viewmodel.QRCodeDisplayViewModel viewModel = this.viewModel;
        java.lang.String viewModelTipsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQrUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickname = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTips = null;

        // 0x1f covers all five bits; when none is set, nothing is read from the view model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 means a replaced view model or a full invalidation; the save command has no
            // observable of its own, so only these bits refresh it.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.saveQRCodeCommand
                        viewModelSaveQRCodeCommand = viewModel.getSaveQRCodeCommand();
                    }
            }
            // 0x19 adds the qrUrl bit. For example, a set on qrUrl raises only 0x1, so this block
            // and the image load run while tips, nickname and the command stay untouched.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.qrUrl
                        viewModelQrUrl = viewModel.getQrUrl();
                    }
                    // Runs even when viewModelQrUrl is null, so the registration under id 0 always
                    // follows the current model's field.
                    updateRegistration(0, viewModelQrUrl);


                    if (viewModelQrUrl != null) {
                        // read viewModel.qrUrl.get()
                        viewModelQrUrlGet = viewModelQrUrl.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.tips
                        viewModelTips = viewModel.getTips();
                    }
                    updateRegistration(1, viewModelTips);


                    if (viewModelTips != null) {
                        // read viewModel.tips.get()
                        viewModelTipsGet = viewModelTips.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.nickname
                        viewModelNickname = viewModel.getNickname();
                    }
                    updateRegistration(2, viewModelNickname);


                    if (viewModelNickname != null) {
                        // read viewModel.nickname.get()
                        viewModelNicknameGet = viewModelNickname.get();
                    }
            }
        }
        // viewModelQrUrlGet stays null when the model or its field is null, and the image adapter
        // is then handed null.
        if ((dirtyFlags & 0x19L) != 0) {

            ImageBindingAdapter.loadImage(this.qrCodeImageView, viewModelQrUrlGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipTextView, viewModelTipsGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, viewModelNicknameGet);
        }
        // The click command is re-applied only with a new model or a full invalidation, matching
        // the block that read it.
        if ((dirtyFlags & 0x18L) != 0) {

            ClickBindingAdapter.onClickCommand(this.saveTextView, viewModelSaveQRCodeCommand, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.qrUrl
        flag 1 (0x2L): viewModel.tips
        flag 2 (0x4L): viewModel.nickname
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
