/*
 * Binds the review fragment's layout to two variables: an active model, whose title, address,
 * reason, dates and status fill six text views, and a review view model, whose two observable
 * booleans drive a group's visibility and a pair of radio buttons. Setters and observable
 * callbacks only record bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock and updates only the views whose bits are set. The
 * constructor must call invalidateAll so the first pass refreshes everything, and each pass that
 * reads the view model's observables registers them again so later changes return through
 * onFieldChange.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

import unnamed.StatusText;
import unnamed.DateUtils;

public class FragmentReviewBindingImpl extends FragmentReviewBinding  {

    /**
     * No included layouts are merged into this binding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are found by id and stored at slots 10 to
        // 14 of the binding array; slots 0 to 9 hold the views whose binding tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.state, 10);
        sViewsWithIds.put(R.id.sl_message, 11);
        sViewsWithIds.put(R.id.sl_line, 12);
        sViewsWithIds.put(R.id.sl_info, 13);
        sViewsWithIds.put(R.id.location, 14);
    }
    /**
     * Slot 0 of the binding array, declared here rather than in the base class, as messageView
     * from slot 2 is.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final TextView messageView;

    /**
     * Scans the inflated tree once, fills a 15-entry array from binding tags and from the id table
     * above, and then hands the array to the main constructor.
     */
    public FragmentReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the registration slots used by updateRegistration(0,
        // ...) and updateRegistration(1, ...). Each cast takes a fixed array index, so moving a
        // view to another slot means changing its index here.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (com.lihang.ShadowLayout) bindings[13]
            , (com.lihang.ShadowLayout) bindings[12]
            , (com.lihang.ShadowLayout) bindings[11]
            , (com.lihang.ShadowLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings read, so these views carry no binding tag once setup is
        // done.
        this.group.setTag(null);
        this.radioButtonOne.setTag(null);
        this.radioButtonTwo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageView = (android.widget.TextView) bindings[2];
        this.messageView.setTag(null);
        this.tvLabelOne.setTag(null);
        this.tvLabelTwo.setTag(null);
        this.tvLabelThree.setTag(null);
        this.tvLabelFour.setTag(null);
        this.tvLabelFive.setTag(null);
        // Marks the root view as belonging to this binding so the binding can be looked up from
        // the root.
        setRootTag(root);
        // Sets the full-invalidation bit and requests the first rebind, so the views are filled
        // even before either variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags with 0x10 instead of ORing it in. Every mask that executeBindings
        // tests includes 0x10, so the next pass refreshes all views.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 1 and 7 are handled. Any other id returns false, so the caller can tell the
        // value was not applied.
        boolean variableSet = true;
        if (1 == variableId) {
            setActiveModel((com.fenrolor.android.bean.ActiveModel) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.fenrolor.android.viewmodel.review.ReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActiveModel(@Nullable com.fenrolor.android.bean.ActiveModel ActiveModel) {
        this.mActiveModel = ActiveModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fenrolor.android.viewmodel.review.ReviewViewModel ViewModel) {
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
                return onReviewMessageVisibilityChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onReviewStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of 0 sets bit 0x1; any other id is ignored and returns false.
     */
    public final boolean onReviewMessageVisibilityChanged(androidx.databinding.ObservableBoolean ViewModelReviewMessageVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule for the review state, setting bit 0x2.
     */
    public final boolean onReviewStateChanged(androidx.databinding.ObservableBoolean ViewModelReviewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs during this pass
        // therefore sets fresh bits for the next pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null, 0 or false and keep those values when the active model or
        // view model is null, so the views below are then written from these defaults.
        java.lang.String activeModelTitle = null;
        java.lang.String activeModelAddress = null;
        java.lang.String activeModelCreateTimeString = null;
        java.lang.String activeModelCheckedRemark = null;
        long activeModelActivityStartDate = 0;
        com.fenrolor.android.bean.ActiveModel activeModel = this.mActiveModel;
        boolean viewModelReviewStateGet = false;
        androidx.databinding.ObservableBoolean viewModelReviewState = null;
        com.fenrolor.android.viewmodel.review.ReviewViewModel viewModel = this.mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxActivityStatusInt0 = 0;
        int viewModelReviewMessageVisibilityViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelReviewMessageVisibility = null;
        boolean viewModelReviewMessageVisibilityGet = false;
        java.lang.String tvLabelFourAndroidStringStartEndTimeActivityActivityStartDateAndroidxDatabindingViewDataBindingSafeUnboxActivityActivityEndDateTvLabelFourGetResourcesGetStringR0Str = null;

        // Runs when the active model changed or on a full invalidation. With a null active model,
        // both dates and the status stay 0, and those zeros are still passed to DateUtils.format
        // and StatusText.getResId.
        if ((dirtyFlags & 0x14L) != 0) {
                long activeModelCreateTime = 0;
                long activeModelActivityEndDate = 0;
                int activeModelInt = 0;

                if (activeModel != null) {
                    // read activeModel.title
                    activeModelTitle = activeModel.title;
                    // read activeModel.address
                    activeModelAddress = activeModel.address;
                    // read activeModel.reason
                    activeModelCheckedRemark = activeModel.reason;
                    // read activeModel.activityStartDate
                    activeModelActivityStartDate = activeModel.activityStartDate;
                    // read activeModel.createTime
                    activeModelCreateTime = activeModel.createTime;
                    // read activeModel.activityEndDate
                    activeModelActivityEndDate = activeModel.activityEndDate;
                    // read activeModel.status
                    activeModelInt = activeModel.status;
                }

                    // read DateUtils.format(activeModel.activityStartDate)
                    java.lang.String activeModelActivityStartDateString = DateUtils.format(activeModelActivityStartDate);
                    // read DateUtils.format(activeModel.createTime)
                    activeModelCreateTimeString = DateUtils.format(activeModelCreateTime);
                    // read DateUtils.format(activeModel.activityEndDate)
                    java.lang.String activeModelActivityEndDateString = DateUtils.format(activeModelActivityEndDate);
                    // read StatusText.getResId(activeModel.status)
                    androidxDatabindingViewDataBindingSafeUnboxActivityStatusInt0 = StatusText.getResId(activeModelInt);
                        // Fills the start_end_time string resource with the formatted start date
                        // first and the end date second, using tvLabelFour's resources.
                        tvLabelFourAndroidStringStartEndTimeActivityActivityStartDateAndroidxDatabindingViewDataBindingSafeUnboxActivityActivityEndDateTvLabelFourGetResourcesGetStringR0Str = tvLabelFour.getResources().getString(R.string.start_end_time,
                            activeModelActivityStartDateString,
                            activeModelActivityEndDateString);
        }
        // Mask 0x1b covers both observables, the view model and full invalidation but not 0x4, so
        // a change to the active model alone skips this whole block.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reviewMessageVisibility
                        viewModelReviewMessageVisibility = viewModel.getReviewMessageVisibility();
                    }
                    // Points slot 0 at the current observable, replacing any earlier one. When
                    // there is no view model, the null passed here drops the old registration.
                    updateRegistration(0, viewModelReviewMessageVisibility);

                    // A null observable leaves the value false, which hides the group below.
                    if (viewModelReviewMessageVisibility != null) {
                        // read viewModel.reviewMessageVisibility.get()
                        viewModelReviewMessageVisibilityGet = viewModelReviewMessageVisibility.get();
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelReviewMessageVisibilityGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.reviewMessageVisibility.get() ? View.VISIBLE : View.GONE
                    viewModelReviewMessageVisibilityViewGONEViewVISIBLE = (viewModelReviewMessageVisibilityGet) ? View.VISIBLE : View.GONE;
                }
            }
            // Mask 0x1a is the review state bit plus the view model bit and full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reviewState
                        viewModelReviewState = viewModel.getReviewState();
                    }
                    // A null view model leaves the first radio button unchecked and the second checked.
                    updateRegistration(1, viewModelReviewState);

                    if (viewModelReviewState != null) {
                                // read viewModel.reviewState.get()
                                viewModelReviewStateGet = viewModelReviewState.get();
                    }
            }
        }
        // Example: with bit 0x1 set and the observable holding true, the group becomes VISIBLE. A
        // false value or a missing observable gives GONE, which also removes the group from
        // layout.
        if ((dirtyFlags & 0x19L) != 0) {
            this.group.setVisibility(viewModelReviewMessageVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The radio buttons get opposite values, so exactly one of them is checked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButtonOne, viewModelReviewStateGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButtonTwo, !viewModelReviewStateGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The int overload of setText treats the value as a string resource id, here the id
            // that StatusText.getResId returned for the status.
            this.messageView.setText(androidxDatabindingViewDataBindingSafeUnboxActivityStatusInt0);
            // Address, reason, creation time, the start-end text and the title go to tvLabelOne
            // through tvLabelFive in that order. All five are recomputed together whenever bit 0x4
            // or 0x10 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelOne, activeModelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelTwo, activeModelCheckedRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelThree, activeModelCreateTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelFour, tvLabelFourAndroidStringStartEndTimeActivityActivityStartDateAndroidxDatabindingViewDataBindingSafeUnboxActivityActivityEndDateTvLabelFourGetResourcesGetStringR0Str);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelFive, activeModelTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reviewMessageVisibility
        flag 1 (0x2L): viewModel.reviewState
        flag 2 (0x4L): activeModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): viewModel.reviewMessageVisibility ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.reviewMessageVisibility ? View.VISIBLE : View.GONE
    flag mapping end*/
}
