/*
 * Keeps the views of a verification screen in step with a PhoneIssueVerificationViewModel and an
 * included header binding. Ten observable slots (ids 0 to 9) are registered on the view model's
 * fields. A change to one of them sets a bit in mDirtyFlags, requestRebind schedules
 * executeBindings, and that pass re-reads only the dirty values and writes them to the views. Two
 * inverse listeners copy text typed into the two EditTexts back into the view model's fields. The
 * constructor calls invalidateAll, so the first pass binds every view even before a view model is
 * set.
 */
package com.fenrolor.android.databinding;

import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

import unnamed.BindingCommand;
import unnamed.TextChangeBindings;
import unnamed.ClickBindingAdapter;

/**
 * Adds the views that have no field in the parent binding, the listener objects and the dirty-bit
 * bookkeeping. The parent's fields (tvSendCode, etPhone, etVerifyCode, layoutContainer,
 * headBinding, tvHint, listView) are filled from the bindings array passed to super.
 */
public class ActivityPhoneIssueVerificationBindingImpl extends ActivityPhoneIssueVerificationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has eleven binding slots, and its only include sits in slot 0, the root. The
        // header's binding lands in slot 10 of the array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"aty_common_head"},
            new int[] {10},
            new int[] {R.layout.aty_common_head});
        // No view is looked up by id alone, so every slot comes from a binding tag or from the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView5;
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener answerEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etPhone's text changes; the watcher is attached in executeBindings under bit
        // 0x800. It stores the new text in viewModel.answerContent. If there is no view model or
        // the field is null, the text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.answerContent.get()
            //         is viewModel.answerContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.answerContent != null
            boolean viewModelAnswerContentJavaLangObjectNull = false;
            // viewModel.answerContent.set((java.lang.String) callbackArg_0)
            androidx.databinding.ObservableField<java.lang.String> viewModelAnswerContent = null;
            // viewModel
            com.fenrolor.android.viewmodel.PhoneIssueVerificationViewModel viewModel = ActivityPhoneIssueVerificationBindingImpl.this.mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.answerContent
                viewModelAnswerContent = viewModel.getAnswerContent();

                // viewModel.answerContent != null
                viewModelAnswerContentJavaLangObjectNull = (viewModelAnswerContent) != (null);
                if (viewModelAnswerContentJavaLangObjectNull) {
                    // Setting the field fires its change callback, so bit 0x200 is marked and a
                    // later pass writes the same text back to etPhone.
                    // TextViewBindingAdapter.setText skips text that already matches, which ends
                    // the round trip.
                    viewModelAnswerContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same pattern for the second EditText: text typed into etVerifyCode is stored in
     * viewModel.phoneNumber. That marks bit 0x4, which also recomputes the clear icon's
     * visibility.
     */
    public androidx.databinding.InverseBindingListener phoneEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.get()
            //         is viewModel.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVerifyCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;
            // viewModel.phoneNumber.set((java.lang.String) callbackArg_0)
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
            // viewModel
            com.fenrolor.android.viewmodel.PhoneIssueVerificationViewModel viewModel = ActivityPhoneIssueVerificationBindingImpl.this.mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.phoneNumber
                viewModelPhoneNumber = viewModel.getPhoneNumber();

                // viewModel.phoneNumber != null
                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {
                    viewModelPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Holds one bit per input. Bits 0x1 to 0x200 are the observable slots in id order (0x2 is the
     * header), 0x400 is the view model variable and 0x800 is a full invalidate. The value starts
     * as all ones until the constructor's invalidateAll sets it to 0x800.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills the 11-slot array with the tagged views and the header
     * binding, indexed as sIncludes and the layout's tags define.
     */
    public ActivityPhoneIssueVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityPhoneIssueVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 10 is the number of observable slots that onFieldChange and
        // updateRegistration use, ids 0 to 9.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.fenrolor.android.databinding.AtyCommonHeadBinding) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (com.fenrolor.android.widget.XDownListView) bindings[6]
            );
        // These tags held the layout's binding markers that mapBindings read; each one is cleared
        // once its view has been mapped.
        this.tvSendCode.setTag(null);
        this.etPhone.setTag(null);
        this.etVerifyCode.setTag(null);
        this.layoutContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.Group) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Registers the header as a child binding so that its change notifications reach
        // onFieldChange.
        setContainedBinding(this.headBinding);
        this.tvHint.setTag(null);
        this.listView.setTag(null);
        // Stores this binding on the root view so that later DataBindingUtil lookups for that view
        // return it.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass; the views show no bound values
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x800 is set, but every section mask in executeBindings contains 0x800. A
                // full invalidate therefore re-reads every value, and it is also the only case
                // that attaches the text watchers.
                mDirtyFlags = 0x800L;
        }
        // The header is invalidated too, because its bindings run through executeBindingsOn at the
        // end of this binding's pass.
        headBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any local bit is set or if the header has pending work of
            // its own. The lock matches the other writers of mDirtyFlags.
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
        // Only variable id 7 is handled, and it goes to setViewModel. Any other id returns false,
        // telling the caller the variable is not part of this layout. A value of the wrong type
        // makes the cast throw ClassCastException.
        if (7 == variableId) {
            setViewModel((com.fenrolor.android.viewmodel.PhoneIssueVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrolor.android.viewmodel.PhoneIssueVerificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is in every section mask, so a new view model re-reads all of its fields.
            // It also re-registers the slots on the new observables, which drops the listeners on
            // the old ones.
            mDirtyFlags |= 0x400L;
        }
        // Tells property listeners on this binding that variable 7, the view model, has changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so any LiveData it binds follows the same lifecycle.
        this.headBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a slot id to its handler. The id is the first argument passed to updateRegistration
        // in executeBindings; for example, phoneNumber is registered as 2 and arrives in
        // onChangeViewModelPhoneNumber. A true result asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDefaultContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIncludedHead((com.fenrolor.android.databinding.AtyCommonHeadBinding) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAnswerTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelVerifyAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 5 :
                return onChangeViewModelPhoneLength((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelPhoneOrIssueVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelRegion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelAnswerContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelDefaultContent(androidx.databinding.ObservableField<java.lang.String> ViewModelDefaultContent, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set reports) marks the bit.
        // Any other property id is ignored and returns false.
        if (fieldId == com.fenrolor.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludedHead(com.fenrolor.android.databinding.AtyCommonHeadBinding IncludedHead, int fieldId) {
        if (fieldId == com.fenrolor.android.BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in none of the masks in executeBindings, so a header change
                    // starts a pass that reads nothing from the view model; the header then
                    // refreshes through executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == com.fenrolor.android.BR._all) {
            synchronized(this) {
                    // Bit 0x4 drives etVerifyCode's text and the visibility of the clear icon
                    // mboundView5.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAnswerTips(androidx.databinding.ObservableField<java.lang.String> ViewModelAnswerTips, int fieldId) {
        if (fieldId == com.fenrolor.android.BR._all) {
            synchronized(this) {
                    // Bit 0x8 drives etPhone's hint.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVerifyAlpha(androidx.databinding.ObservableFloat ViewModelVerifyAlpha, int fieldId) {
        if (fieldId == com.fenrolor.android.BR._all) {
            synchronized(this) {
                    // Bit 0x10 drives the alpha of mboundView9.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPhoneLength(androidx.databinding.ObservableInt ViewModelPhoneLength, int fieldId) {
        if (fieldId == com.fenrolor.android.BR._all) {
            synchronized(this) {
                    // Bit 0x20 drives etVerifyCode's maximum length.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPhoneOrIssueVisibility(androidx.databinding.ObservableBoolean ViewModelPhoneOrIssueVisibility, int fieldId) {
        if (fieldId == com.fenrolor.android.BR._all) {
            synchronized(this) {
                    // Bit 0x40 switches the visibility of layoutContainer and the group
                    // mboundView8.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRegion(androidx.databinding.ObservableField<java.lang.String> ViewModelRegion, int fieldId) {
        if (fieldId == com.fenrolor.android.BR._all) {
            synchronized(this) {
                    // Bit 0x80 drives tvHint's text.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelChangeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelChangeTitle, int fieldId) {
        if (fieldId == com.fenrolor.android.BR._all) {
            synchronized(this) {
                    // Bit 0x100 drives tvSendCode's text.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAnswerContent(androidx.databinding.ObservableField<java.lang.String> ViewModelAnswerContent, int fieldId) {
        if (fieldId == com.fenrolor.android.BR._all) {
            synchronized(this) {
                    // Bit 0x200 drives etPhone's text.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock. A change that arrives during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDefaultContentGet = null;
        int viewModelPhoneLengthGet = 0;
        java.lang.String viewModelPhoneNumberGet = null;
        int viewModelPhoneNumberLength = 0;
        // mViewModel is read once here. If it is null, every local keeps its default (null, 0 or
        // false) and those defaults are written to the views, so stale values are cleared.
        com.fenrolor.android.viewmodel.PhoneIssueVerificationViewModel viewModel = mViewModel;
        int viewModelPhoneOrIssueVisibilityViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelPhoneOrIssueVisibility = null;
        int viewModelPhoneOrIssueVisibilityViewINVISIBLEViewVISIBLE = 0;
        java.lang.String viewModelRegionGet = null;
        java.lang.String viewModelChangeTitleGet = null;
        com.fenrolor.android.adapter.IssueAdapter viewModelAdapter = null;
        BindingCommand<Boolean> viewModelOnClearClickCommand = null;
        java.lang.String viewModelAnswerTipsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
        float viewModelVerifyAlphaGet = 0;
        java.lang.String viewModelAnswerContentGet = null;
        BindingCommand<Integer> viewModelOnItemClickCommand = null;
        androidx.databinding.ObservableFloat viewModelVerifyAlpha = null;
        androidx.databinding.ObservableInt viewModelPhoneLength = null;
        boolean viewModelPhoneNumberLength0ViewModelPhoneNumber = false;
        BindingCommand<Boolean> viewModelOnVerifyClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRegion = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAnswerTips = null;
        BindingCommand<Editable> viewModelOnTextChangeCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChangeTitle = null;
        int viewModelPhoneNumberLength0ViewModelPhoneNumberGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelDefaultContent = null;
        boolean viewModelPhoneOrIssueVisibilityGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelAnswerContent = null;

        // Mask 0xffd covers every bit except 0x2, so a header-only pass skips all view model
        // reads.
        if ((dirtyFlags & 0xffdL) != 0) {


                // Each section runs when its own bit, 0x400 or 0x800 is set. For example, a
                // phoneNumber change gives 0x4, and 0x4 & 0xc01 is 0, so defaultContent is not
                // re-read.
                if ((dirtyFlags & 0xc01L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.defaultContent
                            viewModelDefaultContent = viewModel.getDefaultContent();
                        }
                        // Points slot 0's listener at the current observable, so after a view
                        // model swap the old field no longer triggers rebinds; passing null only
                        // unregisters the slot.
                        updateRegistration(0, viewModelDefaultContent);


                        if (viewModelDefaultContent != null) {
                            // read viewModel.defaultContent.get()
                            viewModelDefaultContentGet = viewModelDefaultContent.get();
                        }
                }
                // The commands and the adapter are not observables, so they are re-read only when
                // the view model is replaced or on a full invalidate.
                if ((dirtyFlags & 0xc00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onVerifyClickCommand
                            viewModelOnVerifyClickCommand = viewModel.getOnVerifyClickCommand();
                            // read viewModel.onItemClickCommand
                            viewModelOnItemClickCommand = viewModel.getOnItemClickCommand();
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.getAdapter();
                            // read viewModel.onClearClickCommand
                            viewModelOnClearClickCommand = viewModel.getOnClearClickCommand();
                            // read viewModel.onTextChangeCommand
                            viewModelOnTextChangeCommand = viewModel.getOnTextChangeCommand();
                        }
                }
                // The clear icon follows the phone number's length. "138" has length 3, which is
                // greater than 0, so the icon is VISIBLE. An empty or null value counts as length
                // 0 and gives INVISIBLE.
                if ((dirtyFlags & 0xc04L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phoneNumber
                            viewModelPhoneNumber = viewModel.getPhoneNumber();
                        }
                        updateRegistration(2, viewModelPhoneNumber);


                        if (viewModelPhoneNumber != null) {
                            // read viewModel.phoneNumber.get()
                            viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                        }


                        if (viewModelPhoneNumberGet != null) {
                            // read viewModel.phoneNumber.get().length()
                            viewModelPhoneNumberLength = viewModelPhoneNumberGet.length();
                        }


                        // read viewModel.phoneNumber.get().length() > 0
                        viewModelPhoneNumberLength0ViewModelPhoneNumber = (viewModelPhoneNumberLength) > (0);
                    if((dirtyFlags & 0xc04L) != 0) {
                        if(viewModelPhoneNumberLength0ViewModelPhoneNumber) {
                                dirtyFlags |= 0x20000L;
                            }
                        else {
                                dirtyFlags |= 0x10000L;
                            }
                    }


                        // read viewModel.phoneNumber.get().length() > 0 ? View.VISIBLE : View.INVISIBLE
                        viewModelPhoneNumberLength0ViewModelPhoneNumberGet = ((viewModelPhoneNumberLength0ViewModelPhoneNumber) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                if ((dirtyFlags & 0xc08L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.answerTips
                            viewModelAnswerTips = viewModel.getAnswerTips();
                        }
                        updateRegistration(3, viewModelAnswerTips);


                        if (viewModelAnswerTips != null) {
                            // read viewModel.answerTips.get()
                            viewModelAnswerTipsGet = viewModelAnswerTips.get();
                        }
                }
                if ((dirtyFlags & 0xc10L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.verifyAlpha
                            viewModelVerifyAlpha = viewModel.getVerifyAlpha();
                        }
                        updateRegistration(4, viewModelVerifyAlpha);


                        if (viewModelVerifyAlpha != null) {
                            // read viewModel.verifyAlpha.get()
                            viewModelVerifyAlphaGet = viewModelVerifyAlpha.get();
                        }
                }
                if ((dirtyFlags & 0xc20L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phoneLength
                            viewModelPhoneLength = viewModel.getPhoneLength();
                        }
                        updateRegistration(5, viewModelPhoneLength);


                        if (viewModelPhoneLength != null) {
                            // read viewModel.phoneLength.get()
                            viewModelPhoneLengthGet = viewModelPhoneLength.get();
                        }
                }
                // A true value shows layoutContainer and hides the group mboundView8; false does
                // the reverse. INVISIBLE keeps the hidden view's space in the layout.
                if ((dirtyFlags & 0xc40L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phoneOrIssueVisibility
                            viewModelPhoneOrIssueVisibility = viewModel.getPhoneOrIssueVisibility();
                        }
                        updateRegistration(6, viewModelPhoneOrIssueVisibility);


                        if (viewModelPhoneOrIssueVisibility != null) {
                            // read viewModel.phoneOrIssueVisibility.get()
                            viewModelPhoneOrIssueVisibilityGet = viewModelPhoneOrIssueVisibility.get();
                        }
                    if((dirtyFlags & 0xc40L) != 0) {
                        if(viewModelPhoneOrIssueVisibilityGet) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                            }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                            }
                    }


                        // read viewModel.phoneOrIssueVisibility.get() ? View.INVISIBLE : View.VISIBLE
                        viewModelPhoneOrIssueVisibilityViewINVISIBLEViewVISIBLE = ((viewModelPhoneOrIssueVisibilityGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));


                        // read viewModel.phoneOrIssueVisibility.get() ? View.VISIBLE : View.INVISIBLE
                        viewModelPhoneOrIssueVisibilityViewVISIBLEViewINVISIBLE = ((viewModelPhoneOrIssueVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                if ((dirtyFlags & 0xc80L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.region
                            viewModelRegion = viewModel.getRegion();
                        }
                        updateRegistration(7, viewModelRegion);


                        if (viewModelRegion != null) {
                            // read viewModel.region.get()
                            viewModelRegionGet = viewModelRegion.get();
                        }
                }
                if ((dirtyFlags & 0xd00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.changeTitle
                            viewModelChangeTitle = viewModel.getChangeTitle();
                        }
                        updateRegistration(8, viewModelChangeTitle);


                        if (viewModelChangeTitle != null) {
                            // read viewModel.changeTitle.get()
                            viewModelChangeTitleGet = viewModelChangeTitle.get();
                        }
                }
                if ((dirtyFlags & 0xe00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.answerContent
                            viewModelAnswerContent = viewModel.getAnswerContent();
                        }
                        updateRegistration(9, viewModelAnswerContent);


                        if (viewModelAnswerContent != null) {
                            // read viewModel.answerContent.get()
                            viewModelAnswerContentGet = viewModelAnswerContent.get();
                        }
                }
        }
        // From here on, only the views whose inputs changed are written, using the values gathered
        // above.
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendCode, viewModelChangeTitleGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // answerTips becomes etPhone's hint, while answerContent, below, becomes its text.
            this.etPhone.setHint(viewModelAnswerTipsGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelAnswerContentGet);
        }
        // The watchers feed the two inverse listeners. They are attached only on a full invalidate
        // because the listener objects are fixed fields of this binding.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, answerEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerifyCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // The same mask 0xc00 rebinds the text-change, clear-click and verify-click commands.
            // listView receives the adapter and then the item click command, through two
            // setAdapter overloads chosen by argument type.
            TextChangeBindings.textChanged(this.etVerifyCode, viewModelOnTextChangeCommand);
            ClickBindingAdapter.onClickCommand(this.mboundView5, viewModelOnClearClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView9, viewModelOnVerifyClickCommand, false);
            com.fenrolor.android.binding.xdown.ViewAdapter.setAdapter(this.listView, viewModelAdapter);
            com.fenrolor.android.binding.xdown.ViewAdapter.setAdapter(this.listView, viewModelOnItemClickCommand);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerifyCode, viewModelPhoneNumberGet);
            this.mboundView5.setVisibility(viewModelPhoneNumberLength0ViewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // phoneLength becomes etVerifyCode's maximum length; with no view model, the default 0
            // is passed.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etVerifyCode, viewModelPhoneLengthGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            this.layoutContainer.setVisibility(viewModelPhoneOrIssueVisibilityViewVISIBLEViewINVISIBLE);
            this.mboundView8.setVisibility(viewModelPhoneOrIssueVisibilityViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // View.setAlpha exists from API 11, so on older builds the call is skipped and the
            // view keeps its alpha.
            if (getBuildSdkInt() >= 11) {
                this.mboundView9.setAlpha(viewModelVerifyAlphaGet);
            }
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, viewModelRegionGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // The defaultContent string is handed to listView through its own adapter method.
            com.fenrolor.android.binding.xdown.ViewAdapter.setDefaultContent(this.listView, viewModelDefaultContentGet);
        }
        // Runs the header's pending bindings last, after this binding's own views have been
        // written.
        executeBindingsOn(headBinding);
    }
}
