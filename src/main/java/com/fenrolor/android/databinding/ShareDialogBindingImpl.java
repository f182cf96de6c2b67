/*
 * Concrete binding for share_dialog. mapBindings walks the view tree once and fills an eight-slot
 * array, with slot 0 holding the root ConstraintLayout kept in rootLayout and slots 1 to 7 holding
 * the ids listed in the static block. The constructor casts each slot and passes it up. With no
 * variables, dirtyFlags alone tracks pending work between invalidateAll and executeBindings.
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

public class ShareDialogBindingImpl extends ShareDialogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers are the indexes the three-argument constructor reads; for example R.id.msg_et
    // maps to 6, which is cast to AppCompatEditText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.blank, 1);
    sViewsWithIds.put(R.id.main_layout, 2);
    sViewsWithIds.put(R.id.text1, 3);
    sViewsWithIds.put(R.id.friend_rv, 4);
    sViewsWithIds.put(R.id.action_rv, 5);
    sViewsWithIds.put(R.id.msg_et, 6);
    sViewsWithIds.put(R.id.confirm_tv, 7);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Set to all ones until the constructor's invalidateAll runs, and guarded by this object's
   * monitor.
   */
  public long dirtyFlags = -1L;

  public ShareDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight is the root plus seven ids, so the highest slot is 7 for confirm_tv.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ShareDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[5], (android.view.View) bindings[1], (android.widget.TextView) bindings[7], (androidx.recyclerview.widget.RecyclerView) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (androidx.appcompat.widget.AppCompatEditText) bindings[6], (android.widget.TextView) bindings[3]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
    // The local field count is 0, so no observed field can ever trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flags, so hasPendingBindings returns false until invalidateAll runs again.
      this.dirtyFlags = 0;
    }
  }
}
