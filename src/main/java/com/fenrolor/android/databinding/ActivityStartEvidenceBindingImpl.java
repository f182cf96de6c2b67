/*
 * Binds a form screen to a StartEvidenceViewModel: four EditText fields show and write back the
 * view model's titleOfWork, authorSName, idCard and mobilePhoneNumber strings, one image view
 * shows imageUrl, and three views run the view model's click commands. Setters and field-change
 * callbacks only set bits in mDirtyFlags under a lock and ask for a rebind; executeBindings later
 * takes and clears those bits and updates only the views whose bits are set. Each inverse listener
 * copies typed text back into the matching ObservableField, which fires a field change and a later
 * rebind. The included header binding is invalidated, checked for pending work and rebound along
 * with this one.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.fenrolor.android.R;
import com.fenrolor.android.viewmodel.StartEvidenceViewModel;

import unnamed.BindingCommand;
import unnamed.ImageBindingAdapter;
import unnamed.ClickBindingAdapter;

public class ActivityStartEvidenceBindingImpl extends ActivityStartEvidenceBinding  {

    /**
     * Describes one include inside the root view (index 0): the aty_common_head layout, whose
     * binding lands in slot 8 of the nine-slot bindings array that the three-argument constructor
     * reads.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"aty_common_head"},
            new int[] {8},
            new int[] {R.layout.aty_common_head});
        // No extra views are mapped by id, so the bindings array holds only the bound views and
        // the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * mboundView1 to mboundView4 are two-way text fields for titleOfWork, authorSName, idCard and
     * mobilePhoneNumber in that order, as executeBindings and the inverse listeners pair them.
     */
    @NonNull
    public final android.widget.EditText mboundView1;
    @NonNull
    public final android.widget.EditText mboundView2;
    @NonNull
    public final android.widget.EditText mboundView3;
    @NonNull
    public final android.widget.EditText mboundView4;
    /**
     * Shows the image at imageUrl and runs previewClickCommand when clicked.
     */
    @NonNull
    public final com.fenrolor.android.widget.NiceImageView mboundView5;
    /**
     * Runs addClickCommand and is visible only while imageUrl is null or empty.
     */
    @NonNull
    public final android.widget.ImageView mboundView6;
    /**
     * Runs submitClickCommand when clicked.
     */
    @NonNull
    public final com.lihang.ShadowLayout mboundView7;
    // listeners
    public InverseBindingListener titleOfWorkAndroidTextAttrChanged = new InverseBindingListener() {
        // Called through the text watcher that executeBindings installs on mboundView1; copies the
        // current text into viewModel.titleOfWork.
        @Override
        public void onChange() {
            // Inverse of viewModel.titleOfWork.get()
            //         is viewModel.titleOfWork.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            StartEvidenceViewModel viewModel = mViewModel;
            // viewModel.titleOfWork
            ObservableField<java.lang.String> viewModelTitleOfWork = null;
            // viewModel.titleOfWork != null
            boolean viewModelTitleOfWorkJavaLangObjectNull1 = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // If the view model or its titleOfWork field is null, the edit is stored nowhere and
            // stays only in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelTitleOfWork = viewModel.titleOfWork;

                viewModelTitleOfWorkJavaLangObjectNull1 = (viewModelTitleOfWork) != (null);
                if (viewModelTitleOfWorkJavaLangObjectNull1) {




                    // Setting the field reaches onChangeViewModelTitleOfWork, which marks bit 0x1
                    // and leads to a rebind; TextViewBindingAdapter.setText then finds the same
                    // text and leaves the view alone, so the round trip does not loop.
                    viewModelTitleOfWork.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView2 and viewModel.authorSName; the write comes back through local
     * field 4 and bit 0x10.
     */
    public InverseBindingListener authorSNameAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.authorSName.get()
            //         is viewModel.authorSName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.authorSName != null
            boolean viewModelAuthorSNameJavaLangObjectNull = false;
            // viewModel.authorSName
            ObservableField<java.lang.String> viewModelAuthorSName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            StartEvidenceViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAuthorSName = viewModel.authorSName;

                viewModelAuthorSNameJavaLangObjectNull = (viewModelAuthorSName) != (null);
                if (viewModelAuthorSNameJavaLangObjectNull) {




                    viewModelAuthorSName.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies mboundView3's text into viewModel.idCard; the write comes back through local field 3
     * and bit 0x8.
     */
    public InverseBindingListener idCardAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.idCard.get()
            //         is viewModel.idCard.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.idCard != null
            boolean viewModelIdCardJavaLangObjectNull = false;
            // viewModel
            StartEvidenceViewModel viewModel = mViewModel;
            // viewModel.idCard
            ObservableField<java.lang.String> viewModelIdCard = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelIdCard = viewModel.idCard;

                viewModelIdCardJavaLangObjectNull = (viewModelIdCard) != (null);
                if (viewModelIdCardJavaLangObjectNull) {




                    viewModelIdCard.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies mboundView4's text into viewModel.mobilePhoneNumber; the write comes back through
     * local field 5 and bit 0x20.
     */
    public InverseBindingListener mobilePhoneNumberAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobilePhoneNumber.get()
            //         is viewModel.mobilePhoneNumber.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.mobilePhoneNumber != null
            boolean viewModelMobilePhoneNumberJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            StartEvidenceViewModel viewModel = mViewModel;
            // viewModel.mobilePhoneNumber
            ObservableField<java.lang.String> viewModelMobilePhoneNumber = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMobilePhoneNumber = viewModel.mobilePhoneNumber;

                viewModelMobilePhoneNumberJavaLangObjectNull = (viewModelMobilePhoneNumber) != (null);
                if (viewModelMobilePhoneNumberJavaLangObjectNull) {




                    viewModelMobilePhoneNumber.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Bit set of pending work, laid out in the flag mapping at the end of the class, and read or
     * written only inside synchronized(this). Starting at -1 sets every bit, so hasPendingBindings
     * reports true before the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    /**
     * Inflation entry point: mapBindings walks the root view and fills a nine-element array
     * (indexes 0 to 8) from sIncludes and sViewsWithIds, which the next constructor unpacks.
     */
    @SuppressWarnings("deprecation")
    public ActivityStartEvidenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityStartEvidenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observable local fields, ids 0 to 5, matching the cases in
        // onFieldChange; bindings[8] is the header binding built for the include.
        super(bindingComponent, root, 6
            , (com.fenrolor.android.databinding.AtyCommonHeadBinding) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once mapBindings has matched it to its slot.
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.fenrolor.android.widget.NiceImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.lihang.ShadowLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Links the header binding to this one as its parent.
        setContainedBinding(this.commonHead);
        setRootTag(root);
        // Starting fully invalidated makes the first executeBindings fill every view and install
        // the text watchers.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x80 alone. Every mask tested in executeBindings includes 0x80, so
     * the next pass rereads and reapplies everything; the header is invalidated too before the
     * rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        commonHead.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any dirty bit or the header has pending work; the header is
     * checked outside the lock.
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
     * 7 is the variable id for viewModel, the same id passed to notifyPropertyChanged in
     * setViewModel; any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.fenrolor.android.viewmodel.StartEvidenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrolor.android.viewmodel.StartEvidenceViewModel ViewModel) {
        // The reference is stored before bit 0x40 is set. 0x40 is in every view-model mask (0xc0,
        // 0xc1, 0xc4, 0xc8, 0xd0, 0xe0), so a new view model makes the next pass reread all fields
        // and commands and move each field registration to the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding hear that property 7 changed before the rebind is requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * The owner is forwarded to the header as well, so both bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonHead.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids match the first argument of updateRegistration in executeBindings (0
     * titleOfWork, 2 imageUrl, 3 idCard, 4 authorSName, 5 mobilePhoneNumber); id 1 is the header
     * binding. Unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleOfWork((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCommonHead((com.fenrolor.android.databinding.AtyCommonHeadBinding) object, fieldId);
            case 2 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIdCard((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAuthorSName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMobilePhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the field's value as a whole, counts: it marks bit 0x1 and
     * returns true to report the change as handled; any other id returns false.
     */
    public final boolean onChangeViewModelTitleOfWork(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleOfWork, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is outside 0xfd and every view mask, so a header change leads only to
     * executeBindingsOn(commonHead) at the end of the pass.
     */
    public final boolean onChangeCommonHead(com.fenrolor.android.databinding.AtyCommonHeadBinding CommonHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the image load on mboundView5 and the visibility of mboundView6.
     */
    public final boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives mboundView3's text.
     */
    public final boolean onChangeViewModelIdCard(androidx.databinding.ObservableField<java.lang.String> ViewModelIdCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives mboundView2's text.
     */
    public final boolean onChangeViewModelAuthorSName(androidx.databinding.ObservableField<java.lang.String> ViewModelAuthorSName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives mboundView4's text.
     */
    public final boolean onChangeViewModelMobilePhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelMobilePhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAuthorSNameGet = null;
        java.lang.String viewModelTitleOfWorkGet = null;
        java.lang.String viewModelImageUrlGet = null;
        int viewModelImageUrlGetJavaLangStringLength = 0;
        // Read once so the whole pass uses one view model even if setViewModel runs meanwhile.
        com.fenrolor.android.viewmodel.StartEvidenceViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleOfWork = null;
        int viewModelImageUrlisEmptyMboundView6AndroidViewViewGONEMboundView6AndroidViewViewVISIBLE = 0;
        BindingCommand<java.lang.Boolean> viewModelSubmitClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        boolean viewModelImageUrlisEmpty = false;
        BindingCommand<java.lang.Boolean> viewModelPreviewClickCommand = null;
        java.lang.String viewModelIdCardGet = null;
        BindingCommand<java.lang.Boolean> viewModelAddClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAuthorSName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobilePhoneNumber = null;
        java.lang.String viewModelMobilePhoneNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdCard = null;

        // 0xfd is every bit from 0x1 to 0x80 except 0x2, so a header-only change skips reading the
        // view model.
        if ((dirtyFlags & 0xfdL) != 0) {



                // Commands are reread only on full invalidation or a new view model; with a null
                // view model they stay null and are passed on as null.
                if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                    // read viewModel
                    viewModelSubmitClickCommand = viewModel.submitClickCommand;
                    // read viewModel
                    viewModelAddClickCommand = viewModel.addClickCommand;
                    // read viewModel
                    viewModelPreviewClickCommand = viewModel.previewClickCommand;
                }
            // 0xc1 covers a title change, a new view model or full invalidation. Example: a
            // titleOfWork change sets only 0x1, so this block runs while the 0xc0 command block is
            // skipped.
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.titleOfWork
                        viewModelTitleOfWork = viewModel.titleOfWork;
                    }
                    // Moves the observation for local id 0 onto the current field object, or drops
                    // it when the field or view model is null, so later set calls reach
                    // onFieldChange case 0.
                    updateRegistration(0, viewModelTitleOfWork);


                    if (viewModelTitleOfWork != null) {
                        // read viewModel.titleOfWork.get()
                        viewModelTitleOfWorkGet = viewModelTitleOfWork.get();
                    }
            }
            // A null URL counts as length 0, so null and "" both count as empty. Example: "" gives
            // length 0 and mboundView6 VISIBLE; a 12-character URL gives length 12 and GONE.
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.imageUrl;
                    }
                    updateRegistration(2, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }


                    // read viewModel.imageUrl.get().length(), 0 when there is no url
                    viewModelImageUrlGetJavaLangStringLength = (viewModelImageUrlGet != null) ? viewModelImageUrlGet.length() : 0;


                    // read viewModel.imageUrl.get().length() == 0
                    viewModelImageUrlisEmpty = (viewModelImageUrlGetJavaLangStringLength) == (0);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelImageUrlisEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.imageUrl.get().length() == 0 ? View.VISIBLE : View.GONE
                    viewModelImageUrlisEmptyMboundView6AndroidViewViewGONEMboundView6AndroidViewViewVISIBLE = ((viewModelImageUrlisEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same read-and-register steps for idCard under local id 3.
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.idCard
                        viewModelIdCard = viewModel.idCard;
                    }
                    updateRegistration(3, viewModelIdCard);


                    if (viewModelIdCard != null) {
                        // read viewModel.idCard.get()
                        viewModelIdCardGet = viewModelIdCard.get();
                    }
            }
            // Same steps for authorSName under local id 4.
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.authorSName
                        viewModelAuthorSName = viewModel.authorSName;
                    }
                    updateRegistration(4, viewModelAuthorSName);


                    if (viewModelAuthorSName != null) {
                        // read viewModel.authorSName.get()
                        viewModelAuthorSNameGet = viewModelAuthorSName.get();
                    }
            }
            // Same steps for mobilePhoneNumber under local id 5.
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mobilePhoneNumber
                        viewModelMobilePhoneNumber = viewModel.mobilePhoneNumber;
                    }
                    updateRegistration(5, viewModelMobilePhoneNumber);


                    if (viewModelMobilePhoneNumber != null) {
                        // read viewModel.mobilePhoneNumber.get()
                        viewModelMobilePhoneNumberGet = viewModelMobilePhoneNumber.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            // A null field value is passed on as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleOfWorkGet);
        }
        // Only full invalidation installs the watchers, so they are attached after construction or
        // a later invalidateAll, not on every field change; each one routes edits to its inverse
        // listener.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleOfWorkAndroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, authorSNameAndroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idCardAndroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobilePhoneNumberAndroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAuthorSNameGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelIdCardGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMobilePhoneNumberGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // loadImage receives the URL even when it is null or empty.
            ImageBindingAdapter.loadImage(this.mboundView5, viewModelImageUrlGet);
            this.mboundView6.setVisibility(viewModelImageUrlisEmptyMboundView6AndroidViewViewGONEMboundView6AndroidViewViewVISIBLE);
        }
        // With a null view model, null commands are passed to the click adapter.
        if ((dirtyFlags & 0xc0L) != 0) {

            ClickBindingAdapter.onClickCommand(this.mboundView5, viewModelPreviewClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView6, viewModelAddClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView7, viewModelSubmitClickCommand, false);
        }
        // The header's pending bindings run last, after this binding's views, whatever bits were
        // set.
        executeBindingsOn(commonHead);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.titleOfWork
        flag 1 (0x2L): commonHead
        flag 2 (0x4L): viewModel.imageUrl
        flag 3 (0x8L): viewModel.idCard
        flag 4 (0x10L): viewModel.authorSName
        flag 5 (0x20L): viewModel.mobilePhoneNumber
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): viewModel.imageUrl is not empty
        flag 9 (0x200L): viewModel.imageUrl is empty
    flag mapping end*/
}
