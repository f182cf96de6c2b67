/*
 * Concrete binding for share_im_dialog. mapBindings fills a ten-slot array in one tree walk, with
 * slot 0 holding the root ConstraintLayout and slots 1 to 9 holding the ids in the static block.
 * The constructor casts each slot into the parent's fields. The layout has no variables, so
 * dirtyFlags records only whether a rebind is pending: invalidateAll sets it and requests a pass,
 * and executeBindings clears it.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

public class ShareImDialogBindingImpl extends ShareImDialogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots are not in field order; R.id.back_iv maps to 8 and R.id.group_rv to 9, and the
    // constructor reads those exact slots as backIv and groupRv.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.blank, 1);
    sViewsWithIds.put(R.id.search_et, 2);
    sViewsWithIds.put(R.id.clear_iv, 3);
    sViewsWithIds.put(R.id.refreshLayout, 4);
    sViewsWithIds.put(R.id.header, 5);
    sViewsWithIds.put(R.id.friend_rv, 6);
    sViewsWithIds.put(R.id.group_layout, 7);
    sViewsWithIds.put(R.id.back_iv, 8);
    sViewsWithIds.put(R.id.group_rv, 9);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * All bits set before the first invalidateAll, and every access is synchronized on this.
   */
  public long dirtyFlags = -1L;

  public ShareImDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten is the root plus the nine registered ids, covering index 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public ShareImDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[8], (android.view.View) bindings[1], (android.widget.ImageView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[7], (androidx.recyclerview.widget.RecyclerView) bindings[9], (com.scwang.smart.refresh.header.MaterialHeader) bindings[5], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4], (androidx.appcompat.widget.AppCompatEditText) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Drops the tag mapBindings used, then setRootTag records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever leads to a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flags, leaving hasPendingBindings false until the next invalidateAll.
      this.dirtyFlags = 0;
    }
  }
}
