/*
 * Keeps a login screen's views in step with a LoginViewModel in both directions. Values flow from
 * the view model's observable fields into the views, and edits to editText, captchaInput,
 * thirdTextView, checkBox and mboundView11 flow back through five inverse listeners. Pending work
 * is tracked as bits in mDirtyFlags: each onChange handler sets one bit, setViewModel sets 0x4000
 * and invalidateAll sets 0x8000. executeBindings takes a snapshot of the mask, clears it, then
 * re-reads and re-registers only the observables whose section mask matches, and pushes the values
 * into the views. The included commonHead binding is invalidated, checked for pending work and
 * executed along with this one.
 */
package com.fenrolor.android.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.fenrolor.android.R;
import com.fenrolor.android.app.common.widget.CaptchaInputView;
import com.fenrolor.android.viewmodel.LoginViewModel;
import com.lihang.ShadowLayout;

import unnamed.BindingCommand;
import unnamed.TextChangeBindings;
import unnamed.ClickBindingAdapter;

/**
 * Supplies the views the superclass declares (commonHead, checkBox, editText, textView,
 * shadowLayout, thirdTextView) from fixed slots of the binding array, and adds the remaining bound
 * views as its own fields.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 18 here must match the slot count that mapBindings is given in the constructor. The
        // head layout is recorded as an include under root slot 0, and its binding lands in slot
        // 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"aty_common_head"},
            new int[] {16},
            new int[] {R.layout.aty_common_head});
        // tvAll is the only view located by resource ID rather than by tag, and it is stored in
        // slot 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAll, 17);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Shows viewModel.sendMessage. It is written only when bit 0x20, 0x4000 or 0x8000 is set.
     */
    @NonNull
    public final TextView mboundView1;
    /**
     * Its visibility follows codeVisibility. False gives INVISIBLE, so the view keeps its layout
     * space.
     */
    @NonNull
    public final LinearLayout mboundView10;
    /**
     * Two-way bound to privacyStatus: setChecked applies the model value, and privacyListener
     * writes user toggles back.
     */
    @NonNull
    public final CheckBox mboundView11;
    /**
     * Its visibility follows crossBorderVisibility: VISIBLE when true and INVISIBLE otherwise.
     */
    @NonNull
    public final ConstraintLayout mboundView12;
    /**
     * Receives the raw mobileState integer as its visibility, with no mapping in between.
     */
    @NonNull
    public final LinearLayout mboundView2;
    /**
     * Shown only while the phone number is non-empty, and tapping it runs clearedClickCommand.
     */
    @NonNull
    public final ImageView vImage;
    /**
     * Shares onGetCaptchaClickCommand with tvGetCode, and also shares the uiAlpha value with it.
     */
    @NonNull
    public final TextView tvHuoQuCode;
    /**
     * Hidden with GONE when mobileState is 0, and VISIBLE for any other value.
     */
    @NonNull
    public final LinearLayout mboundView7;
    /**
     * Two-way bound to captcha. It also receives the textChanged command and the
     * requestFocusCommand value.
     */
    @NonNull
    public final CaptchaInputView captchaInput;
    /**
     * Displays captchaMessage, runs the same click command as tvHuoQuCode, and takes the same
     * uiAlpha.
     */
    @NonNull
    public final TextView tvGetCode;
    // listeners
    public InverseBindingListener crossBorderListener = new InverseBindingListener() {
        // Reads checkBox's checked state at callback time and stores it in
        // viewModel.crossBorderStatus. Nothing is written when the view model or that field is
        // null. Because mViewModel is read on every call, a view model swapped in later still
        // receives the writes without re-attaching the listener.
        @Override
        public void onChange() {
            // Inverse of viewModelCrossBorderStatus.get()
            //         is viewModelCrossBorderStatus.set((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBox.isChecked();
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.crossBorderStatus
            ObservableBoolean viewModelCrossBorderStatus = null;
            // viewModel.crossBorderStatus != null
            boolean viewModelCrossBorderStatusJavaLangObjectNull = false;



            // Both the null check and the field read use the local copy, so they refer to the same
            // view model instance.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCrossBorderStatus = viewModel.crossBorderStatus;

                viewModelCrossBorderStatusJavaLangObjectNull = (viewModelCrossBorderStatus) != (null);
                if (viewModelCrossBorderStatusJavaLangObjectNull) {




                    // Once executeBindings has registered this observable as local field 12, this
                    // set reaches onChangeCrossBorderStatus and marks bit 0x1000, and the next
                    // pass re-applies the checked state.
                    viewModelCrossBorderStatus.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener phoneTextListener = new InverseBindingListener() {
        // Copies editText's current text into viewModel.mobilePhoneNumber. When the view model or
        // that field is null, nothing happens.
        @Override
        public void onChange() {
            // Inverse of viewModelMobilePhoneNumber.get()
            //         is viewModelMobilePhoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // viewModel.mobilePhoneNumber != null
            boolean viewModelMobilePhoneNumberJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel.mobilePhoneNumber
            ObservableField<java.lang.String> viewModelMobilePhoneNumber = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobilePhoneNumber = viewModel.mobilePhoneNumber;

                viewModelMobilePhoneNumberJavaLangObjectNull = (viewModelMobilePhoneNumber) != (null);
                if (viewModelMobilePhoneNumberJavaLangObjectNull) {




                    // After registration as field 13, this write marks bit 0x2000. The next pass
                    // then updates editText's text and vImage's visibility.
                    viewModelMobilePhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener privacyListener = new InverseBindingListener() {
        // Copies mboundView11's checked state into viewModel.privacyStatus, with the same two null
        // guards as the other listeners.
        @Override
        public void onChange() {
            // Inverse of viewModelPrivacyStatus.get()
            //         is viewModelPrivacyStatus.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView11.isChecked();
            // viewModel.privacyStatus != null
            boolean viewModelPrivacyStatusJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.privacyStatus
            ObservableBoolean viewModelPrivacyStatus_1 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPrivacyStatus_1 = viewModel.privacyStatus;

                viewModelPrivacyStatusJavaLangObjectNull = (viewModelPrivacyStatus_1) != (null);
                if (viewModelPrivacyStatusJavaLangObjectNull) {




                    viewModelPrivacyStatus_1.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener captchaListener = new InverseBindingListener() {
        // Reads captchaInput through TextViewBindingAdapter.getTextString and stores the string in
        // viewModel.captcha. A write here marks bit 0x4 once the field is registered.
        @Override
        public void onChange() {
            // Inverse of viewModelCaptcha.get()
            //         is viewModelCaptcha.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(captchaInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.captcha != null
            boolean viewModelCaptchaJavaLangObjectNull = false;
            // viewModel.captcha
            ObservableField<java.lang.String> viewModelCaptcha = null;
            // viewModel
            LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCaptcha = viewModel.captcha;

                viewModelCaptchaJavaLangObjectNull = (viewModelCaptcha) != (null);
                if (viewModelCaptchaJavaLangObjectNull) {




                    viewModelCaptcha.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener prefixListener = new InverseBindingListener() {
        // Copies thirdTextView's text into viewModel.prefix. A write marks bit 0x80 once
        // registered as field 7.
        @Override
        public void onChange() {
            // Inverse of viewModelPrefix.get()
            //         is viewModelPrefix.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(thirdTextView);
            // viewModel.prefix != null
            boolean viewModelPrefixJavaLangObjectNull = false;
            // viewModel.prefix
            ObservableField<java.lang.String> viewModelPrefix = null;
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPrefix = viewModel.prefix;

                viewModelPrefixJavaLangObjectNull = (viewModelPrefix) != (null);
                if (viewModelPrefixJavaLangObjectNull) {




                    viewModelPrefix.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Lets mapBindings walk root and fill an 18-slot array, using the tagged views, the head
     * include and the ID-mapped tvAll. The array is then handed to the second constructor.
     */
    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Gives the superclass a local-field count of 14, matching ids 0 through 13 in
        // onFieldChange, along with the views from slots 16, 13, 4, 15, 14, 17 and 3.
        super(bindingComponent, root, 14
            , (AtyCommonHeadBinding) bindings[16]
            , (CheckBox) bindings[13]
            , (EditText) bindings[4]
            , (TextView) bindings[15]
            , (ShadowLayout) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[3]
            );
        // Makes the head layout's binding a child of this one, so it can report back to this
        // binding.
        setContainedBinding(this.commonHead);
        // Clears the tags that mapBindings used to find each bound view.
        this.checkBox.setTag(null);
        this.editText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (CheckBox) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.vImage = (ImageView) bindings[5];
        this.vImage.setTag(null);
        this.tvHuoQuCode = (TextView) bindings[6];
        this.tvHuoQuCode.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.captchaInput = (CaptchaInputView) bindings[8];
        this.captchaInput.setTag(null);
        this.tvGetCode = (TextView) bindings[9];
        this.tvGetCode.setTag(null);
        this.textView.setTag(null);
        this.shadowLayout.setTag(null);
        this.thirdTextView.setTag(null);
        // Ties this binding object to the root view.
        setRootTag(root);
        // Marks a full rebind, so the first executeBindings reads every field and attaches the
        // listeners.
        invalidateAll();
    }

    /**
     * Triggers a complete rebind of this binding and of the included head binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the mask, replacing any pending bits. 0x8000 is part of
                // every section mask, so every section still runs.
                mDirtyFlags = 0x8000L;
        }
        commonHead.invalidateAll();
        // Schedules executeBindings, so the views do not update inside this call.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set here, or while the head binding still has work
     * pending.
     */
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
        // 7 is the only variable id accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (7 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every section mask includes 0x4000, so all view-model reads rerun. The listener
            // section tests only 0x8000 and is skipped.
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding that property 7 changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMobileState((ObservableInt) object, fieldId);
            case 1 :
                return onChangeRequestFocus((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCaptcha((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHeaderBinding((AtyCommonHeadBinding) object, fieldId);
            case 4 :
                return onChangeCrossBorderVisibility((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeSendMessage((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeCodeVisibility((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangePrefix((ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeCaptchaMessage((ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeMaxLength((ObservableInt) object, fieldId);
            case 10 :
                return onChangePrivacyStatus((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeUiAlpha((ObservableFloat) object, fieldId);
            case 12 :
                return onChangeCrossBorderStatus((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeMobilePhoneNumber((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only when fieldId is 0, which means the whole observable changed. Any other
     * fieldId returns false and nothing is marked.
     */
    public final boolean onChangeMobileState(ObservableInt MobileState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRequestFocus(ObservableBoolean RequestFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCaptcha(ObservableField<java.lang.String> Captcha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8 for the head binding. executeBindings excludes this bit from its read mask 0xfff7,
     * so a head-only change reads no view-model fields, and the head is still refreshed by
     * executeBindingsOn.
     */
    public final boolean onChangeHeaderBinding(AtyCommonHeadBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCrossBorderVisibility(ObservableBoolean CrossBorderVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSendMessage(ObservableField<java.lang.String> SendMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCodeVisibility(ObservableBoolean CodeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePrefix(ObservableField<java.lang.String> Prefix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCaptchaMessage(ObservableField<java.lang.String> CaptchaMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMaxLength(ObservableInt MaxLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePrivacyStatus(ObservableBoolean PrivacyStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUiAlpha(ObservableFloat UiAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCrossBorderStatus(ObservableBoolean CrossBorderStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMobilePhoneNumber(ObservableField<java.lang.String> MobilePhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies every changed view-model value into the views. Each section's mask is its own bit OR
     * 0x4000 OR 0x8000. For example, a maxLength change sets only 0x200: the mask 0xc200 matches,
     * so only maxLength is read and only setMaxLength runs.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock. Changes that arrive during this pass set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPrefixGet = null;
        ObservableInt viewModelMobileState = null;
        ObservableFloat viewModelUiAlpha = null;
        float viewModelUiAlphaGet = 0.0F;
        boolean viewModelCrossBorderStatusGet = false;
        BindingCommand<Editable> viewModelPhoneChanged = null;
        int viewModelMobileStateGet = 0;
        boolean viewModelMobileStateGetInt0 = false;
        int viewModelMobileStateGetInt0ViewGONEViewVISIBLE = 0;
        ObservableField<java.lang.String> viewModelMobilePhoneNumber = null;
        java.lang.String viewModelCaptchaMessageGet = null;
        ObservableBoolean viewModelRequestFocusCommand = null;
        boolean viewModelRequestFocusCommandGet = false;
        ObservableField<java.lang.String> viewModelPrefix = null;
        ObservableInt viewModelMaxLength = null;
        int viewModelMaxLengthGet = 0;
        ObservableBoolean viewModelCrossBorderStatus = null;
        ObservableField<java.lang.String> viewModelCaptchaMessage = null;
        ObservableBoolean viewModelCrossBorderVisibility = null;
        boolean viewModelCrossBorderVisibilityGet = false;
        int viewModelCrossBorderVisibilityGetViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelMobilePhoneNumberGet = null;
        boolean viewModelMobilePhoneNumberGetLengthInt0 = false;
        int viewModelMobilePhoneNumberGetLengthInt0ViewINVISIBLEViewVISIBLE = 0;
        ObservableField<java.lang.String> viewModelSendMessage = null;
        java.lang.String viewModelSendMessageGet = null;
        java.lang.String viewModelCaptchaGet = null;

        // Read once, so every section in this pass sees the same view model.
        LoginViewModel viewModel = mViewModel;
        boolean viewModelPrivacyStatusGet = false;
        ObservableBoolean viewModelPrivacyStatus = null;
        ObservableField<java.lang.String> viewModelCaptcha = null;
        BindingCommand<Editable> viewModelTextChanged = null;
        BindingCommand<java.lang.Boolean> viewModelOnNoNeedCommand = null;
        BindingCommand<java.lang.Boolean> viewModelClearedClickCommand = null;
        BindingCommand<java.lang.Boolean> viewModelOnOneClickCommand = null;
        BindingCommand<java.lang.Boolean> viewModelOnGetCaptchaClickCommand = null;
        boolean viewModelCodeVisibilityGet = false;
        int viewModelCodeVisibilityGetViewVISIBLEViewINVISIBLE = 0;
        ObservableBoolean viewModelCodeVisibility = null;

        // 0xfff7 covers bits 0 to 15 except 0x8, the head binding.
        if ((dirtyFlags & 0xfff7L) != 0) {


            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobileState
                        viewModelMobileState = viewModel.mobileState;
                    }
                    // Re-registers slot 0 on whatever object the view model now holds. This moves
                    // the listener to a replaced observable, and drops it when the value is null.
                    updateRegistration(0, viewModelMobileState);


                    // When the view model or mobileState is null, the value stays 0, so the next
                    // line yields true and mboundView7 becomes GONE.
                    if (viewModelMobileState != null) {
                        // read viewModel.mobileState.get()
                        viewModelMobileStateGet = viewModelMobileState.get();
                    }


                    // read viewModel.mobileState.get()==0
                    viewModelMobileStateGetInt0 = ((viewModelMobileStateGet) == (0));
                // Records the chosen branch in the local snapshot only. mDirtyFlags is not
                // touched.
                if((dirtyFlags & 0xc001L) != 0) {
                    if(viewModelMobileStateGetInt0) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read viewModel.mobileState.get()==0 ? View.GONE : View.VISIBLE
                    viewModelMobileStateGetInt0ViewGONEViewVISIBLE = ((viewModelMobileStateGetInt0) ? (View.GONE) : (View.VISIBLE));
            }
            // Only the boolean value is kept. It is handed to setRequestFocus for captchaInput.
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requestFocusCommand
                        viewModelRequestFocusCommand = viewModel.requestFocusCommand;
                    }
                    updateRegistration(1, viewModelRequestFocusCommand);


                    if (viewModelRequestFocusCommand != null) {
                        // read viewModel.requestFocusCommand.get()
                        viewModelRequestFocusCommandGet = viewModelRequestFocusCommand.get();
                    }
            }
            // A null field leaves viewModelCaptchaGet null, and that null is then set as
            // captchaInput's text.
            if ((dirtyFlags & 0xc004L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.captcha
                        viewModelCaptcha = viewModel.captcha;
                    }
                    updateRegistration(2, viewModelCaptcha);


                    if (viewModelCaptcha != null) {
                        // read viewModel.captcha.get()
                        viewModelCaptchaGet = viewModelCaptcha.get();
                    }
            }
            // False, or a null field, gives INVISIBLE rather than GONE for mboundView12.
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.crossBorderVisibility
                        viewModelCrossBorderVisibility = viewModel.crossBorderVisibility;
                    }
                    updateRegistration(4, viewModelCrossBorderVisibility);


                    if (viewModelCrossBorderVisibility != null) {
                        // read viewModel.crossBorderVisibility.get()
                        viewModelCrossBorderVisibilityGet = viewModelCrossBorderVisibility.get();
                    }
                if((dirtyFlags & 0xc010L) != 0) {
                    if(viewModelCrossBorderVisibilityGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewModel.crossBorderVisibility.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelCrossBorderVisibilityGetViewVISIBLEViewINVISIBLE = ((viewModelCrossBorderVisibilityGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0xc020L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.sendMessage
                        viewModelSendMessage = viewModel.sendMessage;
                    }
                    updateRegistration(5, viewModelSendMessage);


                    if (viewModelSendMessage != null) {
                        // read viewModel.sendMessage.get()
                        viewModelSendMessageGet = viewModelSendMessage.get();
                    }
            }
            // Same mapping as the cross-border section: true gives VISIBLE, and false or null
            // gives INVISIBLE for mboundView10.
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeVisibility
                        viewModelCodeVisibility = viewModel.codeVisibility;
                    }
                    updateRegistration(6, viewModelCodeVisibility);


                    if (viewModelCodeVisibility != null) {
                        // read viewModel.codeVisibility.get()
                        viewModelCodeVisibilityGet = viewModelCodeVisibility.get();
                    }
                if((dirtyFlags & 0xc040L) != 0) {
                    if(viewModelCodeVisibilityGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.codeVisibility.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelCodeVisibilityGetViewVISIBLEViewINVISIBLE = ((viewModelCodeVisibilityGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0xc080L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.prefix
                        viewModelPrefix = viewModel.prefix;
                    }
                    updateRegistration(7, viewModelPrefix);


                    if (viewModelPrefix != null) {
                        // read viewModel.prefix.get()
                        viewModelPrefixGet = viewModelPrefix.get();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.captchaMessage
                        viewModelCaptchaMessage = viewModel.captchaMessage;
                    }
                    updateRegistration(8, viewModelCaptchaMessage);


                    if (viewModelCaptchaMessage != null) {
                        // read viewModel.captchaMessage.get()
                        viewModelCaptchaMessageGet = viewModelCaptchaMessage.get();
                    }
            }
            // A null field leaves the value 0, and that 0 is passed to setMaxLength.
            if ((dirtyFlags & 0xc200L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.maxLength
                        viewModelMaxLength = viewModel.maxLength;
                    }
                    updateRegistration(9, viewModelMaxLength);


                    if (viewModelMaxLength != null) {
                        // read viewModel.maxLength.get()
                        viewModelMaxLengthGet = viewModelMaxLength.get();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.privacyStatus
                        viewModelPrivacyStatus = viewModel.privacyStatus;
                    }
                    updateRegistration(10, viewModelPrivacyStatus);


                    if (viewModelPrivacyStatus != null) {
                        // read viewModel.privacyStatus.get()
                        viewModelPrivacyStatusGet = viewModelPrivacyStatus.get();
                    }
            }
            // A null field leaves the alpha at 0.0f, which makes both captcha text views fully
            // transparent.
            if ((dirtyFlags & 0xc800L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.uiAlpha
                        viewModelUiAlpha = viewModel.uiAlpha;
                    }
                    updateRegistration(11, viewModelUiAlpha);


                    if (viewModelUiAlpha != null) {
                        // read viewModel.uiAlpha.get()
                        viewModelUiAlphaGet = viewModelUiAlpha.get();
                    }
            }
            // 0xd000 is 0x1000 OR 0x4000 OR 0x8000.
            if ((dirtyFlags & 0xd000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.crossBorderStatus
                        viewModelCrossBorderStatus = viewModel.crossBorderStatus;
                    }
                    updateRegistration(12, viewModelCrossBorderStatus);


                    if (viewModelCrossBorderStatus != null) {
                        // read viewModel.crossBorderStatus.get()
                        viewModelCrossBorderStatusGet = viewModelCrossBorderStatus.get();
                    }
            }
            // 0xe000 is 0x2000 OR 0x4000 OR 0x8000. A null number counts as length 0, which makes
            // vImage INVISIBLE, while a three-character value makes it VISIBLE.
            if ((dirtyFlags & 0xe000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mobilePhoneNumber
                        viewModelMobilePhoneNumber = viewModel.mobilePhoneNumber;
                    }
                    updateRegistration(13, viewModelMobilePhoneNumber);


                    if (viewModelMobilePhoneNumber != null) {
                        // read viewModel.mobilePhoneNumber.get()
                        viewModelMobilePhoneNumberGet = viewModelMobilePhoneNumber.get();
                    }


                    // read (viewModel.mobilePhoneNumber.get() != null ? viewModel.mobilePhoneNumber.get().length() : 0)==0
                    viewModelMobilePhoneNumberGetLengthInt0 = ((viewModelMobilePhoneNumberGet != null ? viewModelMobilePhoneNumberGet.length() : 0) == (0));
                if((dirtyFlags & 0xe000L) != 0) {
                    if(viewModelMobilePhoneNumberGetLengthInt0) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read ...length()==0 ? View.INVISIBLE : View.VISIBLE
                    viewModelMobilePhoneNumberGetLengthInt0ViewINVISIBLEViewVISIBLE = ((viewModelMobilePhoneNumberGetLengthInt0) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            // The commands are read only on a view-model change or a full rebind. They are plain
            // fields and getters, not observables, so no registration is made for them.
            if ((dirtyFlags & 0xc000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textChanged
                        viewModelTextChanged = viewModel.textChanged;
                        // read viewModel.getOnNoNeedCommand()
                        viewModelOnNoNeedCommand = viewModel.getOnNoNeedCommand();
                        // read viewModel.clearedClickCommand
                        viewModelClearedClickCommand = viewModel.clearedClickCommand;
                        // read viewModel.getOnOneClickCommand()
                        viewModelOnOneClickCommand = viewModel.getOnOneClickCommand();
                        // read viewModel.onGetCaptchaClickCommand
                        viewModelOnGetCaptchaClickCommand = viewModel.onGetCaptchaClickCommand;
                        // read viewModel.phoneChanged
                        viewModelPhoneChanged = viewModel.phoneChanged;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd000L) != 0) {

                // Applies crossBorderStatus to checkBox. checkBox edits return to the model
                // through crossBorderListener.
                CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelCrossBorderStatusGet);
        }
        // Runs only on a full rebind. The listeners read mViewModel when they fire, so
        // setViewModel does not need to re-attach them.
        if ((dirtyFlags & 0x8000L) != 0) {

                CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, (InverseBindingListener)crossBorderListener);
                TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null
                    , (TextViewBindingAdapter.AfterTextChanged)null
                    , (InverseBindingListener)phoneTextListener);
                CompoundButtonBindingAdapter.setListeners(this.mboundView11, (android.widget.CompoundButton.OnCheckedChangeListener)null, (InverseBindingListener)privacyListener);
                TextViewBindingAdapter.setTextWatcher(this.captchaInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null
                    , (TextViewBindingAdapter.AfterTextChanged)null
                    , (InverseBindingListener)captchaListener);
                TextViewBindingAdapter.setTextWatcher(this.thirdTextView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null
                    , (TextViewBindingAdapter.AfterTextChanged)null
                    , (InverseBindingListener)prefixListener);
        }
        // Placed before the setText that follows, so that when both bits are set, the length
        // filter is in place before the number is written.
        if ((dirtyFlags & 0xc200L) != 0) {

                TextViewBindingAdapter.setMaxLength(this.editText, viewModelMaxLengthGet);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

                // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
                // A value that phoneTextListener has just written back therefore does not reset
                // the field.
                TextViewBindingAdapter.setText(this.editText, viewModelMobilePhoneNumberGet);
                this.vImage.setVisibility(viewModelMobilePhoneNumberGetLengthInt0ViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc000L) != 0) {

                TextChangeBindings.textChanged(this.editText, viewModelPhoneChanged);
                ClickBindingAdapter.onClickCommand(this.vImage, viewModelClearedClickCommand, false);
                // tvHuoQuCode and tvGetCode both run onGetCaptchaClickCommand.
                ClickBindingAdapter.onClickCommand(this.tvHuoQuCode, viewModelOnGetCaptchaClickCommand, false);
                TextChangeBindings.textChanged(this.captchaInput, viewModelTextChanged);
                ClickBindingAdapter.onClickCommand(this.tvGetCode, viewModelOnGetCaptchaClickCommand, false);
                ClickBindingAdapter.onClickCommand(this.textView, viewModelOnNoNeedCommand, false);
                ClickBindingAdapter.onClickCommand(this.shadowLayout, viewModelOnOneClickCommand, false);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView1, viewModelSendMessageGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

                this.mboundView10.setVisibility(viewModelCodeVisibilityGetViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

                CompoundButtonBindingAdapter.setChecked(this.mboundView11, viewModelPrivacyStatusGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

                this.mboundView12.setVisibility(viewModelCrossBorderVisibilityGetViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

                // The raw mobileState value goes straight to setVisibility. With mobileState 0
                // this gives mboundView2 View.VISIBLE, whose value is 0, while the next line makes
                // mboundView7 GONE.
                this.mboundView2.setVisibility(viewModelMobileStateGet);
                this.mboundView7.setVisibility(viewModelMobileStateGetInt0ViewGONEViewVISIBLE);
        }
        // Alpha is applied only when the build SDK is 11 or higher. Both text views receive the
        // same value.
        if ((dirtyFlags & 0xc800L) != 0 && getBuildSdkInt() >= 11) {
                // api target 11

                this.tvHuoQuCode.setAlpha(viewModelUiAlphaGet);
                this.tvGetCode.setAlpha(viewModelUiAlphaGet);
        }
        // Writes the captcha value into captchaInput. User edits flow the other way through
        // captchaListener.
        if ((dirtyFlags & 0xc004L) != 0) {

                TextViewBindingAdapter.setText(this.captchaInput, viewModelCaptchaGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

                TextChangeBindings.setRequestFocus(this.captchaInput, viewModelRequestFocusCommandGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

                TextViewBindingAdapter.setText(this.tvGetCode, viewModelCaptchaMessageGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

                TextViewBindingAdapter.setText(this.thirdTextView, viewModelPrefixGet);
        }
        // Runs on every pass, whatever the dirty bits. It comes after this binding's own views, so
        // the head binding applies its own pending changes too.
        executeBindingsOn(commonHead);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mobileState
        flag 1 (0x2L): viewModel.requestFocusCommand
        flag 2 (0x4L): viewModel.captcha
        flag 3 (0x8L): commonHead
        flag 4 (0x10L): viewModel.crossBorderVisibility
        flag 5 (0x20L): viewModel.sendMessage
        flag 6 (0x40L): viewModel.codeVisibility
        flag 7 (0x80L): viewModel.prefix
        flag 8 (0x100L): viewModel.captchaMessage
        flag 9 (0x200L): viewModel.maxLength
        flag 10 (0x400L): viewModel.privacyStatus
        flag 11 (0x800L): viewModel.uiAlpha
        flag 12 (0x1000L): viewModel.crossBorderStatus
        flag 13 (0x2000L): viewModel.mobilePhoneNumber
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
        flag 16 (0x10000L): viewModel.codeVisibility.get() ? View.VISIBLE : View.INVISIBLE
        flag 17 (0x20000L): viewModel.codeVisibility.get() ? View.VISIBLE : View.INVISIBLE
        flag 18 (0x40000L): viewModel.crossBorderVisibility.get() ? View.VISIBLE : View.INVISIBLE
        flag 19 (0x80000L): viewModel.crossBorderVisibility.get() ? View.VISIBLE : View.INVISIBLE
        flag 20 (0x100000L): viewModel.mobileState.get()==0 ? View.GONE : View.VISIBLE
        flag 21 (0x200000L): viewModel.mobileState.get()==0 ? View.GONE : View.VISIBLE
        flag 22 (0x400000L): viewModel.mobilePhoneNumber.get().length()==0 ? View.INVISIBLE : View.VISIBLE
        flag 23 (0x800000L): viewModel.mobilePhoneNumber.get().length()==0 ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
