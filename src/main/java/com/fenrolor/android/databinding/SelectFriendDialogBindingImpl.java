/*
 * Concrete binding for select_friend_dialog that finds its views in one pass and hands them to the
 * parent constructor. mapBindings fills a ten-slot array, with slot 0 holding the root
 * ConstraintLayout and slots 1 to 9 taken from the id table in the static block. The layout has no
 * variables or observed fields, so dirtyFlags is the only state. invalidateAll sets it and
 * requests a rebind, and executeBindings clears it.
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

public class SelectFriendDialogBindingImpl extends SelectFriendDialogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each slot number must match the index read in the three-argument constructor; for example
    // R.id.friend_rv maps to 8, which is cast to RecyclerView there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.blank, 1);
    sViewsWithIds.put(R.id.back_iv, 2);
    sViewsWithIds.put(R.id.text1, 3);
    sViewsWithIds.put(R.id.search_et, 4);
    sViewsWithIds.put(R.id.search_tv, 5);
    sViewsWithIds.put(R.id.refreshLayout, 6);
    sViewsWithIds.put(R.id.header, 7);
    sViewsWithIds.put(R.id.friend_rv, 8);
    sViewsWithIds.put(R.id.confirm_tv, 9);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1 so every bit reads dirty before the first invalidateAll. Every read and write
   * holds this object's monitor.
   */
  public long dirtyFlags = -1L;

  public SelectFriendDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten is the root slot plus the nine registered ids, so the array reaches index 9 for
    // confirm_tv.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public SelectFriendDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.view.View) bindings[1], (android.widget.TextView) bindings[9], (androidx.recyclerview.widget.RecyclerView) bindings[8], (com.scwang.smart.refresh.header.MaterialHeader) bindings[7], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6], (androidx.appcompat.widget.AppCompatEditText) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[3]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag mapBindings relies on, then setRootTag records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings pass.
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With nothing to bind, a pass only resets the flags, so hasPendingBindings returns false
      // until the next invalidateAll.
      this.dirtyFlags = 0;
    }
  }
}
