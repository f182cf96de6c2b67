/*
 * Keeps the young-mode screen in sync with a YoungViewModel. Two text views show the model's
 * observable strings, titleView forwards clicks to the model's command, and the included common
 * header is rebound in the same pass. Each source owns one bit in mDirtyFlags. Setters and
 * observable callbacks set bits and request a rebind. executeBindings takes and clears the bits,
 * reads only the values whose bits are set, then pushes them into the views. updateRegistration
 * ties local slots 1 and 2 to the model's current observable fields, so later changes come back
 * through onFieldChange.
 */
package com.fenrolor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenrolor.android.R;

public class ActivityYoungBindingImpl extends ActivityYoungBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Allocates four binding slots. The header include sits at slot 3, inside the layout at
        // slot 0, which is the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] { "aty_common_head" }, new int[] { 3 }, new int[] { R.layout.aty_common_head });
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    // dirty flag
    public long mDirtyFlags = -1L;

    public ActivityYoungBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityYoungBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares three local observable slots, numbered as in onFieldChange: 0 is the header, 1
        // is nextContent and 2 is title.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (com.fenrolor.android.databinding.AtyCommonHeadBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.contentView.setTag(null);
        setContainedBinding(this.commonHead);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. Every mask in executeBindings includes it, so
                // all views are refreshed. The header is invalidated too, because it is rebound
                // inside this binding's pass.
                mDirtyFlags = 0x10L;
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
        // 7 is the same id that setViewModel passes to notifyPropertyChanged. Any other id returns
        // false and leaves the model unchanged.
        if (7 == variableId) {
            setViewModel((com.fenrolor.android.viewmodel.YoungViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrolor.android.viewmodel.YoungViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every view-model mask in executeBindings includes 0x8, so a new model rereads all
            // three values.
            mDirtyFlags |= 0x8L;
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
        // localFieldId is the slot given to updateRegistration. Returning true causes a rebind; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonHead((com.fenrolor.android.databinding.AtyCommonHeadBinding) object, fieldId);
            case 1 :
                return onChangeViewModelNextContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCommonHead(com.fenrolor.android.databinding.AtyCommonHeadBinding CommonHead, int fieldId) {
        // Only fieldId 0 is treated as a change. Other ids leave the flags untouched and return
        // false. The two handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNextContent(androidx.databinding.ObservableField<java.lang.String> ViewModelNextContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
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
        // Copies and clears the flags under the lock before any work is done. A change that
        // arrives while the views are updating therefore sets fresh bits and triggers another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNextContentGet = null;
        java.lang.String viewModelTitleGet = null;
        unnamed.BindingCommand viewModelOnClickCommand = null;
        com.fenrolor.android.viewmodel.YoungViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelNextContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        // 0x1e combines the nextContent, title, view model and invalidate bits. A header-only
        // change (0x1) skips every read.
        if ((dirtyFlags & 0x1eL) != 0) {

                // Example: a title change sets 0x4. Since 0x4 & 0x1a is 0, this nextContent block
                // is skipped and only the title block below runs.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.nextContent
                            viewModelNextContent = viewModel.nextContent;
                        }
                        // Moves slot 1 onto the current field, or clears it when the model or
                        // field is null. This way a replaced model's old field no longer triggers
                        // rebinds.
                        updateRegistration(1, viewModelNextContent);

                        if (viewModelNextContent != null) {
                            // read viewModel.nextContent.get()
                            viewModelNextContentGet = viewModelNextContent.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.title;
                        }
                        updateRegistration(2, viewModelTitle);

                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }
                // onClickCommand is a plain reference with no observer, so it is reread only when
                // the model changes or everything is invalidated.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onClickCommand
                            viewModelOnClickCommand = viewModel.onClickCommand;
                        }
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // When the model or field is null, the null default is set as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelNextContentGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            unnamed.ClickBindingAdapter.onClickCommand(this.titleView, viewModelOnClickCommand, false);
        }
        // Runs the header's own pending bindings at the end of every pass, even when none of this
        // binding's bits were set.
        executeBindingsOn(commonHead);
    }
    /* flag mapping
        flag 0 (0x1L): commonHead
        flag 1 (0x2L): viewModel.nextContent
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
