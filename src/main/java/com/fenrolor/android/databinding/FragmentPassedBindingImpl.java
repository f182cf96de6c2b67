/*
 * Fills the views of the fragment_passed layout from an ActiveModel and a PassedViewModel,
 * updating each view only when something it depends on has changed. Every change source sets a bit
 * in mDirtyFlags under the object's lock: the two setters, the six observable fields reported
 * through onFieldChange, and invalidateAll. executeBindings then takes a snapshot of the flags and
 * clears them. It first reads the values whose bits are set, re-registering listeners on any
 * observable it reads. It then writes to each view whose mask matches the snapshot. The
 * constructor ends with invalidateAll, so the first pass binds every view.
 */
package com.fenrolor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrolor.android.R;

public class FragmentPassedBindingImpl extends FragmentPassedBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by their id rather than by a binding tag get fixed slots in the bindings
        // array: fl_qr_code at 11 and location at 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_qr_code, 11);
        sViewsWithIds.put(R.id.location, 12);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final android.widget.ImageView ivQrCode;
    @NonNull
    public final android.widget.TextView tvState;
    @NonNull
    public final android.widget.ImageView ivLeftClick;
    @NonNull
    public final android.widget.ImageView ivRightClick;
    @NonNull
    public final android.widget.TextView tvUpdateTime;

    public FragmentPassedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy under root and fills an array of 13 slots, one for each
        // view this class refers to, including the two slots taken from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentPassedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields match the six observable slots 0 to 5 that onFieldChange and
        // updateRegistration use. The array indexes must stay in step with the slot numbers
        // mapBindings assigns; for example, slot 10 is tvAddress and slot 1 is tvTitleMessage.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the tag removes the marker used to locate the view during mapping, so the tag
        // is free for other use afterwards.
        this.rootLayout.setTag(null);
        this.ivQrCode = (android.widget.ImageView) bindings[2];
        this.ivQrCode.setTag(null);
        this.tvState = (android.widget.TextView) bindings[3];
        this.tvState.setTag(null);
        this.ivLeftClick = (android.widget.ImageView) bindings[4];
        this.ivLeftClick.setTag(null);
        this.ivRightClick = (android.widget.ImageView) bindings[5];
        this.ivRightClick.setTag(null);
        this.tvUpdateTime = (android.widget.TextView) bindings[7];
        this.tvUpdateTime.setTag(null);
        this.tvAddress.setTag(null);
        this.tvTitleMessage.setTag(null);
        this.tvActivityTime.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag must run before invalidateAll so that the first rebind finds this binding on
        // the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 belongs to no variable and is set only here. Every mask tested in
                // executeBindings includes it, for example 0x140 = 0x100 | 0x40 and 0x181 = 0x100
                // | 0x80 | 0x1, so a full invalidate runs every read and every write. It also
                // replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleMessageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onStartTimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onStateMessageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onToggleStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onQrCodeChanged((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 5 :
                return onUpdateTimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleMessageChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleMessage, int fieldId) {
        // Only fieldId 0, the id reported when the whole observable value changes, marks bit 0x1.
        // Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStartTimeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStateMessageChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelStateMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onToggleStateChanged(androidx.databinding.ObservableBoolean ViewModelToggleState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onQrCodeChanged(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewModelQrCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUpdateTimeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelUpdateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActiveModel((com.fenrolor.android.bean.ActiveModel) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.fenrolor.android.viewmodel.review.PassedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActiveModel(@Nullable com.fenrolor.android.bean.ActiveModel ActiveModel) {
        // The field is stored before the flag is set and the rebind is requested, so the next
        // executeBindings reads the new object.
        this.mActiveModel = ActiveModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fenrolor.android.viewmodel.review.PassedViewModel ViewModel) {
        // Bit 0x80 is part of every viewModel-related mask, so replacing the view model re-reads
        // all six observables and both commands.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings()  {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a change that arrives while
            // views are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStateMessageGet = null;
        java.lang.String address = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStartTime = null;
        java.lang.String activeModelTitle = null;
        androidx.databinding.ObservableBoolean viewModelToggleState = null;
        boolean viewModelToggleStateGet = false;
        int viewModelToggleStateViewVISIBLEViewGONE = 0;
        com.fenrolor.android.bean.ActiveModel activeModel = mActiveModel;
        com.fenrolor.android.viewmodel.review.PassedViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<android.graphics.Bitmap> viewModelQrCode = null;
        java.lang.String viewModelStartTimeGet = null;
        unnamed.BindingCommand<java.lang.Boolean> viewModelOnLeftClickCommand = null;
        java.lang.String viewModelUpdateTimeGet = null;
        long activeModelActivityStartDate = 0L;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleMessage = null;
        unnamed.BindingCommand<java.lang.Boolean> viewModelOnRightClickCommand = null;
        android.graphics.Bitmap viewModelQrCodeGet = null;
        java.lang.String timeUtilsFormatDateActiveModelActivityEndDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUpdateTime = null;
        java.lang.String timeUtilsFormatDateActiveModelActivityStartDate = null;
        java.lang.String viewModelTitleMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStateMessage = null;
        long activeModelActivityEndDate = 0L;
        java.lang.String timeUtilsFormatDateActiveModelActivityStartDateTvActivityTimeAndroidStringStartEndTimeTimeUtilsFormatDateActiveModelActivityStartDatetimeUtilsFormatDateActiveModelActivityEndDate = null;

        // Runs when activeModel was replaced or everything was invalidated. If activeModel is
        // null, both dates stay 0L and are still formatted into the start_end_time string, while
        // address and title bind as null.
        if ((dirtyFlags & 0x140L) != 0) {



                if (activeModel != null) {
                    // read activeModel.activityStartDate
                    activeModelActivityStartDate = activeModel.activityStartDate;
                    // read activeModel.address
                    address = activeModel.address;
                    // read activeModel.title
                    activeModelTitle = activeModel.title;
                    // read activeModel.activityEndDate
                    activeModelActivityEndDate = activeModel.activityEndDate;
                }


                // read TimeUtils.formatDate(activeModel.activityStartDate)
                timeUtilsFormatDateActiveModelActivityStartDate = unnamed.DateUtils.format(activeModelActivityStartDate);
                // read TimeUtils.formatDate(activeModel.activityEndDate)
                timeUtilsFormatDateActiveModelActivityEndDate = unnamed.DateUtils.format(activeModelActivityEndDate);

                // read @android:string/start_end_time
                timeUtilsFormatDateActiveModelActivityStartDateTvActivityTimeAndroidStringStartEndTimeTimeUtilsFormatDateActiveModelActivityStartDatetimeUtilsFormatDateActiveModelActivityEndDate = tvActivityTime.getResources().getString(R.string.start_end_time, timeUtilsFormatDateActiveModelActivityStartDate, timeUtilsFormatDateActiveModelActivityEndDate);
        }
        // 0x1bf covers bits 0 to 5, 7 and 8, that is, everything except the activeModel bit 0x40.
        // A change to only the ActiveModel therefore skips all view model reads.
        if ((dirtyFlags & 0x1bfL) != 0) {


                // 0x181 is true when titleMessage fired, the view model was replaced, or a full
                // invalidate occurred. For example, a change to only startTime (0x2) skips this
                // block.
                if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.titleMessage
                            viewModelTitleMessage = viewModel.getTitleMessage();
                        }
                        // Moves the slot 0 listener onto the current ObservableField, so later
                        // sets on it reach onFieldChange case 0. A null field leaves slot 0 with
                        // nothing to listen to.
                        updateRegistration(0, viewModelTitleMessage);


                        if (viewModelTitleMessage != null) {
                            // read viewModel.titleMessage.get()
                            viewModelTitleMessageGet = viewModelTitleMessage.get();
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.startTime
                            viewModelStartTime = viewModel.getStartTime();
                        }
                        updateRegistration(1, viewModelStartTime);


                        if (viewModelStartTime != null) {
                            // read viewModel.startTime.get()
                            viewModelStartTimeGet = viewModelStartTime.get();
                        }
                }
                if ((dirtyFlags & 0x184L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.stateMessage
                            viewModelStateMessage = viewModel.getStateMessage();
                        }
                        updateRegistration(2, viewModelStateMessage);


                        if (viewModelStateMessage != null) {
                            // read viewModel.stateMessage.get()
                            viewModelStateMessageGet = viewModelStateMessage.get();
                        }
                }
                // The two commands are plain values with no listener, so they are read again only
                // when the view model is replaced or everything is invalidated.
                if ((dirtyFlags & 0x180L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.onLeftClickCommand
                            viewModelOnLeftClickCommand = viewModel.getOnLeftClickCommand();
                            // read viewModel.onRightClickCommand
                            viewModelOnRightClickCommand = viewModel.getOnRightClickCommand();
                        }
                }
                if ((dirtyFlags & 0x188L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.toggleState
                            viewModelToggleState = viewModel.getToggleState();
                        }
                        updateRegistration(3, viewModelToggleState);


                        if (viewModelToggleState != null) {
                            // read viewModel.toggleState.get()
                            viewModelToggleStateGet = viewModelToggleState.get();
                        }
                    if((dirtyFlags & 0x188L) != 0) {
                        if(viewModelToggleStateGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                        // read viewModel.toggleState.get() ? View.VISIBLE : View.GONE
                        viewModelToggleStateViewVISIBLEViewGONE = ((viewModelToggleStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x190L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.qrCode
                            viewModelQrCode = viewModel.getQrCode();
                        }
                        updateRegistration(4, viewModelQrCode);


                        if (viewModelQrCode != null) {
                            // read viewModel.qrCode.get()
                            viewModelQrCodeGet = viewModelQrCode.get();
                        }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.updateTime
                            viewModelUpdateTime = viewModel.getUpdateTime();
                        }
                        updateRegistration(5, viewModelUpdateTime);


                        if (viewModelUpdateTime != null) {
                            // read viewModel.updateTime.get()
                            viewModelUpdateTimeGet = viewModelUpdateTime.get();
                        }
                }
        }
        // Each write uses the same mask as its read, so a view is updated only when its value was
        // just recomputed. For example, a toggleState change (0x8) passes 0x188 but not 0x184, so
        // tvState keeps its text.
        if ((dirtyFlags & 0x190L) != 0) {

            // viewModelQrCodeGet is null when the view model, the field or its value is null, and
            // that null is passed on as is.
            unnamed.ImageBindingAdapter.loadBitmap(this.ivQrCode, viewModelQrCodeGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, viewModelStateMessageGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.ivLeftClick.setVisibility(viewModelToggleStateViewVISIBLEViewGONE);
            this.ivRightClick.setVisibility(viewModelToggleStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The commands stay null when the view model is null, and those nulls are passed to
            // the adapter too.
            unnamed.ClickBindingAdapter.onClickCommand(this.ivLeftClick, viewModelOnLeftClickCommand, false);
            unnamed.ClickBindingAdapter.onClickCommand(this.ivRightClick, viewModelOnRightClickCommand, false);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdateTime, viewModelUpdateTimeGet);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, address);
            // tvActivityTime supplies the Resources used to build the start_end_time text from the
            // two formatted dates.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivityTime, timeUtilsFormatDateActiveModelActivityStartDateTvActivityTimeAndroidStringStartEndTimeTimeUtilsFormatDateActiveModelActivityStartDatetimeUtilsFormatDateActiveModelActivityEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, activeModelTitle);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleMessage, viewModelTitleMessageGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, viewModelStartTimeGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleMessage
        flag 1 (0x2L): viewModel.startTime
        flag 2 (0x4L): viewModel.stateMessage
        flag 3 (0x8L): viewModel.toggleState
        flag 4 (0x10L): viewModel.qrCode
        flag 5 (0x20L): viewModel.updateTime
        flag 6 (0x40L): activeModel
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.toggleState.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.toggleState.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
