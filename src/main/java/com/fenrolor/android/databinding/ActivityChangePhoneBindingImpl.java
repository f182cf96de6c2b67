/*
 * Binds the change-phone screen to a ChangePhoneViewModel in both directions. Observable fields of
 * the view model push text, visibility, max length, alpha and focus into the views. Two
 * InverseBindingListeners copy edits in phoneInput and captchaInput back into the phoneNumber and
 * captcha fields. Each observed field owns one bit of mDirtyFlags: onFieldChange and setViewModel
 * set bits, and executeBindings takes and clears them under the object lock, then refreshes only
 * the views whose bits were set. The included common header binding is invalidated, bound and
 * given the lifecycle owner together with this one.
 */
package com.fenrolor.android.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.fenrolor.android.BR;
import com.fenrolor.android.viewmodel.ChangePhoneViewModel;

import unnamed.BindingCommand;
import unnamed.TextChangeBindings;
import unnamed.ClickBindingAdapter;

@SuppressWarnings("unchecked")
public class ActivityChangePhoneBindingImpl extends ActivityChangePhoneBinding  {

    /**
     * Describes the single include: the root view at slot 0 contains aty_common_head, whose
     * binding lands in slot 9 of the ten-slot array built by mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings has no extra id-to-slot table to consult beyond the binding tags and
     * the include description.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView clearPhoneButton;
    @NonNull
    public final com.fenrolor.android.app.common.widget.CaptchaInputView captchaInput;
    @NonNull
    public final android.widget.TextView verifyButton;
    // listeners
    public InverseBindingListener phoneNumberListener =new InverseBindingListener() {
        // Runs when phoneInput's text changes, once executeBindings has installed it as a text
        // watcher. It reads this.viewModel at call time, so it writes into whichever model was set
        // last. With no view model or a null phoneNumber field, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Writes the edited phone number back into viewModel.phoneNumber
            String phoneNumberInputGetTextString = TextViewBindingAdapter.getTextString(phoneInput);
            // viewModel
            ChangePhoneViewModel viewModel = ActivityChangePhoneBindingImpl.this.viewModel;
            // viewModel.phoneNumber
            ObservableField<String> viewModelPhoneNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPhoneNumber = viewModel.getPhoneNumber();

                boolean viewModelPhoneNumberJavaLangObjectNull = false;
                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {




                    // Setting the field notifies its registered listener, which marks bit 0x8
                    // through onPhoneNumberChanged and schedules a pass that writes this same text
                    // back into phoneInput.
                    viewModelPhoneNumber.set(((String) (phoneNumberInputGetTextString)));
                }
            }
        }
    };
    /**
     * Same pattern as phoneNumberListener for captchaInput and viewModel.captcha; a successful set
     * marks bit 0x2 through onCaptchaChanged.
     */
    public InverseBindingListener captchaListener =new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited captcha back into viewModel.captcha
            String captchaInputGetTextString = TextViewBindingAdapter.getTextString(captchaInput);
            // viewModel
            ChangePhoneViewModel viewModel = ActivityChangePhoneBindingImpl.this.viewModel;
            // viewModel.captcha
            ObservableField<String> viewModelCaptcha = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCaptcha = viewModel.getCaptcha();

                boolean viewModelCaptchaJavaLangObjectNull = false;
                viewModelCaptchaJavaLangObjectNull = (viewModelCaptcha) != (null);
                if (viewModelCaptchaJavaLangObjectNull) {




                    viewModelCaptcha.set(((String) (captchaInputGetTextString)));
                }
            }
        }
    };
    // One bit per observed field; 0x800 marks a new view model, 0x1000 the initial binding
    public long mDirtyFlags = -1L;

    static {
        // Ten slots in all: the nine views at slots 0 to 8 plus the included header binding at
        // slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"aty_common_head"},
            new int[] {9},
            new int[] {com.fenrolor.android.R.layout.aty_common_head});
        sViewsWithIds = null;
    }
    /**
     * Maps the inflated tree into the ten-element array and hands it to the array constructor,
     * which picks views out by slot.
     */
    public ActivityChangePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityChangePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed here is the count of local field ids, matching ids 0 to 10 used by
        // updateRegistration and onFieldChange; the six cast slots fill the base class's view
        // fields.
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.fenrolor.android.databinding.AtyCommonHeadBinding) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags left on each view by inflation for locating binding slots; the root
        // instead receives this binding through setRootTag.
        this.firstTipsView.setTag(null);
        this.secondTipsView.setTag(null);
        this.phoneInput.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearPhoneButton = (android.widget.ImageView) bindings[6];
        this.clearPhoneButton.setTag(null);
        this.captchaInput = (com.fenrolor.android.app.common.widget.CaptchaInputView) bindings[7];
        this.captchaInput.setTag(null);
        this.verifyButton = (android.widget.TextView) bindings[8];
        this.verifyButton.setTag(null);
        // Links the included header binding to this one as its parent binding.
        setContainedBinding(this.commonHead);
        this.submitView.setTag(null);
        // Tags the root with this binding so a later lookup on that view returns this instance.
        setRootTag(root);
        // Starts with only bit 0x1000, so the first executeBindings reads every field and installs
        // both text watchers.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x1000 rather than ORing it in. Every section mask in
     * executeBindings includes 0x1000, so this single bit forces a full refresh. The header is
     * invalidated as well, and requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4096L;
        }
        commonHead.invalidateAll();
        requestRebind();
    }

    /**
     * True while any bit of this binding is set or the header still has work; the flags are read
     * under the same lock the setters use.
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

    /**
     * Only variable id 7, the view model, is accepted; any other id returns false and changes
     * nothing. A non-null object of another type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.fenrolor.android.viewmodel.ChangePhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then ORs in 0x800. Every field section in executeBindings tests 0x800, so
     * all fields are re-read and re-registered against the new model and the commands are rebound.
     * A null model binds null, 0 or false into the views. notifyPropertyChanged uses the same id 7
     * that setVariable accepts.
     */
    @Override
    public void setViewModel(@Nullable com.fenrolor.android.viewmodel.ChangePhoneViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * The header gets the same owner, so both bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonHead.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by the local id given to updateRegistration: 0 changeMessage, 1 captcha, 2
     * header, 3 phoneNumber, 4 phoneOrVerificationCodeShow, 5 phoneLength, 6 region, 7
     * changeTitle, 8 captchaMessage, 9 uiAlpha, 10 requestFocusCommand. True means a bit was set
     * and a rebind is wanted; an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onCaptchaChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onCommonHeadChanged((com.fenrolor.android.databinding.AtyCommonHeadBinding) object, fieldId);
            case 3 :
                return onPhoneNumberChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onPhoneOrVerificationCodeShowChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onPhoneLengthChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onRegionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onCaptchaMessageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onUiAlphaChanged((androidx.databinding.ObservableFloat) object, fieldId);
            case 10 :
                return onRequestFocusCommandChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id an observable field reports for a change of its whole value, marks a
     * bit (0x2 here); any other property id returns false without marking anything. The handlers
     * below follow the same pattern, each with its own bit.
     */
    public final boolean onCaptchaChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCaptcha, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeMessageChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelChangeMessage, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onPhoneNumberChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onPhoneOrVerificationCodeShowChanged(androidx.databinding.ObservableBoolean ViewModelPhoneOrVerificationCodeShow, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onPhoneLengthChanged(androidx.databinding.ObservableInt ViewModelPhoneLength, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onRegionChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelRegion, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelChangeTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x4, which is left out of the 0x1ffb mask in executeBindings, so a header-only change
     * skips re-reading the view model; the closing executeBindingsOn(commonHead) still runs.
     */
    public final boolean onCommonHeadChanged(com.fenrolor.android.databinding.AtyCommonHeadBinding ViewCommon, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onCaptchaMessageChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCaptchaMessage, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onUiAlphaChanged(androidx.databinding.ObservableFloat ViewModelUiAlpha, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onRequestFocusCommandChanged(androidx.databinding.ObservableBoolean ViewModelRequestFocusCommand, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags in one locked step, so a field change that arrives while views
     * are being updated sets a fresh bit for the next pass and is not lost. Locals start at null,
     * 0 or false, and those are the values bound when the model or one of its fields is null.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelChangeMessage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCaptcha = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRegion = null;
        java.lang.String viewModelPhoneNumberGet = null;
        int viewModelPhoneLengthInt0 = 0;
        java.lang.String viewModelChangeTitleGet = null;
        int viewModelPhoneNumberGetLength = 0;
        androidx.databinding.ObservableBoolean viewModelRequestFocusCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCaptchaMessage = null;
        androidx.databinding.ObservableInt viewModelPhoneLength = null;
        com.fenrolor.android.viewmodel.ChangePhoneViewModel viewModel = this.viewModel;
        BindingCommand<Editable> textChanged = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChangeTitle = null;
        java.lang.String viewModelRegionGet = null;
        BindingCommand<Editable> phoneChanged = null;
        BindingCommand<Boolean> onClearPhoneNumberClickCommand = null;
        java.lang.String viewModelCaptchaGet = null;
        BindingCommand<Boolean> onVerifyClickCommand = null;
        androidx.databinding.ObservableFloat viewModelUiAlpha = null;
        androidx.databinding.ObservableBoolean viewModelPhoneOrVerificationCodeShow = null;
        boolean viewModelPhoneOrVerificationCodeShowGet = false;
        int viewModelPhoneOrVerificationCodeShowViewVISIBLEViewINVISIBLE = 0;
        int viewModelPhoneOrVerificationCodeShowViewINVISIBLEViewVISIBLE = 0;
        float viewModelUiAlphaFloat0 = 0;
        java.lang.String viewModelCaptchaMessageGet = null;
        boolean viewModelPhoneNumberGetLengthInt0 = false;
        int viewModelPhoneNumberGetLengthInt0ViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelChangeMessageGet = null;
        boolean viewModelRequestFocusCommandGetBoolean0 = false;

        // 0x1ffb covers bits 0 to 12 except 0x4, so any field change, a new model or a full
        // invalidation enters here.
        if ((dirtyFlags & 0x1ffbL) != 0) {


            // Each section tests 0x1800 (new model or full invalidation) plus its own field bit.
            // For example, 0x1801 runs when changeMessage changed, when the model was replaced, or
            // after invalidateAll.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.changeMessage
                        viewModelChangeMessage = viewModel.getChangeMessage();
                    }
                    // Points the id-0 listener at the current field object and drops any listener
                    // on a previous one; with null, nothing is observed for that id.
                    updateRegistration(0, viewModelChangeMessage);


                    if (viewModelChangeMessage != null) {
                        // read viewModel.changeMessage.get()
                        viewModelChangeMessageGet = viewModelChangeMessage.get();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.captcha
                        viewModelCaptcha = viewModel.getCaptcha();
                    }
                    updateRegistration(1, viewModelCaptcha);


                    if (viewModelCaptcha != null) {
                        // read viewModel.captcha.get()
                        viewModelCaptchaGet = viewModelCaptcha.get();
                    }
            }
            // The commands are read through plain getters with no observable of their own, so they
            // are refreshed only on a new model or a full invalidation.
            if ((dirtyFlags & 0x1800L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.phoneChanged
                        phoneChanged = viewModel.getPhoneChanged();
                        // read viewModel.onClearPhoneNumberClickCommand
                        onClearPhoneNumberClickCommand = viewModel.getOnClearPhoneNumberClickCommand();
                        // read viewModel.onVerifyClickCommand
                        onVerifyClickCommand = viewModel.getOnVerifyClickCommand();
                        // read viewModel.textChanged
                        textChanged = viewModel.getTextChanged();
                    }
            }
            // The clear button follows the text length: a null or empty number gives 0 and
            // INVISIBLE, while "139" gives 3 and VISIBLE.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    updateRegistration(3, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.get()
                        viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                    }


                    // read viewModel.phoneNumber.get().length(), 0 when null
                    viewModelPhoneNumberGetLength = (viewModelPhoneNumberGet != null) ? viewModelPhoneNumberGet.length() : 0;


                    // read viewModel.phoneNumber.get().length() > 0
                    viewModelPhoneNumberGetLengthInt0 = (viewModelPhoneNumberGetLength) > (0);
                if((dirtyFlags & 0x1808L) != 0) {
                    if(viewModelPhoneNumberGetLengthInt0) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read viewModelPhoneNumberGetLengthInt0 ? View.VISIBLE : View.INVISIBLE
                    viewModelPhoneNumberGetLengthInt0ViewVISIBLEViewINVISIBLE = (viewModelPhoneNumberGetLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            }
            // true shows captchaInput and hides contentLayout, and false does the reverse, so
            // exactly one of the two is VISIBLE; the hidden one is INVISIBLE and keeps its layout
            // space.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneOrVerificationCodeShow
                        viewModelPhoneOrVerificationCodeShow = viewModel.getPhoneOrVerificationCodeShow();
                    }
                    updateRegistration(4, viewModelPhoneOrVerificationCodeShow);


                    if (viewModelPhoneOrVerificationCodeShow != null) {
                        // read viewModel.phoneOrVerificationCodeShow.get()
                        viewModelPhoneOrVerificationCodeShowGet = viewModelPhoneOrVerificationCodeShow.get();
                    }
                if((dirtyFlags & 0x1810L) != 0) {
                    if(viewModelPhoneOrVerificationCodeShowGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x1810L) != 0) {
                    if(viewModelPhoneOrVerificationCodeShowGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.phoneOrVerificationCodeShow.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelPhoneOrVerificationCodeShowViewVISIBLEViewINVISIBLE = (viewModelPhoneOrVerificationCodeShowGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);


                    // read viewModel.phoneOrVerificationCodeShow.get() ? View.INVISIBLE : View.VISIBLE
                    viewModelPhoneOrVerificationCodeShowViewINVISIBLEViewVISIBLE = (viewModelPhoneOrVerificationCodeShowGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
            }
            // When the model or its phoneLength field is null, 0 stays in place and is passed to
            // setMaxLength.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneLength
                        viewModelPhoneLength = viewModel.getPhoneLength();
                    }
                    updateRegistration(5, viewModelPhoneLength);


                    if (viewModelPhoneLength != null) {
                        // read viewModel.phoneLength.get()
                        viewModelPhoneLengthInt0 = viewModelPhoneLength.get();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.region
                        viewModelRegion = viewModel.getRegion();
                    }
                    updateRegistration(6, viewModelRegion);


                    if (viewModelRegion != null) {
                        // read viewModel.region.get()
                        viewModelRegionGet = viewModelRegion.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.changeTitle
                        viewModelChangeTitle = viewModel.getChangeTitle();
                    }
                    updateRegistration(7, viewModelChangeTitle);


                    if (viewModelChangeTitle != null) {
                        // read viewModel.changeTitle.get()
                        viewModelChangeTitleGet = viewModelChangeTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.captchaMessage
                        viewModelCaptchaMessage = viewModel.getCaptchaMessage();
                    }
                    updateRegistration(8, viewModelCaptchaMessage);


                    if (viewModelCaptchaMessage != null) {
                        // read viewModel.captchaMessage.get()
                        viewModelCaptchaMessageGet = viewModelCaptchaMessage.get();
                    }
            }
            // When the model or its uiAlpha field is null, 0 stays in place and is applied as the
            // button's alpha.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uiAlpha
                        viewModelUiAlpha = viewModel.getUiAlpha();
                    }
                    updateRegistration(9, viewModelUiAlpha);


                    if (viewModelUiAlpha != null) {
                        // read viewModel.uiAlpha.get()
                        viewModelUiAlphaFloat0 = viewModelUiAlpha.get();
                    }
            }
            // The focus flag defaults to false when the model or its field is null.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requestFocusCommand
                        viewModelRequestFocusCommand = viewModel.getRequestFocusCommand();
                    }
                    updateRegistration(10, viewModelRequestFocusCommand);


                    if (viewModelRequestFocusCommand != null) {
                        // read viewModel.requestFocusCommand.get()
                        viewModelRequestFocusCommandGetBoolean0 = viewModelRequestFocusCommand.get();
                    }
            }
        }
        // View updates use the same masks as the reads above, so each view changes only when its
        // source was re-read.
        if ((dirtyFlags & 0x1801L) != 0) {

            TextViewBindingAdapter.setText(this.firstTipsView, viewModelChangeMessageGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            TextViewBindingAdapter.setText(this.secondTipsView, viewModelChangeTitleGet);
        }
        // Hands the four command objects to binding adapters for text changes and clicks; these
        // update only on a new model or full invalidation.
        if ((dirtyFlags & 0x1800L) != 0) {

            TextChangeBindings.textChanged(this.phoneInput, phoneChanged);
            ClickBindingAdapter.onClickCommand(this.clearPhoneButton, onClearPhoneNumberClickCommand, false);
            TextChangeBindings.textChanged(this.captchaInput, textChanged);
            ClickBindingAdapter.onClickCommand(this.verifyButton, onVerifyClickCommand, false);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            TextViewBindingAdapter.setMaxLength(this.phoneInput, viewModelPhoneLengthInt0);
        }
        // The phone text and the clear button's visibility come from one read, so they always
        // change together.
        if ((dirtyFlags & 0x1808L) != 0) {

            TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneNumberGet);
            this.clearPhoneButton.setVisibility(viewModelPhoneNumberGetLengthInt0ViewVISIBLEViewINVISIBLE);
        }
        // Only bit 0x1000 installs the watchers, so they are attached after invalidateAll and not
        // on setViewModel alone; because they look up this.viewModel when fired, a later model
        // still receives edits.
        if ((dirtyFlags & 0x1000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneNumberListener);
            TextViewBindingAdapter.setTextWatcher(this.captchaInput, null, null, null, captchaListener);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            this.contentLayout.setVisibility(viewModelPhoneOrVerificationCodeShowViewINVISIBLEViewVISIBLE);
            this.captchaInput.setVisibility(viewModelPhoneOrVerificationCodeShowViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            TextViewBindingAdapter.setText(this.captchaInput, viewModelCaptchaGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // Applies the focus flag to captchaInput through the project's binding adapter.
            TextChangeBindings.setRequestFocus(this.captchaInput, viewModelRequestFocusCommandGetBoolean0);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            TextViewBindingAdapter.setText(this.verifyButton, viewModelCaptchaMessageGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // View.setAlpha needs API 11, so on older builds the button's alpha is left unchanged.
            if (getBuildSdkInt() >= 11) {
                this.verifyButton.setAlpha(viewModelUiAlphaFloat0);
            }
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // submitView shows the region text.
            TextViewBindingAdapter.setText(this.submitView, viewModelRegionGet);
        }
        // Runs the header's pending bindings in this same pass, whether or not any bit of this
        // binding was set.
        executeBindingsOn(commonHead);
    }
}
