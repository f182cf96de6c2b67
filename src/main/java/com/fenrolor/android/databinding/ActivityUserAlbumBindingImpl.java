/*
 * Binds the user album screen's views to a UserAlbumViewModel. It records what changed in a bit
 * set and, on the next binding pass, updates only the views those changes affect. The constructor
 * maps the inflated layout into a view array and hands the typed views to the parent. It then
 * calls invalidateAll so that the first pass applies everything. setViewModel and the two
 * observable listeners only set bits and request a rebind; executeBindings later takes and clears
 * the bits, reads each needed view-model value once, and pushes the values to the views.
 */
package com.fenrolor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrolor.android.R;

public class ActivityUserAlbumBindingImpl extends ActivityUserAlbumBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id, not by a binding tag, take the array slots after the tagged
        // ones, so the two radio buttons land at 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_all, 6);
        sViewsWithIds.put(R.id.tv_fanxuan, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityUserAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, one per indexed view (0 to 7), and mapBindings fills it from the
        // layout's tags and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityUserAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable listener slots: slot 0 follows the delete-content
        // field and slot 1 the manage-visibility flag, matching onFieldChange. Each cast relies on
        // the array position matching the layout.
        super(bindingComponent, root, 2
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // The binding tags were only needed by mapBindings to index the views, so clearing them
        // leaves each view's tag free.
        this.tabRadioGroup.setTag(null);
        this.headerImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.albumList.setTag(null);
        this.firstTabLabel.setTag(null);
        this.secondTabLabel.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from it later.
        setRootTag(root);
        // Sets only the full-rebind bit 0x8. Every mask tested in executeBindings includes 0x8, so
        // the first pass applies all bindings, including the grid setup that runs nowhere else.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because the 0x8 bit already covers every other
                // change and earlier bits can be dropped.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, and this binding has no included bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7, the view model, is accepted; any other id returns false so the
        // caller knows nothing was applied.
        if (7 == variableId) {
            setViewModel((com.fenrolor.android.viewmodel.UserAlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrolor.android.viewmodel.UserAlbumViewModel ViewModel) {
        // The view model is stored before the bit is set and the rebind requested, so the pass
        // sees the new object. A null view model leaves every derived value at its default, null
        // or false.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its view-model property, id 7, has changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Returning true
        // marks the binding dirty and schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onDeleteContentChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onAlbumManageVisibilityChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onDeleteContentChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDeleteContent, int fieldId) {
        // Field id 0 is the whole-object notification an observable sends from its own set();
        // other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAlbumManageVisibilityChanged(androidx.databinding.ObservableBoolean ViewModelAlbumManageVisibility, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelDeleteContent = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAlbumManageVisibilityGet = false;
        androidx.databinding.ObservableBoolean viewModelAlbumManageVisibility = null;
        java.lang.String viewModelDeleteContentGet = null;
        com.fenrolor.android.adapter.UserAlbumAdapter viewModelAdapter = null;
        unnamed.BindingCommand<java.lang.Boolean> viewModelOnDeleteCommand = null;
        com.fenrolor.android.viewmodel.UserAlbumViewModel viewModel = this.viewModel;
        unnamed.BindingCommand<java.lang.Boolean> viewModelOnResetCommand = null;
        unnamed.BindingCommand<java.lang.Integer> viewModelAlbumCheckCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8, so the delete text is read again when that field fires, when the
            // view model is replaced, or on a full rebind.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deleteContent
                        viewModelDeleteContent = viewModel.getDeleteContent();
                    }
                    // Points listener slot 0 at the current field, so a field object dropped with
                    // an old view model no longer drives this binding. A null field leaves the
                    // slot unwatched.
                    updateRegistration(0, viewModelDeleteContent);


                    if (viewModelDeleteContent != null) {
                        // read viewModel.deleteContent.get()
                        viewModelDeleteContentGet = viewModelDeleteContent.get();
                    }
            }
            // 0xe is 0x2|0x4|0x8; if the flag object is null, the visibility value stays false.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.albumManageVisibility
                        viewModelAlbumManageVisibility = viewModel.getAlbumManageVisibility();
                    }
                    updateRegistration(1, viewModelAlbumManageVisibility);


                    if (viewModelAlbumManageVisibility != null) {
                        // read viewModel.albumManageVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelAlbumManageVisibilityGet = viewModelAlbumManageVisibility.get();
                    }
            }
            // 0xc covers the view model and a full rebind. The adapter and commands are plain
            // reads with no listener, so they refresh only when the view model itself is set
            // again.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // read viewModel.onDeleteCommand
                        viewModelOnDeleteCommand = viewModel.getOnDeleteCommand();
                        // read viewModel.onResetCommand
                        viewModelOnResetCommand = viewModel.getOnResetCommand();
                        // read viewModel.albumCheckCommand
                        viewModelAlbumCheckCommand = viewModel.getAlbumCheckCommand();
                    }
            }
        }
        // Example: setViewModel sets 0x4. That passes the 0xd, 0xe and 0xc tests but not the 0x8
        // test, so every view-model value is applied again while the grid setup below is not
        // repeated.
        if ((dirtyFlags & 0xcL) != 0) {

            com.fenrolor.android.binding.radiogroup.ViewAdapter.onCheckChangeCommand(this.tabRadioGroup, viewModelAlbumCheckCommand);
            com.fenrolor.android.binding.recyclerview.ViewAdapter.setAdapter(this.albumList, viewModelAdapter);
            unnamed.ClickBindingAdapter.onClickCommand(this.firstTabLabel, viewModelOnDeleteCommand, false);
            unnamed.ClickBindingAdapter.onClickCommand(this.secondTabLabel, viewModelOnResetCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The radio group gets the flag itself and the header image its inverse, so exactly
            // one of the two receives true.
            unnamed.ClickBindingAdapter.isVisible(this.tabRadioGroup, androidxDatabindingViewDataBindingSafeUnboxViewModelAlbumManageVisibilityGet);
            unnamed.ClickBindingAdapter.setVisibleOrInvisible(this.headerImage, !androidxDatabindingViewDataBindingSafeUnboxViewModelAlbumManageVisibilityGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the full-rebind bit reaches this block, so the three-column grid layout manager
            // and its decoration are installed once rather than on each view-model change.
            com.fenrolor.android.binding.recyclerview.ViewAdapter.setLayoutManager(this.albumList, com.fenrolor.android.binding.recyclerview.LayoutManagerFactory.grid(3));
            com.fenrolor.android.binding.recyclerview.ViewAdapter.setItemDecoration(this.albumList, com.fenrolor.android.binding.recyclerview.ItemDecorations.gridFactory(3, 4));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The first tab label's text comes from deleteContent; a null field or a null view
            // model sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTabLabel, viewModelDeleteContentGet);
        }
    }
    // dirty bits: 0x1 viewModel.deleteContent, 0x2 viewModel.albumManageVisibility, 0x4 viewModel, 0x8 rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
