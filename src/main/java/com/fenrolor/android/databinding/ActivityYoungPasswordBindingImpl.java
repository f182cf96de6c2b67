/*
 * Keeps the young-mode password screen in sync with a YoungPasswordViewModel in both directions.
 * From model to view: each observable the model exposes has its own bit in mDirtyFlags, and
 * executeBindings reads and applies only what its set bits require. From view to model:
 * passwordListener is installed as the text watcher on captchaInput and copies typed text back
 * into the model's password field. The included header is invalidated, given the lifecycle owner
 * and executed together with this binding.
 */
package com.fenrolor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenrolor.android.R;

public class ActivityYoungPasswordBindingImpl extends ActivityYoungPasswordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Allocates nine binding slots. The header include is at slot 7 under the root at slot 0.
        // area_code is found by id only and sits at slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] { "aty_common_head" }, new int[] { 7 }, new int[] { R.layout.aty_common_head });
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.area_code, 8);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    // dirty flag
    public long mDirtyFlags = -1L;

    public ActivityYoungPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityYoungPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares eight local observable slots, 0 to 7, numbered as in onFieldChange. The header
        // is slot 2.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[8]
            , (com.fenrolor.android.app.common.widget.CaptchaInputView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.fenrolor.android.databinding.AtyCommonHeadBinding) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Views that carry binding expressions have their layout tags cleared. areaCode is left
        // alone because it was located by id.
        this.captchaInput.setTag(null);
        this.tipsLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.commonHead);
        this.detailText.setTag(null);
        this.submitButton.setTag(null);
        this.errorText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the only bit that installs the text watcher. So the watcher is set up
                // on construction and on each full invalidation, but not when the model changes.
                mDirtyFlags = 0x200L;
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
        // Pending header work counts as pending here, because executeBindingsOn(commonHead) runs
        // it during this binding's pass.
        if (commonHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 matches the id that setViewModel passes to notifyPropertyChanged. Other ids return
        // false and leave the model unchanged.
        if (7 == variableId) {
            setViewModel((com.fenrolor.android.viewmodel.YoungPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrolor.android.viewmodel.YoungPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every read mask, so a new model refreshes all views. The watcher,
            // which is guarded by 0x200 alone, stays in place.
            mDirtyFlags |= 0x100L;
        }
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
        // Each case casts object to the type that executeBindings registered in that slot.
        // Returning true causes a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTipsState((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeCommonHead((com.fenrolor.android.databinding.AtyCommonHeadBinding) object, fieldId);
            case 3 :
                return onChangeViewModelBtnStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelErrorState((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelDetail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelEnableState(androidx.databinding.ObservableBoolean ViewModelEnableState, int fieldId) {
        // Only fieldId 0 counts as a change. Other ids leave mDirtyFlags untouched and return
        // false. Every handler below uses the same rule with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTipsState(androidx.databinding.ObservableInt ViewModelTipsState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCommonHead(com.fenrolor.android.databinding.AtyCommonHeadBinding CommonHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBtnStatus(androidx.databinding.ObservableInt ViewModelBtnStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelErrorState(androidx.databinding.ObservableInt ViewModelErrorState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDetail(androidx.databinding.ObservableField<java.lang.String> ViewModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock before any work is done. A change that
        // arrives while the views update therefore sets new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or a field is null: false for enabled, 0
        // (View.VISIBLE) for visibility values, and null for text and commands.
        boolean viewModelEnableStateGet = false;
        int viewModelTipsStateGet = 0;
        com.fenrolor.android.viewmodel.YoungPasswordViewModel viewModelPassword = mViewModel;
        int viewModelBtnStatusGet = 0;
        int viewModelErrorStateGet = 0;
        java.lang.String viewModelPasswordGet = null;
        java.lang.String viewModelTitleGet = null;
        unnamed.BindingCommand<android.text.Editable> viewModelTextChange = null;
        unnamed.BindingCommand<java.lang.Boolean> viewModelOnClickCommand = null;
        androidx.databinding.ObservableInt viewModelErrorState = null;
        java.lang.String viewModelDetailGet = null;
        androidx.databinding.ObservableInt viewModelTipsState = null;
        androidx.databinding.ObservableBoolean viewModelEnableState = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordPasswordGet = null;
        androidx.databinding.ObservableInt viewModelBtnStatus = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDetail = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        // 0x3fb is every bit except the header's 0x4. A header-only change skips all reads and
        // goes straight to executeBindingsOn.
        if ((dirtyFlags & 0x3fbL) != 0) {


                // Example: a change to the model's enableState sets 0x1. 0x1 & 0x301 is nonzero,
                // so this block reads the value. Every other read mask tests to 0, so their reads
                // are skipped.
                if ((dirtyFlags & 0x301L) != 0) {
                        if (viewModelPassword != null) {
                            // read viewModel.enableState
                            viewModelEnableState = viewModelPassword.enableState;
                        }
                        // Moves slot 0's listener onto the current field, or drops it when the
                        // model or field is null, so an old model's field stops triggering
                        // rebinds.
                        updateRegistration(0, viewModelEnableState);


                        if (viewModelEnableState != null) {
                            // read viewModel.enableState.get()
                            viewModelEnableStateGet = viewModelEnableState.get();
                        }
                }
                // The two commands are plain references with no observer. They are reread only
                // when the model is replaced or everything is invalidated.
                if ((dirtyFlags & 0x300L) != 0) {

                        if (viewModelPassword != null) {
                            // read viewModel.textChange
                            viewModelTextChange = viewModelPassword.textChange;
                            // read viewModel.onClickCommand
                            viewModelOnClickCommand = viewModelPassword.onClickCommand;
                        }
                }
                if ((dirtyFlags & 0x302L) != 0) {

                        if (viewModelPassword != null) {
                            // read viewModel.tipsState
                            viewModelTipsState = viewModelPassword.tipsState;
                        }
                        updateRegistration(1, viewModelTipsState);


                        if (viewModelTipsState != null) {
                            // read viewModel.tipsState.get()
                            viewModelTipsStateGet = viewModelTipsState.get();
                        }
                }
                if ((dirtyFlags & 0x308L) != 0) {

                        if (viewModelPassword != null) {
                            // read viewModel.btnStatus
                            viewModelBtnStatus = viewModelPassword.btnStatus;
                        }
                        updateRegistration(3, viewModelBtnStatus);


                        if (viewModelBtnStatus != null) {
                            // read viewModel.btnStatus.get()
                            viewModelBtnStatusGet = viewModelBtnStatus.get();
                        }
                }
                if ((dirtyFlags & 0x310L) != 0) {

                        if (viewModelPassword != null) {
                            // read viewModel.title
                            viewModelTitle = viewModelPassword.title;
                        }
                        updateRegistration(4, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }
                if ((dirtyFlags & 0x320L) != 0) {

                        if (viewModelPassword != null) {
                            // read viewModel.errorState
                            viewModelErrorState = viewModelPassword.errorState;
                        }
                        updateRegistration(5, viewModelErrorState);


                        if (viewModelErrorState != null) {
                            // read viewModel.errorState.get()
                            viewModelErrorStateGet = viewModelErrorState.get();
                        }
                }
                if ((dirtyFlags & 0x340L) != 0) {

                        if (viewModelPassword != null) {
                            // read viewModel.detail
                            viewModelDetail = viewModelPassword.detail;
                        }
                        updateRegistration(6, viewModelDetail);


                        if (viewModelDetail != null) {
                            // read viewModel.detail.get()
                            viewModelDetailGet = viewModelDetail.get();
                        }
                }
                if ((dirtyFlags & 0x380L) != 0) {

                        if (viewModelPassword != null) {
                            // read viewModel.password
                            viewModelPasswordPasswordGet = viewModelPassword.password;
                        }
                        // viewModelPasswordPasswordGet holds the ObservableField itself; its
                        // string is read into viewModelPasswordGet below.
                        updateRegistration(7, viewModelPasswordPasswordGet);


                        if (viewModelPasswordPasswordGet != null) {
                            // read viewModel.password.get()
                            viewModelPasswordGet = viewModelPasswordPasswordGet.get();
                        }
                }
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text has not changed. This
            // stops the write from passwordListener from coming back and editing the view again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captchaInput, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            unnamed.TextChangeBindings.textChanged(this.captchaInput, viewModelTextChange);
            unnamed.ClickBindingAdapter.onClickCommand(this.submitButton, viewModelOnClickCommand, false);
        }
        // Only the invalidate bit reaches here. The before, on and after callbacks are null, so
        // the only effect is that passwordListener fires on each text change.
        if ((dirtyFlags & 0x200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter
                    .setTextWatcher(this.captchaInput, null,
                        null,
                        null,
                        passwordListener);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // The int is used directly as a View visibility constant.
            this.tipsLayout.setVisibility(viewModelTipsStateGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, viewModelDetailGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // With no model, the false default leaves the button disabled.
            this.submitButton.setEnabled(viewModelEnableStateGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.submitButton.setVisibility(viewModelBtnStatusGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.errorText.setVisibility(viewModelErrorStateGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        // Runs the header's pending bindings at the end of every pass.
        executeBindingsOn(commonHead);
    }
    /**
     * Inverse of the password binding. It reads the current text of captchaInput and stores it in
     * the model's password field, and does nothing when the model or field is null. The store sets
     * bit 0x80 through onChangeViewModelPassword. The rebind that follows finds the same text, so
     * the view is not rewritten.
     */
    public androidx.databinding.InverseBindingListener passwordListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(captchaInput);
            // localize variables for thread safety
            // viewModel
            com.fenrolor.android.viewmodel.YoungPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            // mViewModel is read into a local once, so the null check and the use below act on the
            // same model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): viewModel.enableState
        flag 1 (0x2L): viewModel.tipsState
        flag 2 (0x4L): commonHead
        flag 3 (0x8L): viewModel.btnStatus
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel.errorState
        flag 6 (0x40L): viewModel.detail
        flag 7 (0x80L): viewModel.password
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
