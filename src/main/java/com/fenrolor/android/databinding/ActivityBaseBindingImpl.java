/*
 * Concrete binding for the base activity layout that applies ToolbarViewModel values to the root
 * background, a header background view and the included toolbar. Each of three observable view
 * model fields has its own local slot and dirty bit, so a change in one redraws only the views
 * that read it. Assigning a new view model (bit 0x10) or calling invalidateAll (bit 0x20)
 * refreshes everything. executeBindings copies and clears the flags under the lock, reads the
 * fields and registers their observables for the next change. It then calls the
 * ClickBindingAdapter methods, hands the view model to the toolbar binding and runs the toolbar's
 * bindings.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenrolor.android.R;

import unnamed.ClickBindingAdapter;

public class ActivityBaseBindingImpl extends ActivityBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 is the root layout, 1 the header background view, 2 the included
        // common_toolbar binding and 3 the container frame.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {2},
            new int[] {R.layout.common_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The container frame has an id but no binding expression, so mapBindings places it in
        // slot 3 through this id map.
        sViewsWithIds.put(R.id.container, 3);
    }
    // views
    @NonNull
    public final android.view.View mboundView1;

    public ActivityBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots are numbered as in onFieldChange: header background, toolbar
        // binding, container background flag and container background value.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (com.fenrolor.android.databinding.CommonToolbarBinding) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.commonToolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask used by executeBindings (0x3d, 0x31, 0x3c, 0x30), so
                // every view is rebound and the toolbar receives the view model again.
                mDirtyFlags = 0x20L;
        }
        commonToolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit of this binding is dirty, or while the included
            // toolbar has unbound changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonToolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 maps to a variable here; any other id returns false.
        if (7 == variableId) {
            setToolbarViewModel((com.fenrolor.android.base.basic.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable com.fenrolor.android.base.basic.ToolbarViewModel ToolbarViewModel) {
        this.toolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // 0x10 is in the 0x31, 0x3c and 0x30 masks, so a new view model refreshes both
            // backgrounds and is handed to the toolbar binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot an observable was registered under; each handler accepts only
        // field id 0 and then sets its own dirty bit, returning true so a rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onToolbarHeaderBackgroundChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onCommonToolbarChanged((com.fenrolor.android.databinding.CommonToolbarBinding) object, fieldId);
            case 2 :
                return onContainerBackgroundResChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onContainerBackgroundChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onToolbarHeaderBackgroundChanged(androidx.databinding.ObservableInt ToolbarHeaderBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCommonToolbarChanged(com.fenrolor.android.databinding.CommonToolbarBinding CommonToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onContainerBackgroundResChanged(androidx.databinding.ObservableBoolean ContainerBackgroundRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onContainerBackgroundChanged(androidx.databinding.ObservableInt ContainerBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar observes with the same lifecycle as this
        // binding.
        commonToolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of null, 0 and false are what the adapters receive when the view model or
        // one of its fields is null.
        androidx.databinding.ObservableBoolean toolbarViewModelIsContainerBackgroundRes = null;
        com.fenrolor.android.base.basic.ToolbarViewModel toolbarViewModel = this.toolbarViewModel;
        int toolbarViewModelContainerBackgroundGet = 0;
        int toolbarViewModelToolbarHeaderBackgroundGet = 0;
        boolean toolbarViewModelIsContainerBackgroundResGet = false;
        androidx.databinding.ObservableInt toolbarViewModelContainerBackground = null;
        androidx.databinding.ObservableInt toolbarViewModelToolbarHeaderBackground = null;

        // 0x3d is every bit except 0x2, the toolbar binding's own bit, which triggers no reads
        // here.
        if ((dirtyFlags & 0x3dL) != 0) {


                // Example: a header background change alone gives 0x1; 0x1 & 0x31 is nonzero but
                // 0x1 & 0x3c is zero, so only the header view's background is read and reapplied.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (toolbarViewModel != null) {
                            // read toolbarViewModel.toolbarHeaderBackground
                            toolbarViewModelToolbarHeaderBackground = toolbarViewModel.getToolbarHeaderBackground();
                        }
                        // Subscribes slot 0 to the current header background observable, so its
                        // next change comes back through onFieldChange as bit 0x1.
                        updateRegistration(0, toolbarViewModelToolbarHeaderBackground);


                        if (toolbarViewModelToolbarHeaderBackground != null) {
                            // read toolbarViewModel.toolbarHeaderBackground.get()
                            toolbarViewModelToolbarHeaderBackgroundGet = toolbarViewModelToolbarHeaderBackground.get();
                        }
                }

                // Both container fields are read and registered together because setBackground
                // takes both, so a change to either one (0x4 or 0x8) rereads both.
                if ((dirtyFlags & 0x3cL) != 0) {

                        if (toolbarViewModel != null) {
                            // read toolbarViewModel.containerBackgroundRes
                            toolbarViewModelIsContainerBackgroundRes = toolbarViewModel.isContainerBackgroundRes();
                            // read toolbarViewModel.containerBackground
                            toolbarViewModelContainerBackground = toolbarViewModel.getContainerBackground();
                        }
                        updateRegistration(2, toolbarViewModelIsContainerBackgroundRes);
                        updateRegistration(3, toolbarViewModelContainerBackground);


                        if (toolbarViewModelIsContainerBackgroundRes != null) {
                            // read toolbarViewModel.containerBackgroundRes.get()
                            toolbarViewModelIsContainerBackgroundResGet = toolbarViewModelIsContainerBackgroundRes.get();
                        }
                        if (toolbarViewModelContainerBackground != null) {
                            // read toolbarViewModel.containerBackground.get()
                            toolbarViewModelContainerBackgroundGet = toolbarViewModelContainerBackground.get();
                        }
                }
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // Receives the container background value together with the containerBackgroundRes
            // flag, in that order.
            ClickBindingAdapter.setBackground(this.rootLayout, toolbarViewModelContainerBackgroundGet, toolbarViewModelIsContainerBackgroundResGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            ClickBindingAdapter.setViewBackground(this.mboundView1, toolbarViewModelToolbarHeaderBackgroundGet);
        }
        // The toolbar binding gets the view model only when the view model itself changed or
        // everything was invalidated, not on a single field change.
        if ((dirtyFlags & 0x30L) != 0) {

            this.commonToolbarBinding.setViewModel(toolbarViewModel);
        }
        // Runs after the toolbar has received its view model above, so the toolbar binds the
        // current one in the same pass.
        executeBindingsOn(commonToolbarBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel.toolbarHeaderBackground
        flag 1 (0x2L): commonToolbar
        flag 2 (0x4L): toolbarViewModel.containerBackgroundRes
        flag 3 (0x8L): toolbarViewModel.containerBackground
        flag 4 (0x10L): toolbarViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
