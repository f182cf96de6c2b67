/*
 * Concrete toolbar binding that copies values from a ToolbarViewModel into the container, the
 * title, two icon views and the right-hand text view, redoing only the parts whose inputs changed.
 * Each observable field of the view model has a numbered listener slot, 0 to 12. When one fires,
 * onFieldChange sets that slot's bit in mDirtyFlags. setViewModel sets bit 13 and invalidateAll
 * sets bit 14. executeBindings later takes and clears the bits under the object lock, re-reads
 * each property group whose mask matches, re-registers its slot and pushes the values to the
 * views. Every mask includes bits 13 and 14, so a new view model or a full invalidation refreshes
 * everything.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenrolor.android.base.basic.ToolbarViewModel;

import unnamed.BindingCommand;
import unnamed.ImageBindingAdapter;
import unnamed.ClickBindingAdapter;

@SuppressWarnings("unchecked")
public class CommonToolbarBindingImpl extends CommonToolbarBinding {
    /**
     * Both fields are null, so mapBindings gets no included layouts and no id-to-index map.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * These views have no field in the base class. They are indices 2, 3 and 4 of the mapped
     * array.
     */
    @NonNull
    public final AppCompatImageView leftIconView;
    @NonNull
    public final AppCompatImageView rightIconView;
    @NonNull
    public final AppCompatTextView rightTextView;

    /**
     * Maps the root's views into a five-entry array (0 container, 1 title, 2 left icon, 3 right
     * icon, 4 right text) and passes it to the main constructor.
     */
    public CommonToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * The 13 is the number of observable listener slots, matching cases 0 to 12 in onFieldChange.
     */
    public CommonToolbarBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 13
            , (FrameLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
        );
        // Each mapped view's tag is cleared once the view has been picked up. setRootTag then
        // stores this binding on the root view.
        this.container.setTag(null);
        this.leftIconView = (AppCompatImageView) bindings[2];
        this.leftIconView.setTag(null);
        this.rightIconView = (AppCompatImageView) bindings[3];
        this.rightIconView.setTag(null);
        this.rightTextView = (AppCompatTextView) bindings[4];
        this.rightTextView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the invalidateAll bit and
        // schedules the first bind, so the views are filled once even before a view model is set.
        // With no view model, they get the defaults: null text, 0 colours and false visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are overwritten rather than OR-ed. Finer bits can be dropped safely because
        // every mask in executeBindings includes 0x4000.
        synchronized (this) {
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a field change, a new view model or invalidateAll, means
        // executeBindings still has work to do.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id returns false and leaves the binding
        // untouched.
        if (2 == variableId) {
            setViewModel((ToolbarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ToolbarViewModel ViewModel) {
        // The field is written outside the lock, and bit 0x2000 is set inside it.
        // notifyPropertyChanged(2) reports the change to listeners on this binding, and
        // requestRebind schedules executeBindings.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, so each case
        // casts to the observable type stored in that slot. An unknown slot returns false and sets
        // no bit. Example: when the title field fires with slot 1, onTitleChanged sets 0x2 and
        // returns true.
        switch (localFieldId) {
            case 0:
                return onRightTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onBackgroundColorChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onLeftIconVisibilityChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onLeftIconColorChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 5:
                return onRightIconColorChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 6:
                return onLeftIconChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 7:
                return onRightIconVisibilityChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8:
                return onRightIconChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 9:
                return onTitleColorChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 10:
                return onRightTextColorChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 11:
                return onRightTextVisibilityChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12:
                return onVisibilityChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets the bit and returns true; any other id returns false and changes
     * nothing. Every handler below follows this pattern, each with its own bit from the flag
     * mapping.
     */
    public final boolean onRightTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelToolbarRightText,
        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is tested only by mask 0x6002, so a title change re-reads and resets just the title
     * text.
     */
    public final boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelToolbarTitle,
        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onBackgroundColorChanged(androidx.databinding.ObservableInt ViewModelToolbarBackgroundColor,
        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onLeftIconVisibilityChanged(androidx.databinding.ObservableBoolean ViewModelToolbarLeftIconVisibility,
        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onLeftIconColorChanged(androidx.databinding.ObservableInt ViewModelToolbarLeftIconColor,
        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onRightIconColorChanged(androidx.databinding.ObservableInt ViewModelToolbarRightIconColor,
        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onLeftIconChanged(androidx.databinding.ObservableInt ViewModelToolbarLeftIcon,
        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onRightIconVisibilityChanged(androidx.databinding.ObservableBoolean ViewModelToolbarRightIconVisibility,
        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onRightIconChanged(androidx.databinding.ObservableInt ViewModelToolbarRightIcon,
        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTitleColorChanged(androidx.databinding.ObservableInt ViewModelToolbarTitleColor,
        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean onRightTextColorChanged(androidx.databinding.ObservableInt ViewModelToolbarRightTextColor,
        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    public final boolean onRightTextVisibilityChanged(androidx.databinding.ObservableBoolean ViewModelToolbarRightTextVisibility,
        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 reaches the view only through mask 0x7000, which drives the container's
     * visibility.
     */
    public final boolean onVisibilityChanged(androidx.databinding.ObservableBoolean ViewModelToolbarVisibility,
        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets a fresh bit for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each property has a holder (the observable) and a plain value. Both keep these defaults
        // when the view model or the observable is null, and the defaults are what get pushed to
        // the views.
        java.lang.String viewModelToolbarRightTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelToolbarRightText = null;
        java.lang.String viewModelToolbarTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelToolbarTitle = null;
        // The view model is read once, so the whole pass uses the same object even if setViewModel
        // runs meanwhile.
        com.fenrolor.android.base.basic.ToolbarViewModel viewModel = mViewModel;
        boolean viewModelToolbarVisibilityGet = false;
        androidx.databinding.ObservableBoolean viewModelToolbarVisibility = null;
        int viewModelToolbarBackgroundColorGet = 0;
        androidx.databinding.ObservableInt viewModelToolbarBackgroundColor = null;
        boolean viewModelToolbarLeftIconVisibility = false;
        androidx.databinding.ObservableBoolean viewModelToolbarLeftIconVisibility1 = null;
        int viewModelToolbarLeftIconColor = 0;
        androidx.databinding.ObservableInt viewModelToolbarLeftIconColor1 = null;
        int viewModelToolbarRightIconColor = 0;
        androidx.databinding.ObservableInt viewModelToolbarRightIconColor1 = null;
        boolean viewModelToolbarRightIconVisibility = false;
        BindingCommand<Boolean> viewModelToolbarRightTextClickCommand = null;
        BindingCommand<Boolean> viewModelToolbarRightIconClickCommand = null;
        int viewModelToolbarTitleColor = 0;
        androidx.databinding.ObservableInt viewModelToolbarTitleColor1 = null;
        int viewModelToolbarRightTextColor = 0;
        androidx.databinding.ObservableInt viewModelToolbarRightTextColor1 = null;
        int viewModelToolbarRightIcon = 0;
        androidx.databinding.ObservableInt viewModelToolbarRightIcon1 = null;
        BindingCommand<Boolean> viewModelToolbarLeftIconClickCommand = null;
        int viewModelToolbarLeftIcon = 0;
        androidx.databinding.ObservableInt viewModelToolbarLeftIcon1 = null;
        androidx.databinding.ObservableBoolean viewModelToolbarRightIconVisibility1 = null;
        boolean viewModelToolbarRightTextVisibility = false;
        androidx.databinding.ObservableBoolean viewModelToolbarRightTextVisibility1 = null;

        // 0x7fff covers all fifteen bits, so every read is skipped when nothing is dirty. The view
        // updates below still test their own masks.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Mask 0x6001 is toolbarRightText (0x1) plus viewModel (0x2000) and invalidateAll
            // (0x4000). Each group below has this shape with its own field bit.
            if ((dirtyFlags & 0x6001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.toolbarRightText
                        viewModelToolbarRightText = viewModel.getToolbarRightText();
                    }
                    // Points listener slot 0 at the current field, so after a view model swap,
                    // changes to the old field no longer set bit 0x1. A null field leaves the slot
                    // with nothing to observe.
                    updateRegistration(0, viewModelToolbarRightText);


                    if (viewModelToolbarRightText != null) {
                        // read viewModel.toolbarRightText.get()
                        viewModelToolbarRightTextGet = viewModelToolbarRightText.get();
                    }
            }
            // Mask 0x6002 covers the title text, tracked in slot 1.
            if ((dirtyFlags & 0x6002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.toolbarTitle
                        viewModelToolbarTitle = viewModel.getToolbarTitle();
                    }
                    updateRegistration(1, viewModelToolbarTitle);


                    if (viewModelToolbarTitle != null) {
                        // read viewModel.toolbarTitle.get()
                        viewModelToolbarTitleGet = viewModelToolbarTitle.get();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.toolbarBackgroundColor
                        viewModelToolbarBackgroundColor = viewModel.getToolbarBackgroundColor();
                    }
                    updateRegistration(2, viewModelToolbarBackgroundColor);


                    if (viewModelToolbarBackgroundColor != null) {
                        // read viewModel.toolbarBackgroundColor.get()
                        viewModelToolbarBackgroundColorGet = viewModelToolbarBackgroundColor.get();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.toolbarLeftIconVisibility
                        viewModelToolbarLeftIconVisibility1 = viewModel.getToolbarLeftIconVisibility();
                    }
                    updateRegistration(3, viewModelToolbarLeftIconVisibility1);


                    if (viewModelToolbarLeftIconVisibility1 != null) {
                        // read viewModel.toolbarLeftIconVisibility.get()
                        viewModelToolbarLeftIconVisibility = viewModelToolbarLeftIconVisibility1.get();
                    }
            }
            // Mask 0x6000 has no field bit. The click commands are plain values with no listener
            // slot, so they are re-read only for a new view model or a full invalidation.
            if ((dirtyFlags & 0x6000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarRightIconClickCommand
                        viewModelToolbarRightIconClickCommand = viewModel.getToolbarRightIconClickCommand();
                        // read viewModel.toolbarLeftIconClickCommand
                        viewModelToolbarLeftIconClickCommand = viewModel.getToolbarLeftIconClickCommand();
                        // read viewModel.toolbarRightTextClickCommand
                        viewModelToolbarRightTextClickCommand = viewModel.getToolbarRightTextClickCommand();
                    }
            }
            // 0x6050 combines leftIconColor (0x10) and leftIcon (0x40) because setIconAndColor
            // needs both values. A change to either re-reads both and re-registers slots 4 and 6.
            if ((dirtyFlags & 0x6050L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarLeftIconColor
                        viewModelToolbarLeftIconColor1 = viewModel.getToolbarLeftIconColor();
                        // read viewModel.toolbarLeftIcon
                        viewModelToolbarLeftIcon1 = viewModel.getToolbarLeftIcon();
                    }
                    updateRegistration(4, viewModelToolbarLeftIconColor1);
                    updateRegistration(6, viewModelToolbarLeftIcon1);


                    if (viewModelToolbarLeftIconColor1 != null) {
                        // read viewModel.toolbarLeftIconColor.get()
                        viewModelToolbarLeftIconColor = viewModelToolbarLeftIconColor1.get();
                    }
                    if (viewModelToolbarLeftIcon1 != null) {
                        // read viewModel.toolbarLeftIcon.get()
                        viewModelToolbarLeftIcon = viewModelToolbarLeftIcon1.get();
                    }
            }
            // The right icon is paired the same way: rightIconColor (0x20) and rightIcon (0x100)
            // share one group, using slots 5 and 8.
            if ((dirtyFlags & 0x6120L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarRightIconColor
                        viewModelToolbarRightIconColor1 = viewModel.getToolbarRightIconColor();
                        // read viewModel.toolbarRightIcon
                        viewModelToolbarRightIcon1 = viewModel.getToolbarRightIcon();
                    }
                    updateRegistration(5, viewModelToolbarRightIconColor1);
                    updateRegistration(8, viewModelToolbarRightIcon1);


                    if (viewModelToolbarRightIconColor1 != null) {
                        // read viewModel.toolbarRightIconColor.get()
                        viewModelToolbarRightIconColor = viewModelToolbarRightIconColor1.get();
                    }
                    if (viewModelToolbarRightIcon1 != null) {
                        // read viewModel.toolbarRightIcon.get()
                        viewModelToolbarRightIcon = viewModelToolbarRightIcon1.get();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarRightIconVisibility
                        viewModelToolbarRightIconVisibility1 = viewModel.getToolbarRightIconVisibility();
                    }
                    updateRegistration(7, viewModelToolbarRightIconVisibility1);


                    if (viewModelToolbarRightIconVisibility1 != null) {
                        // read viewModel.toolbarRightIconVisibility.get()
                        viewModelToolbarRightIconVisibility = viewModelToolbarRightIconVisibility1.get();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.toolbarTitleColor
                        viewModelToolbarTitleColor1 = viewModel.getToolbarTitleColor();
                    }
                    updateRegistration(9, viewModelToolbarTitleColor1);


                    if (viewModelToolbarTitleColor1 != null) {
                        // read viewModel.toolbarTitleColor.get()
                        viewModelToolbarTitleColor = viewModelToolbarTitleColor1.get();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.toolbarRightTextColor
                        viewModelToolbarRightTextColor1 = viewModel.getToolbarRightTextColor();
                    }
                    updateRegistration(10, viewModelToolbarRightTextColor1);


                    if (viewModelToolbarRightTextColor1 != null) {
                        // read viewModel.toolbarRightTextColor.get()
                        viewModelToolbarRightTextColor = viewModelToolbarRightTextColor1.get();
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarRightTextVisibility
                        viewModelToolbarRightTextVisibility1 = viewModel.getToolbarRightTextVisibility();
                    }
                    updateRegistration(11, viewModelToolbarRightTextVisibility1);


                    if (viewModelToolbarRightTextVisibility1 != null) {
                        // read viewModel.toolbarRightTextVisibility.get()
                        viewModelToolbarRightTextVisibility = viewModelToolbarRightTextVisibility1.get();
                    }
            }
            // 0x7000 is toolbarVisibility (0x1000) plus the two shared bits.
            if ((dirtyFlags & 0x7000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.toolbarVisibility
                        viewModelToolbarVisibility = viewModel.getToolbarVisibility();
                    }
                    updateRegistration(12, viewModelToolbarVisibility);


                    if (viewModelToolbarVisibility != null) {
                        // read viewModel.toolbarVisibility.get()
                        viewModelToolbarVisibilityGet = viewModelToolbarVisibility.get();
                    }
            }
        }
        // The view updates run after all reads and use the same masks, so a view is touched only
        // when one of its inputs was re-read. Example: with dirty equal to 0x2, only the 0x6002
        // test passes and only the title text is set again.
        if ((dirtyFlags & 0x6004L) != 0) {
            ClickBindingAdapter.setBackgroundColor(this.container, viewModelToolbarBackgroundColorGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            // The container's visibility and its background colour are applied independently, each
            // under its own mask.
            ClickBindingAdapter.isVisible(this.container, viewModelToolbarVisibilityGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            ClickBindingAdapter.isVisible(this.leftIconView, viewModelToolbarLeftIconVisibility);
        }
        if ((dirtyFlags & 0x6050L) != 0) {
            ImageBindingAdapter.setIconAndColor(this.leftIconView, viewModelToolbarLeftIcon, viewModelToolbarLeftIconColor);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            // All three click handlers are rebound together. With a null view model, each receives
            // a null command.
            ClickBindingAdapter.onClickCommand(this.leftIconView, viewModelToolbarLeftIconClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.rightIconView, viewModelToolbarRightIconClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.rightTextView, viewModelToolbarRightTextClickCommand, false);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            ClickBindingAdapter.isVisible(this.rightIconView, viewModelToolbarRightIconVisibility);
        }
        if ((dirtyFlags & 0x6120L) != 0) {
            ImageBindingAdapter.setIconAndColor(this.rightIconView, viewModelToolbarRightIcon, viewModelToolbarRightIconColor);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // A null text, from a missing view model or field, is passed straight to setText.
            TextViewBindingAdapter.setText(this.rightTextView, viewModelToolbarRightTextGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // The int is applied as a colour value and is 0 when the view model or field is null.
            this.rightTextView.setTextColor(viewModelToolbarRightTextColor);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            ClickBindingAdapter.isVisible(this.rightTextView, viewModelToolbarRightTextVisibility);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelToolbarTitleGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            this.titleView.setTextColor(viewModelToolbarTitleColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarRightText
        flag 1 (0x2L): toolbarTitle
        flag 2 (0x4L): toolbarBackgroundColor
        flag 3 (0x8L): toolbarLeftIconVisibility
        flag 4 (0x10L): toolbarLeftIconColor
        flag 5 (0x20L): toolbarRightIconColor
        flag 6 (0x40L): toolbarLeftIcon
        flag 7 (0x80L): toolbarRightIconVisibility
        flag 8 (0x100L): toolbarRightIcon
        flag 9 (0x200L): toolbarTitleColor
        flag 10 (0x400L): toolbarRightTextColor
        flag 11 (0x800L): toolbarRightTextVisibility
        flag 12 (0x1000L): toolbarVisibility
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): invalidateAll
    flag mapping end*/
}
