/*
 * Binds the activity_anime_block_active layout to an AnimeBlockActiveViewModel and applies only
 * the view updates that match what changed, tracked in a bit mask. setViewModel and the included
 * head's change callback set bits under a lock and a rebind is requested. executeBindings takes
 * and clears the mask, then pushes the model's adapter and a fixed item decoration onto the
 * RecyclerView. It runs the included head's own bindings last. invalidateAll marks everything for
 * the first pass.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.R;
import com.fenrolor.android.viewmodel.block.AnimeBlockActiveViewModel;

public class ActivityAnimeBlockActiveBindingImpl extends ActivityAnimeBlockActiveBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Three binding slots: 0 is the root container, 1 the RecyclerView and 2 the included head,
    // which is declared inside the view at slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"aty_common_head"},
        new int[] {2},
        new int[] {R.layout.aty_common_head});
    // No view is found by id alone; each bound view is reached through its layout tag or through
    // the include.
    sViewsWithIds = null;
  }

  @NonNull
  public final LinearLayout container;

  /**
   * Dirty bits: 0x1 means the head changed, 0x2 the view model was set, and 0x4 a full
   * invalidation. The starting value is replaced by invalidateAll in the constructor.
   */
  public long mDirtyFlags = -1L;

  public ActivityAnimeBlockActiveBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ActivityAnimeBlockActiveBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reserves one observable slot, slot 0, for the included head binding.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[1]
        , (AtyCommonHeadBinding) bindings[2]
        );
    this.recyclerView.setTag(null);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    setContainedBinding(this.commonHead);
    setRootTag(root);
    // Called last, after the fields are assigned, because the rebind it schedules reads
    // recyclerView and commonHead.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x4 alone passes both masks in executeBindings, so the first
        // pass sets both the adapter and the item decoration.
        mDirtyFlags = 4L;
    }
    commonHead.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (commonHead.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 7 is handled and routed to setViewModel; for any other id nothing is stored and
    // false is returned.
    if (7 == variableId) {
      setViewModel((AnimeBlockActiveViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AnimeBlockActiveViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    commonHead.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCommonHead((AtyCommonHeadBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 sets bit 0x1. That bit drives no view update here, but it keeps hasPendingBindings
   * true until the next executeBindings clears it.
   */
  public final boolean onChangeCommonHead(AtyCommonHeadBinding CommonHead, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The mask is copied and zeroed under the lock, so changes that arrive while binding set fresh
    // bits for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.fenrolor.android.viewmodel.block.AnimeBlockActiveViewModel viewModel = this.viewModel;
    com.fenrolor.android.app.home.adapter.block.AnimeBlockActiveAdapter viewModelActiveAdapterViewModel = null;

    // Example: after setViewModel the mask is 0x2. 0x2 & 0x6 is nonzero, so the adapter is read
    // and set, while 0x2 & 0x4 is zero, so the decoration is not added again. A null model sets a
    // null adapter.
    if ((dirtyFlags & 0x6L) != 0) {
        if (viewModel != null) {
            viewModelActiveAdapterViewModel = viewModel.getActiveAdapter();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        com.fenrolor.android.binding.recyclerview.ViewAdapter.setAdapter(this.recyclerView, viewModelActiveAdapterViewModel);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        com.fenrolor.android.binding.recyclerview.ViewAdapter.setItemDecoration(this.recyclerView, com.fenrolor.android.binding.recyclerview.ItemDecorations.recyclerFactory(0, 20, 0, 0));
    }
    // Runs after this layout's own updates, so the head's pending changes are applied in the same
    // pass.
    executeBindingsOn(commonHead);
  }
}
