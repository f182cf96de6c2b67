/*
 * Concrete binding for home_aty_report that pushes ReportViewModel values into the views. Changes
 * are recorded as bits in mDirtyFlags under the object lock, and each change asks for a rebind.
 * The bits come from setViewModel, from the observable submitEnable callback, or from
 * invalidateAll. executeBindings later takes and clears the flags in one locked step and updates
 * only the views whose bits are set. The submitEnable ObservableBoolean is registered as local
 * field 0, so its changes come back through onFieldChange.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.app.home.adapter.ReportAdapter;
import com.fenrolor.android.binding.recyclerview.ViewAdapter;
import com.fenrolor.android.binding.recyclerview.LayoutManagerFactory;
import com.fenrolor.android.binding.recyclerview.ItemDecorations;
import com.fenrolor.android.viewmodel.ReportViewModel;

import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;

public class HomeAtyReportBindingImpl extends HomeAtyReportBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Neither table is used, so the views reach the bindings array through the tags the layout
        // gives them rather than by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout rootLayout;

    // bit 0: viewModel.submitEnable, bit 1: viewModel, bit 2: all bindings
    public long mDirtyFlags = -1L;
    public HomeAtyReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 3 slots: the root LinearLayout at 0, the RecyclerView at 1 and
        // the submit TextView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public HomeAtyReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, the slot later used for the submitEnable observable.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The mapping tags are cleared once the views have been picked up.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Queues the first full bind, the only time the layout manager and decoration get set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough, because the 0x7 and 0x6 masks in executeBindings
                // both include bit 2, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted; any other id returns false and changes nothing.
        if (7 == variableId) {
            setViewModel((ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReportViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 1 makes the next pass reread the adapter, the submit command and submitEnable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSubmitEnableChange((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onSubmitEnableChange(ObservableBoolean SubmitEnable, int fieldId) {
        // fieldId 0 stands for the whole observable changing, which is what ObservableBoolean.set
        // reports; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Only bit 0 is set, so 0x1 & 0x6 is 0 and the next pass updates just the
                    // enabled state.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock means a change that arrives during the pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReportViewModel viewModel = this.viewModel;
        ObservableBoolean submitEnableObserverData = null;
        boolean submitEnableObserverDataGet = false;
        ReportAdapter viewModelAdapter = null;
        BindingCommand<Boolean> viewModelOnSubmitCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.submitEnable
                    submitEnableObserverData = viewModel.getSubmitEnable();
                }
                // Moves slot 0 onto the current observable and drops the listener on any earlier
                // one. With a null view model the slot is cleared and enabled falls back to false.
                updateRegistration(0, submitEnableObserverData);


                if (submitEnableObserverData != null) {
                    // read viewModel.submitEnable.get()
                    submitEnableObserverDataGet = submitEnableObserverData.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.onSubmitCommand
                    viewModelOnSubmitCommand = viewModel.getOnSubmitCommand();
                }
        }
            // The adapter and click command are rebound on a view model change (0x2) or a full
            // invalidation (0x4); a null view model passes nulls.
            if ((dirtyFlags & 0x6L) != 0) {

                ViewAdapter.setAdapter(this.recyclerView, viewModelAdapter);
                ClickBindingAdapter.onClickCommand(this.submitButton, viewModelOnSubmitCommand, false);
            }
            if ((dirtyFlags & 0x4L) != 0) {

                // The layout manager and decoration are applied only on full invalidation (bit 2),
                // never on a view model or submitEnable change.
                ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagerFactory.linear());
                ViewAdapter.setItemDecoration(this.recyclerView, ItemDecorations.recyclerFactory(0, 20, 20, 0));
            }
            if ((dirtyFlags & 0x7L) != 0) {

                // Any of the three bits reaches this line. For example, flags 0x1 from a
                // submitEnable flip skip both blocks above and update only the button's enabled
                // state.
                this.submitButton.setEnabled(submitEnableObserverDataGet);
            }
    }
}
