/*
 * Binds a ComicConViewModel to the comic-con fragment layout. It maps the inflated view tree into
 * the typed fields of FragmentComicConBinding. Whenever the model is set or everything is
 * invalidated, it pushes the model's three list adapters, its refresh and load-more commands and
 * its current-view command into the RecyclerViews and the SmartRefreshLayout. State lives in
 * mDirtyFlags, where bit 0x1 marks a new model and bit 0x2 a full invalidation. setViewModel and
 * invalidateAll set these bits and request a rebind; executeBindings later reads and clears them
 * under the object lock before updating views.
 */
package com.fenrolor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrolor.android.R;
import com.fenrolor.android.adapter.ComicMonthAdapter;
import com.fenrolor.android.adapter.ComicSortAdapter;
import com.fenrolor.android.app.home.adapter.comiccon.ComicAdapter;
import com.fenrolor.android.binding.recyclerview.ViewAdapter;
import com.fenrolor.android.binding.recyclerview.LayoutManagerFactory;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.BindingCommand;
import unnamed.RefreshBindingAdapter;

public class FragmentComicConBindingImpl extends FragmentComicConBinding  {

    /**
     * Null because the layout brings in no other binding layouts through includes.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 4 are
        // absent because those views are located by their binding tags instead. The constructor
        // reads the array by these same numbers; for example R.id.sort_arr is put at 23 and
        // bindings[23] becomes sortArr.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shadow, 5);
        sViewsWithIds.put(R.id.sort_layout, 6);
        sViewsWithIds.put(R.id.month_layout, 7);
        sViewsWithIds.put(R.id.reset_month, 8);
        sViewsWithIds.put(R.id.city_layout, 9);
        sViewsWithIds.put(R.id.ll, 10);
        sViewsWithIds.put(R.id.province_top, 11);
        sViewsWithIds.put(R.id.province_rv, 12);
        sViewsWithIds.put(R.id.province_bottom, 13);
        sViewsWithIds.put(R.id.recommend_layout, 14);
        sViewsWithIds.put(R.id.china_tv, 15);
        sViewsWithIds.put(R.id.location_tv, 16);
        sViewsWithIds.put(R.id.hot_tv, 17);
        sViewsWithIds.put(R.id.hot_rv, 18);
        sViewsWithIds.put(R.id.city_rv, 19);
        sViewsWithIds.put(R.id.tab_layout, 20);
        sViewsWithIds.put(R.id.sort_tab, 21);
        sViewsWithIds.put(R.id.sort_tv, 22);
        sViewsWithIds.put(R.id.sort_arr, 23);
        sViewsWithIds.put(R.id.month_tab, 24);
        sViewsWithIds.put(R.id.month_tv, 25);
        sViewsWithIds.put(R.id.month_arr, 26);
        sViewsWithIds.put(R.id.city_tab, 27);
        sViewsWithIds.put(R.id.city_tv, 28);
        sViewsWithIds.put(R.id.city_arr, 29);
        sViewsWithIds.put(R.id.search_tab, 30);
        sViewsWithIds.put(R.id.search_tv, 31);
        sViewsWithIds.put(R.id.search_iv, 32);
    }
    /**
     * The root ConstraintLayout from slot 0, kept here because the base class has no field for it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentComicConBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns 33 slots, matching indices 0 to
        // 32 used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public FragmentComicConBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a fixed slot, so the argument order must match the base constructor's
        // parameter order and each slot must match sViewsWithIds or the layout's tag order.
        // localFieldCount is 0 because no observable field of the model is watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            );
        // Clears the tags on the root and on the four views that carry bindings, so mapping tags
        // are not left on them; setRootTag then links this binding to root.
        this.comicRecycler.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.monthRecycler.setTag(null);
        this.refreshLayout.setTag(null);
        this.sortRecycler.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 and schedules the first rebind, so the layout manager and the adapters,
        // null ones included, are applied even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; this loses nothing because
                // executeBindings tests against 0x3, which 0x2 alone satisfies.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setViewModel or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the same property id setViewModel notifies. Any other id leaves the binding
        // untouched and returns false, telling the caller the variable does not belong to this
        // layout.
        if (7 == variableId) {
            setViewModel((com.fenrolor.android.viewmodel.ComicConViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrolor.android.viewmodel.ComicConViewModel ViewModel) {
        // The field is written before the flag is set and the rebind is requested, so the
        // scheduled executeBindings reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields, only setViewModel or invalidateAll can trigger a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and then zeroes the flags inside the lock. A setViewModel arriving while the
        // views update therefore sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrolor.android.viewmodel.ComicConViewModel viewModel = mViewModel;
        BindingCommand<Boolean> viewModelOnRefreshCommand = null;
        BindingCommand<SmartRefreshLayout> viewModelReplyCurrentView = null;
        BindingCommand<Boolean> viewModelOnLoadMoreCommand = null;
        ComicAdapter viewModelAdapter = null;
        ComicSortAdapter viewModelSortAdapter = null;
        ComicMonthAdapter viewModelMonthAdapter = null;

        // With a null model the locals stay null, and the next block still runs, passing null
        // adapters and commands to the views.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            viewModelOnRefreshCommand = viewModel.getOnRefreshCommand();
            viewModelReplyCurrentView = viewModel.getReplyCurrentView();
            viewModelOnLoadMoreCommand = viewModel.getOnLoadMoreCommand();
            viewModelAdapter = viewModel.getAdapter();
            viewModelSortAdapter = viewModel.getSortAdapter();
            viewModelMonthAdapter = viewModel.getMonthAdapter();
        }
        // On a fresh binding, setViewModel before the first rebind makes the flags 0x2|0x1 = 0x3,
        // so this block and the layout-manager block both run. A later setViewModel makes them
        // 0x1, so adapters and commands are replaced but the layout manager is kept.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.setAdapter(this.comicRecycler, viewModelAdapter);
            ViewAdapter.setAdapter(this.monthRecycler, viewModelMonthAdapter);
            RefreshBindingAdapter.bindCurrentView(this.refreshLayout, viewModelReplyCurrentView);
            RefreshBindingAdapter.bindRefreshAndLoadMore(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
            ViewAdapter.setAdapter(this.sortRecycler, viewModelSortAdapter);
        }
        // the layout manager is bound only once, on the first full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            ViewAdapter.setLayoutManager(this.comicRecycler, LayoutManagerFactory.linear());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
