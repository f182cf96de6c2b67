/*
 * Connects a PersonalAboutViewModel to the fragment_personal_about views using two dirty bits. Bit
 * 0x1 is set by setViewModel, and bit 0x2 is set only by invalidateAll, which the constructor
 * calls once. executeBindings takes a snapshot and clears the bits. It then pushes the view
 * model's adapter to the RecyclerView and its add-concern command to tvAddConcern. The item
 * decoration and layout manager are installed only when bit 0x2 is present.
 */
package com.fenrolor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrolor.android.R;

public class FragmentPersonalAboutBindingImpl extends FragmentPersonalAboutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id rather than by binding tag take slots 3, 4 and 5 of the six-slot
        // bindings array.
        sViewsWithIds.put(R.id.tv_name_select, 3);
        sViewsWithIds.put(R.id.tv_sign, 4);
        sViewsWithIds.put(R.id.tv_fensi, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentPersonalAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentPersonalAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing here is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the views that receive bound values carry binding tags, so only these three are
        // cleared.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.tvAddConcern.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 still passes the 0x3 mask, so a full invalidate rebinds the
                // adapter and command as well as the decoration and layout manager.
                mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.fenrolor.android.viewmodel.PersonalAboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrolor.android.viewmodel.PersonalAboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings()  {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrolor.android.viewmodel.PersonalAboutViewModel viewModel = mViewModel;
        unnamed.BindingCommand<java.lang.Boolean> viewModelOnAddConcernCommand = null;
        com.fenrolor.android.adapter.PersonalAboutAdapter viewModelAdapter = null;

        // A null view model leaves the adapter and command null, and both are still pushed to the
        // views.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.onAddConcernCommand
                    viewModelOnAddConcernCommand = viewModel.getOnAddConcernCommand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenrolor.android.binding.recyclerview.ViewAdapter.setAdapter(this.recyclerView, viewModelAdapter);
            unnamed.ClickBindingAdapter.onClickCommand(this.tvAddConcern, viewModelOnAddConcernCommand, false);
        }
        // Bit 0x2 comes only from invalidateAll, so replacing the view model (0x1) swaps the
        // adapter and command without creating a new decoration or layout manager.
        if ((dirtyFlags & 0x2L) != 0) {

            com.fenrolor.android.binding.recyclerview.ViewAdapter.setItemDecoration(this.recyclerView, com.fenrolor.android.binding.recyclerview.ItemDecorations.recyclerFactory(0, 0, 0, 2));
            com.fenrolor.android.binding.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.fenrolor.android.binding.recyclerview.LayoutManagerFactory.linear());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
