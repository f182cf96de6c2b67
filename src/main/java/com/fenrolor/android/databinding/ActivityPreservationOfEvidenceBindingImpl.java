/*
 * Binds the evidence preservation screen: a start button, a text line showing haveBeenSaved, a
 * SmartRefreshLayout wired to refresh and load-more commands, a RecyclerView that uses the view
 * model's adapter, and the included header. Only haveBeenSaved is observed; the commands and the
 * adapter are read as plain fields. The bits in mDirtyFlags are 0x1 for the header, 0x2 for
 * haveBeenSaved, 0x4 for the view model and 0x8 for a full invalidate. executeBindings applies
 * only the parts whose bits are set.
 */
package com.fenrolor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.BindingCommand;
import unnamed.RefreshBindingAdapter;
import unnamed.ClickBindingAdapter;

public class ActivityPreservationOfEvidenceBindingImpl extends ActivityPreservationOfEvidenceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Uses six slots: the root at 0, four views at 1 to 4, and the header binding at 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"aty_common_head"},
            new int[] {5},
            new int[] {R.layout.aty_common_head});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView3;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView4;
    public long mDirtyFlags = -1L;

    public ActivityPreservationOfEvidenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityPreservationOfEvidenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Sets up two observable slots, 0 for the header and 1 for haveBeenSaved.
        super(bindingComponent, root, 2
            , (com.fenrolor.android.databinding.AtyCommonHeadBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        // Registers the header as a child binding so that its changes arrive through
        // onFieldChange.
        setContainedBinding(this.includedHead);
        setRootTag(root);
        // Starts the first pass with only bit 0x8 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask in executeBindings, and on its own it drives the
                // one-time setup of the decoration and layout manager.
                mDirtyFlags = 0x8L;
        }
        includedHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if any local bit is set or if the header still has pending work.
        if (includedHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 7 goes to setViewModel; any other id returns false.
        if (7 == variableId) {
            setViewModel((com.fenrolor.android.viewmodel.PreservationOfEvidenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrolor.android.viewmodel.PreservationOfEvidenceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read the commands, the adapter and haveBeenSaved from
            // the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header shares the lifecycle owner so that any LiveData it binds stops and starts
        // with this screen.
        this.includedHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the updateRegistration calls: 1 is haveBeenSaved, and 0 routes header
        // changes.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedHead((com.fenrolor.android.databinding.AtyCommonHeadBinding) object, fieldId);
            case 1 :
                return onChangeViewModelHaveBeenSaved((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludedHead(com.fenrolor.android.databinding.AtyCommonHeadBinding IncludedHead, int fieldId) {
        if (fieldId == com.fenrolor.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHaveBeenSaved(androidx.databinding.ObservableField<java.lang.String> ViewModelHaveBeenSaved, int fieldId) {
        // ObservableField.set reports BR._all, so setting haveBeenSaved marks 0x2 and returns true
        // to request a rebind.
        if (fieldId == com.fenrolor.android.BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock lets changes made during the pass schedule a new
            // pass.
            mDirtyFlags = 0;
        }
        com.fenrolor.android.viewmodel.PreservationOfEvidenceViewModel viewModel = mViewModel;
        java.lang.String viewModelHaveBeenSavedGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHaveBeenSaved = null;
        com.fenrolor.android.adapter.PreservationOfEvidenceAdapter viewModelAdapter = null;
        BindingCommand<Boolean> viewModelOnRefreshCommand = null;
        BindingCommand<SmartRefreshLayout> viewModelReplyCurrentView = null;
        BindingCommand<Boolean> viewModelOnStartPreservationOfEvidenceClickCommand = null;
        BindingCommand<Boolean> viewModelOnLoadMoreCommand = null;

        // Mask 0xe is 0x8, 0x4 and 0x2 together, so a pass caused only by the header (0x1) reads
        // nothing.
        if ((dirtyFlags & 0xeL) != 0) {


                // Mask 0xc leaves out 0x2. A haveBeenSaved change alone gives 0x2 & 0xc = 0, so
                // the commands and the adapter are not re-read.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.adapter;
                            // read viewModel.onRefreshCommand
                            viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                            // read viewModel.replyCurrentView
                            viewModelReplyCurrentView = viewModel.replyCurrentView;
                            // read viewModel.onStartPreservationOfEvidenceClickCommand
                            viewModelOnStartPreservationOfEvidenceClickCommand = viewModel.onStartPreservationOfEvidenceClickCommand;
                            // read viewModel.onLoadMoreCommand
                            viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        }
                }

                // haveBeenSaved is read whenever the outer mask matches. It is re-registered on
                // slot 1 so the listener follows the current view model's field.
                if (viewModel != null) {
                    // read viewModel.haveBeenSaved
                    viewModelHaveBeenSaved = viewModel.haveBeenSaved;
                }
                updateRegistration(1, viewModelHaveBeenSaved);


                if (viewModelHaveBeenSaved != null) {
                    // read viewModel.haveBeenSaved.get()
                    viewModelHaveBeenSavedGet = viewModelHaveBeenSaved.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ClickBindingAdapter.onClickCommand(this.mboundView1, viewModelOnStartPreservationOfEvidenceClickCommand, false);
            // The refresh layout receives replyCurrentView first, then the refresh and load-more
            // commands in one call.
            RefreshBindingAdapter.bindCurrentView(this.mboundView3, viewModelReplyCurrentView);
            RefreshBindingAdapter.bindRefreshAndLoadMore(this.mboundView3, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
            com.fenrolor.android.binding.recyclerview.ViewAdapter.setAdapter(this.mboundView4, viewModelAdapter);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs for bits 0x2, 0x4 or 0x8. With no view model, null is written, which empties
            // the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelHaveBeenSavedGet);
        }
        // Runs only on a full invalidate, so a new view model reuses the existing decoration and
        // linear layout manager.
        if ((dirtyFlags & 0x8L) != 0) {

            com.fenrolor.android.binding.recyclerview.ViewAdapter.setItemDecoration(this.mboundView4, com.fenrolor.android.binding.recyclerview.ItemDecorations.defaultRecyclerFactory());
            com.fenrolor.android.binding.recyclerview.ViewAdapter.setLayoutManager(this.mboundView4, com.fenrolor.android.binding.recyclerview.LayoutManagerFactory.linear());
        }
        // The header's own bindings are executed after this binding's views are set.
        executeBindingsOn(includedHead);
    }
}
