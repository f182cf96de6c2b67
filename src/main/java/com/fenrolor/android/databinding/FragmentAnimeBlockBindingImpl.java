/*
 * Binds the fragment_anime_block layout to an AnimeBlockViewModel. setViewModel stores the model
 * and sets bit 0x2, a change in the model's observable city field sets bit 0x1 through
 * onFieldChange, and invalidateAll sets bit 0x4 for a full pass. executeBindings copies and clears
 * these bits under the lock, reads only the model values the set bits need, and pushes them into
 * the RecyclerView, the SmartRefreshLayout and the city TextView. The city field is observed in
 * local field slot 0 and registered again on each pass that reads it, so the listener moves when
 * the model or its field is replaced.
 */
package com.fenrolor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAnimeBlockBindingImpl extends FragmentAnimeBlockBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id table, mapBindings finds all four views through the binding tags on the
        // layout's views, not by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView3;

    public FragmentAnimeBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root, 1 the city text, 2 the refresh layout, 3 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentAnimeBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observable slot, which is used for the city
        // field.
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Each bound view's tag was needed only by mapBindings, so it is cleared here.
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.refreshLayout.setTag(null);
        this.cityText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet every block in executeBindings tests a mask that
                // contains 0x4, so a full pass runs: model reads, adapter and commands, layout
                // manager and decoration, and text.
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
        // Id 7 is the id this binding uses for the view model, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false.
        if (7 == variableId) {
            setViewModel((com.fenrolor.android.viewmodel.block.AnimeBlockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrolor.android.viewmodel.block.AnimeBlockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps bits that are already pending; for example a city change (0x1) plus a
            // new model gives 0x3, and one pass handles both.
            mDirtyFlags |= 0x2L;
        }
        // Listeners of property 7 are told first, then a rebind is requested so executeBindings
        // sees the new bit.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, by updateRegistration in executeBindings, so any other
        // slot falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCity(androidx.databinding.ObservableField<java.lang.String> ViewModelCity, int fieldId) {
        // Only a fieldId of 0 sets the city bit and returns true; for other ids the flags are left
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting in one locked step means a change that arrives during the pass
        // sets fresh bits for the next pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, so with no model every binder below receives null.
        java.lang.String viewModelCityGet = null;
        com.fenrolor.android.app.home.adapter.block.AnimeBlockAdapter viewModelAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCity = null;
        unnamed.BindingCommand<java.lang.Boolean> viewModelOnRefreshCommand = null;
        com.fenrolor.android.viewmodel.block.AnimeBlockViewModel viewModel = mViewModel;
        unnamed.BindingCommand<com.scwang.smart.refresh.layout.SmartRefreshLayout> viewModelReplyCurrentView = null;
        unnamed.BindingCommand<java.lang.Boolean> viewModelOnLoadMoreCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // The adapter and commands are read only when the model changed or on a full pass,
                // and only if a model exists; a city-only change (0x1) skips them.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.getOnRefreshCommand();
                    // read viewModel.replyCurrentView
                    viewModelReplyCurrentView = viewModel.replyCurrentView;
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.getOnLoadMoreCommand();
                }


                // The city field is fetched whenever any bit is set, because the listener must be
                // registered on the current field.
                if (viewModel != null) {
                    // read viewModel.city
                    viewModelCity = viewModel.getCity();
                }
                // Registers this binding on the current city field in slot 0 and replaces any
                // earlier registration; passing null only drops the old one.
                updateRegistration(0, viewModelCity);


                if (viewModelCity != null) {
                    // read viewModel.city.get()
                    viewModelCityGet = viewModelCity.get();
                }
        }
        // Mask 0x6 matches after setViewModel or invalidateAll; with a null model the list,
        // refresh and load-more binders all get null.
        if ((dirtyFlags & 0x6L) != 0) {

            com.fenrolor.android.binding.recyclerview.ViewAdapter.setAdapter(this.mboundView3, viewModelAdapter);
            unnamed.RefreshBindingAdapter.bindCurrentView(this.refreshLayout, viewModelReplyCurrentView);
            unnamed.RefreshBindingAdapter.bindRefreshAndLoadMore(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        // The layout manager and decoration are set only on the full pass; after setViewModel
        // alone, 0x2 & 0x4 is 0 and they are left as they are.
        if ((dirtyFlags & 0x4L) != 0) {

            com.fenrolor.android.binding.recyclerview.ViewAdapter.setLayoutManager(this.mboundView3, com.fenrolor.android.binding.recyclerview.LayoutManagerFactory.linear());
            com.fenrolor.android.binding.recyclerview.ViewAdapter.setItemDecoration(this.mboundView3, com.fenrolor.android.binding.recyclerview.ItemDecorations.defaultRecyclerFactory());
        }
        // Runs when any bit is set, so a city change (0x1) refreshes only the text; with a null
        // model or field, the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, viewModelCityGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.city
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
