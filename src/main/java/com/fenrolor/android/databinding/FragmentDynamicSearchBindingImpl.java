/*
 * Binds a search screen layout with eleven mapped views to a DynamicSearchViewModel. A new view
 * model arrives through setViewModel or setVariable, and changes to six of its observables arrive
 * through onFieldChange. Each of these paths only ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the object's lock, reads only the
 * view-model values whose bits are set, re-registers their observables, and writes the values to
 * the views. Bit 0x80, set by invalidateAll, also drives the one-time setup of layout managers,
 * decoration and item animator.
 */
package com.fenrolor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDynamicSearchBindingImpl extends FragmentDynamicSearchBinding  {

    /**
     * Both tables are null because this layout has no included layouts and no views that are found
     * by id alone, so mapBindings needs neither.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentDynamicSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an 11-slot array, which the second
        // constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentDynamicSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots, one for each onFieldChange case from 0 to
        // 5. Slot 0 is the root ConstraintLayout, kept below as rootLayout; the other ten slots
        // are cast and passed in the parent constructor's parameter order.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Each bound view's tag is reset to null once mapping has finished.
        this.constraintLayout.setTag(null);
        this.linearLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.searchRecycler.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        this.textfourth.setTag(null);
        this.textfifth.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then queues the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 is enough for a full rebind because every mask tested in
                // executeBindings includes it. For example, 0x80 & 0xc1 = 0x80, which is nonzero.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // changes made in a row are handled in a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the same id that setViewModel reports through notifyPropertyChanged. Any other id
        // is ignored and reported back as false.
        if (7 == variableId) {
            setViewModel((com.fenrolor.android.viewmodel.DynamicSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrolor.android.viewmodel.DynamicSearchViewModel ViewModel) {
        // The field is written before the bit is set, so the pass triggered below reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every read and apply mask, so a new view model causes all six
            // observables to be re-read and their registrations to move to the new instances.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateRegistration used in executeBindings: 0
        // noDataVisibility, 1 tagCount, 2 tagVisibility, 3 userVisibility, 4 refreshVisibility, 5
        // tagName. Returning true marks the binding for a rebind.
        switch (localFieldId) {
            case 0 :
                return onNoDataVisibilityChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onTagCountChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onTagVisibilityChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onUserVisibilityChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onRefreshVisibilityChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onTagNameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onNoDataVisibilityChange(androidx.databinding.ObservableBoolean ViewModelNoDataVisibility, int fieldId) {
        // fieldId 0 is the id that an ObservableBoolean or ObservableField reports when its value
        // changes. Any other id leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 matches only the 0xc1 masks, so the next pass re-reads noDataVisibility
                    // and updates only textSecond, unless other bits are also set.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTagCountChange(androidx.databinding.ObservableField<java.lang.String> ViewModelTagCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 matches only the 0xc2 masks, so tagCount is re-read and written to
                    // textfourth.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTagVisibilityChange(androidx.databinding.ObservableBoolean ViewModelTagVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUserVisibilityChange(androidx.databinding.ObservableBoolean ViewModelUserVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRefreshVisibilityChange(androidx.databinding.ObservableBoolean ViewModelRefreshVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTagNameChange(androidx.databinding.ObservableField<java.lang.String> ViewModelTagName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Worked case: when tagName changes, 0x20 is set. In executeBindings, 0x20 &
                    // 0xe0 is nonzero while every other mask gives 0, so only tagName is read and
                    // only textThird is updated.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that lands during this
        // pass sets its bit again and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null or false. If viewModel is null, these defaults are what the
        // views receive: null adapters, commands and text, and false for the four visibility
        // flags.
        com.fenrolor.android.app.home.adapter.search.SearchItemAdapter viewModelItemAdapter = null;
        com.fenrolor.android.app.home.adapter.search.SearchUserAdapter viewModelUserAdapter = null;
        androidx.databinding.ObservableBoolean viewModelRefreshVisibility = null;
        androidx.databinding.ObservableBoolean viewModelNoDataVisibility = null;
        androidx.databinding.ObservableBoolean viewModelTagVisibility = null;
        androidx.databinding.ObservableBoolean viewModelUserVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTagCount = null;
        boolean viewModelTagVisibilityGet = false;
        java.lang.String viewModelTagNameGet = null;
        boolean viewModelUserVisibilityGet = false;
        boolean viewModelNoDataVisibilityGet = false;
        unnamed.BindingCommand<java.lang.Boolean> viewModelOnGoCommand = null;
        java.lang.String viewModelTagCountGet = null;
        unnamed.BindingCommand<java.lang.Boolean> viewModelOnUserCommand = null;
        boolean viewModelRefreshVisibilityGet = false;
        unnamed.BindingCommand<java.lang.Boolean> viewModelOnLoadMoreCommand = null;
        com.fenrolor.android.viewmodel.DynamicSearchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTagName = null;
        unnamed.BindingCommand<com.scwang.smart.refresh.layout.SmartRefreshLayout> viewModelReplyCurrentView = null;

        // 0xff covers every bit, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // The adapters and commands are read through plain getters with no observable behind
            // them, so they are refreshed only when bit 0x40 or 0x80 is set.
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemAdapter
                        viewModelItemAdapter = viewModel.getItemAdapter();
                        // read viewModel.replyCurrentView
                        viewModelReplyCurrentView = viewModel.getReplyCurrentView();
                        // read viewModel.userAdapter
                        viewModelUserAdapter = viewModel.getUserAdapter();
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.getOnLoadMoreCommand();
                        // read viewModel.onUserCommand
                        viewModelOnUserCommand = viewModel.getOnUserCommand();
                        // read viewModel.onGoCommand
                        viewModelOnGoCommand = viewModel.getOnGoCommand();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noDataVisibility
                        viewModelNoDataVisibility = viewModel.getNoDataVisibility();
                    }
                    // updateRegistration moves slot 0's listener from the previous observable to
                    // this one, or drops it when the observable is null, so later changes arrive
                    // at onFieldChange case 0.
                    updateRegistration(0, viewModelNoDataVisibility);


                    // A null observable leaves the value at its default of false.
                    if (viewModelNoDataVisibility != null) {
                        // read viewModel.noDataVisibility.get()
                        viewModelNoDataVisibilityGet = viewModelNoDataVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tagCount
                        viewModelTagCount = viewModel.getTagCount();
                    }
                    updateRegistration(1, viewModelTagCount);


                    if (viewModelTagCount != null) {
                        // read viewModel.tagCount.get()
                        viewModelTagCountGet = viewModelTagCount.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tagVisibility
                        viewModelTagVisibility = viewModel.getTagVisibility();
                    }
                    updateRegistration(2, viewModelTagVisibility);


                    if (viewModelTagVisibility != null) {
                        // read viewModel.tagVisibility.get()
                        viewModelTagVisibilityGet = viewModelTagVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userVisibility
                        viewModelUserVisibility = viewModel.getUserVisibility();
                    }
                    updateRegistration(3, viewModelUserVisibility);


                    if (viewModelUserVisibility != null) {
                        // read viewModel.userVisibility.get()
                        viewModelUserVisibilityGet = viewModelUserVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshVisibility
                        viewModelRefreshVisibility = viewModel.getRefreshVisibility();
                    }
                    updateRegistration(4, viewModelRefreshVisibility);


                    if (viewModelRefreshVisibility != null) {
                        // read viewModel.refreshVisibility.get()
                        viewModelRefreshVisibilityGet = viewModelRefreshVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tagName
                        viewModelTagName = viewModel.getTagName();
                    }
                    updateRegistration(5, viewModelTagName);


                    if (viewModelTagName != null) {
                        // read viewModel.tagName.get()
                        viewModelTagNameGet = viewModelTagName.get();
                    }
            }
        }
        // Each apply step uses the same mask as its read step, so a value is written only in the
        // pass in which it was read.
        if ((dirtyFlags & 0xc4L) != 0) {

            unnamed.ClickBindingAdapter.isVisible(this.constraintLayout, viewModelTagVisibilityGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            unnamed.ClickBindingAdapter.isVisible(this.linearLayout, viewModelUserVisibilityGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            com.fenrolor.android.binding.recyclerview.ViewAdapter.setAdapter(this.recyclerView, viewModelUserAdapter);
            unnamed.RefreshBindingAdapter.bindCurrentView(this.refreshLayout, viewModelReplyCurrentView);
            // Only the load-more command is wired here; the refresh command slot gets null.
            unnamed.RefreshBindingAdapter.bindRefreshAndLoadMore(this.refreshLayout, null, viewModelOnLoadMoreCommand);
            com.fenrolor.android.binding.recyclerview.ViewAdapter.setAdapter(this.searchRecycler, viewModelItemAdapter);
            unnamed.ClickBindingAdapter.onClickCommand(this.textFirst, viewModelOnGoCommand, false);
            unnamed.ClickBindingAdapter.onClickCommand(this.textfifth, viewModelOnUserCommand, false);
        }
        // This branch tests 0x80 alone, so the layout managers, decoration and item animator are
        // set on invalidateAll and not on view-model or observable changes.
        if ((dirtyFlags & 0x80L) != 0) {

            com.fenrolor.android.binding.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.fenrolor.android.binding.recyclerview.LayoutManagerFactory.linear());
            com.fenrolor.android.binding.recyclerview.ViewAdapter.setLayoutManager(this.searchRecycler, com.fenrolor.android.binding.recyclerview.LayoutManagerFactory.staggeredLayout());
            com.fenrolor.android.binding.recyclerview.ViewAdapter.setItemDecoration(this.searchRecycler, com.fenrolor.android.binding.recyclerview.ItemDecorations.staggeredFactory());
            com.fenrolor.android.binding.recyclerview.ViewAdapter.setItemAnimator(this.searchRecycler, null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            unnamed.ClickBindingAdapter.isVisible(this.refreshLayout, viewModelRefreshVisibilityGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            unnamed.ClickBindingAdapter.isVisible(this.textSecond, viewModelNoDataVisibilityGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textThird, viewModelTagNameGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textfourth, viewModelTagCountGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noDataVisibility
        flag 1 (0x2L): viewModel.tagCount
        flag 2 (0x4L): viewModel.tagVisibility
        flag 3 (0x8L): viewModel.userVisibility
        flag 4 (0x10L): viewModel.refreshVisibility
        flag 5 (0x20L): viewModel.tagName
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
