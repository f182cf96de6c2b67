/*
 * Binds a layout made of a refresh container, a list, a text view and an included empty-data
 * layout to a CollectionViewModel. setViewModel, invalidateAll and the change callbacks for the
 * observed fields each set a bit in mDirtyFlags while holding the object lock. executeBindings
 * takes a snapshot of those bits, reads only the view-model parts the set bits cover, and pushes
 * the values onto the views. Text edited in rightText travels the other way: numberOfWorksWatcher
 * writes it into viewModel.numberOfWorks. The included layout's bindings run at the end of each
 * pass.
 */
package com.fenrolor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;

import com.fenrolor.android.R;

import unnamed.RefreshBindingAdapter;

/**
 * 收藏详情
 */
public class ActivityCollectionDetailBindingImpl extends ActivityCollectionDetailBinding {

    /**
     * Eight binding slots in total. The view in slot 1 (rootLayout) includes empty_data_layout,
     * and that included binding is placed in slot 4.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
                new String[]{"empty_data_layout"},
                new int[]{4},
                new int[]{R.layout.empty_data_layout});
        // These views have ids but no binding expressions, so mapBindings finds them by id and
        // stores them in slots 5 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_top, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * This is the reverse half of the two-way text binding on rightText. It reads the view's
     * current text and stores it in viewModel.numberOfWorks. If the view model or the field is
     * null, the edit is not stored anywhere.
     */
    public InverseBindingListener numberOfWorksWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.numberOfWorks.get()
            // is viewModel.numberOfWorks.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(rightText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.numberOfWorks != null
            boolean viewModelNumberOfWorksJavaLangObjectNull = false;
            // viewModel.numberOfWorks
            androidx.databinding.ObservableField<java.lang.String> viewModelNumberOfWorks = null;
            // viewModel
            com.fenrolor.android.viewmodel.CollectionViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNumberOfWorks = viewModel.numberOfWorks;

                viewModelNumberOfWorksJavaLangObjectNull = (viewModelNumberOfWorks) != (null);
                if (viewModelNumberOfWorksJavaLangObjectNull) {




                    // This set notifies the registration made in executeBindings, so bit 0x4 is
                    // raised. On the next pass TextViewBindingAdapter.setText sees the same
                    // contents and leaves the view alone, which stops the two directions from
                    // looping.
                    viewModelNumberOfWorks.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Pending-change bits, with meanings given in the flag mapping at the end of the class. The
     * starting value -1 sets every bit, but the constructor's invalidateAll replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills an 8-entry array, locating views through their
     * tags, sIncludes and sViewsWithIds.
     */
    public ActivityCollectionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Each array index must agree with sIncludes and sViewsWithIds. The value 3 is the number of
     * local observable slots, which are ids 0 to 2 in onFieldChange.
     */
    public ActivityCollectionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (com.fenrolor.android.databinding.EmptyDataLayoutBinding) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[5]
        );
        // Links the included binding to this one, and executeBindings later runs its bindings
        // through executeBindingsOn.
        setContainedBinding(this.emptyDataLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        // Clears the tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.rightText.setTag(null);
        // Stores this binding on the root view so the library can look it up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        emptyDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.fenrolor.android.viewmodel.CollectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrolor.android.viewmodel.CollectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onEmptyLayoutChanged((com.fenrolor.android.databinding.EmptyDataLayoutBinding) object, fieldId);
            case 1:
                return onDataStateChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2:
                return onNumberOfWorksChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a change of the whole object, marks a bit. Every other property id is
     * ignored.
     */
    public final boolean onEmptyLayoutChanged(com.fenrolor.android.databinding.EmptyDataLayoutBinding EmptyLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 triggers only the dataState section and the two visibility updates.
     */
    public final boolean onDataStateChanged(androidx.databinding.ObservableField<java.lang.Integer> DataState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 triggers only the numberOfWorks section and the setText call.
     */
    public final boolean onNumberOfWorksChanged(androidx.databinding.ObservableField<java.lang.String> NumberOfWorks, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 字段定义
        int dataStateGetValue = 0;
        androidx.databinding.ObservableField<java.lang.String> numberOfWorks = null;
        com.fenrolor.android.viewmodel.CollectionViewModel viewModel = mViewModel;
        java.lang.String numberOfWorksGet = null;
        int viewModelDataStateViewGone = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDataState = null;
        java.lang.Integer viewModelDataStateGet = null;
        unnamed.BindingCommand<com.scwang.smart.refresh.layout.SmartRefreshLayout> viewModelReplyCurrentView = null;
        unnamed.BindingCommand<java.lang.Boolean> viewModelOnRefreshCommand = null;
        com.fenrolor.android.app.home.adapter.CollectionAdapter viewModelCollectionAdapter = null;
        unnamed.BindingCommand<java.lang.Boolean> viewModelOnLoadMoreCommand = null;

        // 0x1e covers bits 0x2, 0x4, 0x8 and 0x10. When only the included layout changed, all
        // view-model reads are skipped.
        if ((dirtyFlags & 0x1eL) != 0) {


            // The adapter and the commands are plain fields that nobody observes, so they are
            // re-read only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.collectionAdapter
                        viewModelCollectionAdapter = viewModel.collectionAdapter;
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.replyCurrentView
                        viewModelReplyCurrentView = viewModel.replyCurrentView;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.dataState
                        viewModelDataState = viewModel.dataState;
                    }
                    // Moves the slot-1 listener to the current dataState object, dropping the
                    // previous one when the view model has been swapped. A null value only
                    // unregisters.
                    updateRegistration(1, viewModelDataState);


                    if (viewModelDataState != null) {
                        // read viewModel.dataState.get()
                        viewModelDataStateGet = viewModelDataState.get();
                    }
                    // read viewModel.dataState.get() == View.GONE
                    boolean viewModelDataStateViewGoneViewVisibleJavaLangObjectNull = false;



                    // safeUnbox turns null into 0, which equals View.VISIBLE.
                    dataStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataStateGet);
                    // Example: dataState 8 (GONE) hides the empty layout and makes the list
                    // VISIBLE. dataState 0 shows the empty layout and sets the list to GONE.
                    // dataState 4 (INVISIBLE) makes the empty layout invisible and also sets the
                    // list to GONE.
                    viewModelDataStateViewGoneViewVisibleJavaLangObjectNull = (dataStateGetValue) == (android.view.View.GONE);
                    // Records the chosen branch as bit 0x40 or 0x20, as in the flag mapping, in
                    // the local copy only.
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelDataStateViewGoneViewVisibleJavaLangObjectNull) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // the list is shown only while the empty layout is gone
                    viewModelDataStateViewGone = viewModelDataStateViewGoneViewVisibleJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.numberOfWorks
                        numberOfWorks = viewModel.numberOfWorks;
                    }
                    updateRegistration(2, numberOfWorks);


                    if (numberOfWorks != null) {
                        // read viewModel.numberOfWorks.get()
                        numberOfWorksGet = numberOfWorks.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {
                // The dataState value is used directly as a visibility, so it has to hold
                // View.VISIBLE, INVISIBLE or GONE.
                this.emptyDataLayout.getRoot().setVisibility(dataStateGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                this.recyclerView.setVisibility(viewModelDataStateViewGone);
            }
        }
        // The list adapter and the refresh and load-more commands are reapplied whenever the view
        // model changes. A null view model passes nulls.
        if ((dirtyFlags & 0x18L) != 0) {
            com.fenrolor.android.binding.recyclerview.ViewAdapter.setAdapter(this.recyclerView, viewModelCollectionAdapter);
            RefreshBindingAdapter.bindCurrentView(this.refreshLayout, viewModelReplyCurrentView);
            RefreshBindingAdapter.bindRefreshAndLoadMore(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        // Bit 0x10 comes only from invalidateAll. The item decoration, the linear layout manager
        // and the text watcher are therefore installed once per full invalidation, not on every
        // view-model change.
        if ((dirtyFlags & 0x10L) != 0) {
            com.fenrolor.android.binding.recyclerview.ViewAdapter.setItemDecoration(this.recyclerView, com.fenrolor.android.binding.recyclerview.ItemDecorations.staggeredFactory());
            com.fenrolor.android.binding.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.fenrolor.android.binding.recyclerview.LayoutManagerFactory.linear());
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rightText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, numberOfWorksWatcher);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, numberOfWorksGet);
        }
        // Runs the included layout's pending bindings in the same pass, after this binding's own
        // views are updated.
        executeBindingsOn(emptyDataLayout);
    }
    /* flag mapping
        flag 0 (0x1L): emptyDataLayout
        flag 1 (0x2L): viewModel.dataState
        flag 2 (0x4L): viewModel.numberOfWorks
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): viewModel.dataState.get() != View.GONE
        flag 6 (0x40L): viewModel.dataState.get() == View.GONE
    flag mapping end*/
}
