/*
 * Concrete binding that wires an InteractViewModel's adapter and refresh commands into the list
 * and refresh views. A bit mask in mDirtyFlags records what changed: setViewModel ORs in 0x1, and
 * invalidateAll sets 0x2. Both then request a rebind. executeBindings snapshots and clears the
 * mask under the object lock, then applies work in two steps. On a full invalidation it first sets
 * up the list with no item animator, a linear layout manager and the default decoration. Then it
 * applies the view-model values whenever bit 0x1 or 0x2 is set.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentInteractBindingImpl extends FragmentInteractBinding  {

  /**
   * Both tables are null, so mapBindings looks only for the two tagged views counted by the 2
   * below.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public FragmentInteractBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public FragmentInteractBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // mapBindings places the refresh layout at index 0 and the recycler view at index 1. The 0
    // field count means nothing observable is tracked.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
        );
    // Tags are cleared after capture. The root is tagged with this binding, and invalidateAll
    // queues the initial full bind.
    this.recyclerView.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the mask rather than ORing. 0x2 still triggers every branch, because the
        // view-model branches test 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero means a rebind is still owed, whether from invalidation or a new view model.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only this id is routed to setViewModel; other ids return false. A value of the wrong type
    // fails the cast with ClassCastException.
    if (7 == variableId) {
      setViewModel((com.fenrolor.android.viewmodel.InteractViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.fenrolor.android.viewmodel.InteractViewModel ViewModel) {
    // A null view model is allowed. The later bind then passes a null adapter and null commands
    // through.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so there is no field change to handle and false is
    // returned.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the mask inside the lock means a change made during this pass leaves
      // its own bit for the next rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
      com.fenrolor.android.viewmodel.InteractViewModel viewModel = mViewModel;
      com.fenrolor.android.app.home.adapter.HuDongAdapter viewModelAdapter = null;
      unnamed.BindingCommand<Boolean> viewModelOnRefreshCommand = null;
      unnamed.BindingCommand<com.scwang.smart.refresh.layout.SmartRefreshLayout> viewModelReplyCurrentView = null;
      unnamed.BindingCommand<Boolean> viewModelOnLoadMoreCommand = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // With a null view model all four values stay null. The binding adapters still get
            // called with those nulls when bits 0x3 are set.
            if (viewModel != null) {
                // read viewModel.adapter
                viewModelAdapter = viewModel.getAdapter();
                // read viewModel.onRefreshCommand
                viewModelOnRefreshCommand = viewModel.getOnRefreshCommand();
                // read viewModel.replyCurrentView
                viewModelReplyCurrentView = viewModel.replyCurrentView;
                // read viewModel.onLoadMoreCommand
                viewModelOnLoadMoreCommand = viewModel.getOnLoadMoreCommand();
            }
    }
    // Example: the constructor's mask 0x2 passes this test, so the animator, layout manager and
    // decoration are set once. A later setViewModel gives mask 0x1; 0x1 & 0x2 is zero, so this
    // block is skipped.
    if ((dirtyFlags & 0x2L) != 0) {

        com.fenrolor.android.binding.recyclerview.ViewAdapter.setItemAnimator(this.recyclerView, null);
        com.fenrolor.android.binding.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.fenrolor.android.binding.recyclerview.LayoutManagerFactory.linear());
        com.fenrolor.android.binding.recyclerview.ViewAdapter.setItemDecoration(this.recyclerView, com.fenrolor.android.binding.recyclerview.ItemDecorations.defaultRecyclerFactory());
    }
    // Runs after the list setup above, so on the first bind the adapter is attached to a recycler
    // view that already has its layout manager.
    if ((dirtyFlags & 0x3L) != 0) {

        com.fenrolor.android.binding.recyclerview.ViewAdapter.setAdapter(this.recyclerView, viewModelAdapter);
        unnamed.RefreshBindingAdapter.bindCurrentView(this.refreshLayout, viewModelReplyCurrentView);
        unnamed.RefreshBindingAdapter.bindRefreshAndLoadMore(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
